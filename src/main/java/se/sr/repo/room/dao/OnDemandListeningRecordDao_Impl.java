/*
 * Records listening progress per episode and sound in the OnDemandListeningRecord table. Each row
 * holds play times, a finished flag, a duration and a `touched` timestamp. Writes are
 * insert-or-replace, three kinds of delete and a "mark finished" update, each run in its own
 * transaction. Reads come in several forms: blocking calls, suspending one-shot calls, coroutine
 * Flows and an RxJava Flowable. The Flow and Flowable queries re-run whenever the table changes.
 * Every query that returns whole rows maps them through one private cursor converter, which
 * tolerates missing columns. The `__db` handle and a RoomTypeConverters instance are shared by all
 * methods.
 */
package se.sr.repo.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import se.sr.repo.room.converters.RoomTypeConverters;
import se.sr.repo.room.models.DbOnDemandListeningProgress;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OnDemandListeningRecordDao_Impl implements OnDemandListeningRecordDao {
  private final RoomDatabase __db;

  // Built once and shared by the blocking and suspending insert methods.
  private final EntityInsertionAdapter<DbOnDemandListeningProgress> __insertionAdapterOfDbOnDemandListeningProgress;

  // Converts the `touched` Date to a long when writing and back to a Date when reading.
  private final RoomTypeConverters __roomTypeConverters = new RoomTypeConverters();

  // Each delete or update has its own shared compiled statement, which must be acquired before use
  // and released afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteListeningRecordIsFinishedCo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteListeningRecordByEpisodeIdCo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteListeningRecordAllCo;

  private final SharedSQLiteStatement __preparedStmtOfUpdateListeningRecordByEpisodeId;

  public OnDemandListeningRecordDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbOnDemandListeningProgress = new EntityInsertionAdapter<DbOnDemandListeningProgress>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A row whose key already exists is replaced whole, so the caller passes the complete,
        // updated progress record.
        return "INSERT OR REPLACE INTO `OnDemandListeningRecord` (`episodeId`,`soundId`,`elapsedPlayTime`,`totalPlayedTime`,`isFinished`,`duration`,`touched`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DbOnDemandListeningProgress entity) {
        statement.bindLong(1, entity.getEpisodeId());
        statement.bindLong(2, entity.getSoundId());
        statement.bindLong(3, entity.getElapsedPlayTime());
        statement.bindLong(4, entity.getTotalPlayedTime());
        // The finished flag is stored as 1 or 0; the filters below test isFinished=1 and
        // isFinished=0.
        final int _tmp = entity.isFinished() ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindLong(6, entity.getDuration());
        // touched is stored as a number so that the queries below can sort on it with ORDER BY
        // touched DESC, newest first.
        final long _tmp_1 = __roomTypeConverters.dateToTimestamp(entity.getTouched());
        statement.bindLong(7, _tmp_1);
      }
    };
    this.__preparedStmtOfDeleteListeningRecordIsFinishedCo = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM OnDemandListeningRecord WHERE isFinished=1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteListeningRecordByEpisodeIdCo = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM OnDemandListeningRecord WHERE episodeId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteListeningRecordAllCo = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM OnDemandListeningRecord";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateListeningRecordByEpisodeId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Sets both play-time columns and marks the row finished, matching on the pair of episode
        // and sound.
        final String _query = "UPDATE OnDemandListeningRecord SET elapsedPlayTime=?, totalPlayedTime=?, isFinished=1 WHERE episodeId=? AND soundId=?";
        return _query;
      }
    };
  }

  // Blocking twin of addOrReplaceOnDemandListeningHistoryRecordAsync, for callers that are not
  // coroutines.
  @Override
  public void addOrReplaceOnDemandListeningHistoryRecord(
      final DbOnDemandListeningProgress onDemandListeningHistoryRecord) {
    // Throws if reached inside a suspending transaction, since this call blocks the current
    // thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDbOnDemandListeningProgress.insert(onDemandListeningHistoryRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object addOrReplaceOnDemandListeningHistoryRecordAsync(
      final DbOnDemandListeningProgress onDemandListeningHistoryRecord,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDbOnDemandListeningProgress.insert(onDemandListeningHistoryRecord);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteListeningRecordIsFinishedCo(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Removes every finished record at once; rows with isFinished=0 stay.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteListeningRecordIsFinishedCo.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteListeningRecordIsFinishedCo.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteListeningRecordByEpisodeIdCo(final int episodeId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The episode id is bound before the transaction starts; every record for that episode is
        // removed, whatever its soundId.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteListeningRecordByEpisodeIdCo.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, episodeId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteListeningRecordByEpisodeIdCo.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteListeningRecordAllCo(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteListeningRecordAllCo.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteListeningRecordAllCo.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateListeningRecordByEpisodeId(final int episodeId,
      final int soundId,
      final long duration,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The duration is bound to both elapsedPlayTime and totalPlayedTime. For example, a
        // duration of 1800 leaves both at 1800 with isFinished=1. If no row matches the episode
        // and sound, nothing changes and no row is inserted.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateListeningRecordByEpisodeId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, duration);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, duration);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, episodeId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, soundId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateListeningRecordByEpisodeId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<DbOnDemandListeningProgress>> followOnDemandListeningHistoryByEpisodeId(final int episodeId) {
    final String _sql = "SELECT * FROM OnDemandListeningRecord WHERE episodeId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, episodeId);
    // This Flow emits the current list of records for the episode and emits again after any change
    // to OnDemandListeningRecord.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"OnDemandListeningRecord"}, new Callable<List<DbOnDemandListeningProgress>>() {
      @Override
      @Nullable
      public List<DbOnDemandListeningProgress> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DbOnDemandListeningProgress> _result = new ArrayList<DbOnDemandListeningProgress>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DbOnDemandListeningProgress _item;
            _item = __entityCursorConverter_seSrRepoRoomModelsDbOnDemandListeningProgress(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is kept while the Flow lives because each re-run reads it again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<DbOnDemandListeningProgress>> followOnDemandListeningHistoryEpisodesWithLimit(final int limit) {
    // The latest records come first. SQLite treats a negative LIMIT as no upper bound.
    final String _sql = "SELECT * FROM OnDemandListeningRecord ORDER BY touched DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"OnDemandListeningRecord"}, new Callable<List<DbOnDemandListeningProgress>>() {
      @Override
      @Nullable
      public List<DbOnDemandListeningProgress> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DbOnDemandListeningProgress> _result = new ArrayList<DbOnDemandListeningProgress>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DbOnDemandListeningProgress _item;
            _item = __entityCursorConverter_seSrRepoRoomModelsDbOnDemandListeningProgress(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking lookup of one record by episode and sound; it returns null when there is no match.
  @Override
  public DbOnDemandListeningProgress getHistoryByEpisodeIdAndSoundId(final int episodeId, final int soundId) {
    final String _sql = "SELECT * FROM OnDemandListeningRecord WHERE episodeId=? AND soundId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, episodeId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, soundId);
    // Fails fast if called inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final DbOnDemandListeningProgress _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_seSrRepoRoomModelsDbOnDemandListeningProgress(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<DbOnDemandListeningProgress> followHistoryByEpisodeIdAndSoundId(final int episodeId, final int soundId) {
    final String _sql = "SELECT * FROM OnDemandListeningRecord WHERE episodeId=? AND soundId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, episodeId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, soundId);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"OnDemandListeningRecord"}, new Callable<DbOnDemandListeningProgress>() {
      @Override
      @Nullable
      public DbOnDemandListeningProgress call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final DbOnDemandListeningProgress _result;
          if (_cursor.moveToFirst()) {
            // Emits null while no record exists and the mapped record once one is written.
            _result = __entityCursorConverter_seSrRepoRoomModelsDbOnDemandListeningProgress(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getHistoryByEpisodeIdAndSoundIdAsync(final int episodeId,
      final int soundId,
      final Continuation<? super DbOnDemandListeningProgress> $completion) {
    final String _sql = "SELECT * FROM OnDemandListeningRecord WHERE episodeId=? AND soundId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, episodeId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, soundId);
    // The cancellation signal lets cancelling the coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DbOnDemandListeningProgress>() {
      @Override
      @Nullable
      public DbOnDemandListeningProgress call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final DbOnDemandListeningProgress _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_seSrRepoRoomModelsDbOnDemandListeningProgress(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<DbOnDemandListeningProgress> getEpisodeFinishedStatus(final int episodeId) {
    // Only episodeId is selected, so the converter fills the other fields with 0 or false. The
    // Flow thus emits an entity carrying just the id once any record for the episode is finished,
    // and null otherwise.
    final String _sql = "SELECT DISTINCT episodeId FROM OnDemandListeningRecord WHERE episodeId=? AND isFinished=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, episodeId);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"OnDemandListeningRecord"}, new Callable<DbOnDemandListeningProgress>() {
      @Override
      @Nullable
      public DbOnDemandListeningProgress call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final DbOnDemandListeningProgress _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_seSrRepoRoomModelsDbOnDemandListeningProgress(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<Integer>> followFinishedEpisodeIds() {
    // There is no DISTINCT here, so an episode with several finished sound records appears once
    // per record.
    final String _sql = "SELECT episodeId FROM OnDemandListeningRecord WHERE isFinished=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"OnDemandListeningRecord"}, new Callable<List<Integer>>() {
      @Override
      @Nullable
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Integer _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getInt(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<DbOnDemandListeningProgress>> getListenedEpisodeIdsNotFinishedWithLimitAsFlow(final int limit) {
    // Selects in-progress records: some play time recorded, not yet finished, newest first, at
    // most `limit` rows.
    final String _sql = "SELECT * FROM OnDemandListeningRecord WHERE (elapsedPlayTime > 0 OR totalPlayedTime > 0) AND isFinished=0 ORDER BY touched DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"OnDemandListeningRecord"}, new Callable<List<DbOnDemandListeningProgress>>() {
      @Override
      @Nullable
      public List<DbOnDemandListeningProgress> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DbOnDemandListeningProgress> _result = new ArrayList<DbOnDemandListeningProgress>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DbOnDemandListeningProgress _item;
            _item = __entityCursorConverter_seSrRepoRoomModelsDbOnDemandListeningProgress(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getListenedEpisodeIdsNotFinishedWithLimit(final int limit,
      final Continuation<? super List<DbOnDemandListeningProgress>> $completion) {
    // Same query as the Flow variant above, run once; the query object is released when the call
    // ends.
    final String _sql = "SELECT * FROM OnDemandListeningRecord WHERE (elapsedPlayTime > 0 OR totalPlayedTime > 0) AND isFinished=0 ORDER BY touched DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DbOnDemandListeningProgress>>() {
      @Override
      @Nullable
      public List<DbOnDemandListeningProgress> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DbOnDemandListeningProgress> _result = new ArrayList<DbOnDemandListeningProgress>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DbOnDemandListeningProgress _item;
            _item = __entityCursorConverter_seSrRepoRoomModelsDbOnDemandListeningProgress(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flowable<List<Integer>> getListenedEpisodeIdsWithLimit(final int limit) {
    // DISTINCT collapses several sound records of one episode into one id, whether or not they are
    // finished.
    final String _sql = "SELECT DISTINCT episodeId FROM OnDemandListeningRecord WHERE elapsedPlayTime > 0 OR totalPlayedTime > 0 ORDER BY touched DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    // The RxJava Flowable re-runs the callable after each change to OnDemandListeningRecord, just
    // as the coroutine Flows do.
    return RxRoom.createFlowable(__db, false, new String[]{"OnDemandListeningRecord"}, new Callable<List<Integer>>() {
      @Override
      @Nullable
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Integer _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getInt(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking variant that returns all records for the episode, or an empty list when there are
  // none.
  @Override
  public List<DbOnDemandListeningProgress> getOnDemandListeningHistoryByEpisodeId(final int episodeId) {
    final String _sql = "SELECT * FROM OnDemandListeningRecord WHERE episodeId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, episodeId);
    // Guards against blocking the thread inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<DbOnDemandListeningProgress> _result = new ArrayList<DbOnDemandListeningProgress>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DbOnDemandListeningProgress _item;
        _item = __entityCursorConverter_seSrRepoRoomModelsDbOnDemandListeningProgress(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Suspending twin of getOnDemandListeningHistoryByEpisodeId; it returns the same list, run
  // through the coroutine executor.
  @Override
  public Object getOnDemandListeningHistoryByEpisodeIdCo(final int episodeId,
      final Continuation<? super List<DbOnDemandListeningProgress>> $completion) {
    final String _sql = "SELECT * FROM OnDemandListeningRecord WHERE episodeId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, episodeId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DbOnDemandListeningProgress>>() {
      @Override
      @Nullable
      public List<DbOnDemandListeningProgress> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DbOnDemandListeningProgress> _result = new ArrayList<DbOnDemandListeningProgress>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DbOnDemandListeningProgress _item;
            _item = __entityCursorConverter_seSrRepoRoomModelsDbOnDemandListeningProgress(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Lists no converters to be supplied from outside; this DAO builds its own RoomTypeConverters in
  // a field.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps the cursor's current row to an entity. It uses getColumnIndex, which returns -1 when a
  // column is absent. This lets it serve queries that select only some columns: each absent column
  // becomes 0 or false instead of throwing.
  private DbOnDemandListeningProgress __entityCursorConverter_seSrRepoRoomModelsDbOnDemandListeningProgress(
      @NonNull Cursor cursor) {
    final DbOnDemandListeningProgress _entity;
    final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndex(cursor, "episodeId");
    final int _cursorIndexOfSoundId = CursorUtil.getColumnIndex(cursor, "soundId");
    final int _cursorIndexOfElapsedPlayTime = CursorUtil.getColumnIndex(cursor, "elapsedPlayTime");
    final int _cursorIndexOfTotalPlayedTime = CursorUtil.getColumnIndex(cursor, "totalPlayedTime");
    final int _cursorIndexOfIsFinished = CursorUtil.getColumnIndex(cursor, "isFinished");
    final int _cursorIndexOfDuration = CursorUtil.getColumnIndex(cursor, "duration");
    final int _cursorIndexOfTouched = CursorUtil.getColumnIndex(cursor, "touched");
    final int _tmpEpisodeId;
    if (_cursorIndexOfEpisodeId == -1) {
      _tmpEpisodeId = 0;
    } else {
      _tmpEpisodeId = cursor.getInt(_cursorIndexOfEpisodeId);
    }
    final int _tmpSoundId;
    if (_cursorIndexOfSoundId == -1) {
      _tmpSoundId = 0;
    } else {
      _tmpSoundId = cursor.getInt(_cursorIndexOfSoundId);
    }
    final long _tmpElapsedPlayTime;
    if (_cursorIndexOfElapsedPlayTime == -1) {
      _tmpElapsedPlayTime = 0;
    } else {
      _tmpElapsedPlayTime = cursor.getLong(_cursorIndexOfElapsedPlayTime);
    }
    final long _tmpTotalPlayedTime;
    if (_cursorIndexOfTotalPlayedTime == -1) {
      _tmpTotalPlayedTime = 0;
    } else {
      _tmpTotalPlayedTime = cursor.getLong(_cursorIndexOfTotalPlayedTime);
    }
    final boolean _tmpIsFinished;
    if (_cursorIndexOfIsFinished == -1) {
      _tmpIsFinished = false;
    } else {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsFinished);
      // Any non-zero stored value counts as finished.
      _tmpIsFinished = _tmp != 0;
    }
    final long _tmpDuration;
    if (_cursorIndexOfDuration == -1) {
      _tmpDuration = 0;
    } else {
      _tmpDuration = cursor.getLong(_cursorIndexOfDuration);
    }
    final Date _tmpTouched;
    final long _tmp_1;
    // A query that leaves the column out (getEpisodeFinishedStatus) reads it as 0.
    if (_cursorIndexOfTouched == -1) {
      _tmp_1 = 0;
    } else {
      _tmp_1 = cursor.getLong(_cursorIndexOfTouched);
    }
    // The stored long goes back through the shared converter to become the entity's Date.
    _tmpTouched = __roomTypeConverters.timestampToDate(_tmp_1);
    _entity = new DbOnDemandListeningProgress(_tmpEpisodeId,_tmpSoundId,_tmpElapsedPlayTime,_tmpTotalPlayedTime,_tmpIsFinished,_tmpDuration,_tmpTouched);
    return _entity;
  }
}
