/*
 * Stores and reads rows of the DownloadedEpisodeModel table, found by episode id with sound id, by
 * episode id alone, by offline id, or by status and touched time. Writes use one insert-or-replace
 * adapter and three shared delete statements, each run in its own transaction through
 * CoroutinesRoom.execute. Reads come as blocking lookups, suspending lookups or Flows that query
 * again whenever the table changes. Every read turns a cursor row into a DbDownloadedEpisodeModel
 * the same way: offline id and file size may be null, and touched passes through one shared
 * RoomTypeConverters instance.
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
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import se.sr.repo.room.converters.RoomTypeConverters;
import se.sr.repo.room.models.DbDownloadedEpisodeModel;

/**
 * Implements DownloadedEpisodesDao against one RoomDatabase; all fields are set once in the
 * constructor, so one instance can serve many calls at once as far as Room's own pooling allows.
 */
public final class DownloadedEpisodesDao_Impl implements DownloadedEpisodesDao {
  /**
   * Single database handle behind every transaction, cursor query, shared statement and Flow in
   * this class; the Flows also use it to learn when the DownloadedEpisodeModel table has been
   * written.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole DbDownloadedEpisodeModel as one row; only insertAndUpdateCo uses it.
   */
  private final EntityInsertionAdapter<DbDownloadedEpisodeModel> __insertionAdapterOfDbDownloadedEpisodeModel;

  /**
   * One converter instance shared by the insert adapter and every read. Writes turn touched into a
   * long with dateToTimestamp and reads turn it back with timestampToDate, so both directions stay
   * consistent as long as both go through this object.
   */
  private final RoomTypeConverters __roomTypeConverters = new RoomTypeConverters();

  /**
   * Reused compiled statement that deletes by offline id; acquire and release must pair up so
   * later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCo;

  /**
   * Reused compiled statement that deletes rows matching both an episode id and a sound id.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteEpisodeAndSound;

  /**
   * Reused compiled statement that deletes every row of one episode, whatever its sound id.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSoundsCo;

  /**
   * Only hands each helper its SQL text and the database; no query runs here, so building this
   * object does not touch the database file.
   */
  public DownloadedEpisodesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbDownloadedEpisodeModel = new EntityInsertionAdapter<DbDownloadedEpisodeModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes this an upsert: a row that would break a primary key or unique
        // constraint is removed and the new row is written instead, so calling insert twice for
        // the same key leaves one row holding the second call's values.
        return "INSERT OR REPLACE INTO `DownloadedEpisodeModel` (`episodeId`,`soundId`,`offlineId`,`downloadedStatus`,`fileSize`,`quality`,`duration`,`touched`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @Nullable final DbDownloadedEpisodeModel value) {
        // Placeholder numbers follow the column order in the INSERT text: 1 episodeId, 2 soundId,
        // up to 8 touched; adding or moving a column means changing both the text and these
        // indexes together.
        stmt.bindLong(1, value.getEpisodeId());
        stmt.bindLong(2, value.getSoundId());
        // Offline id is the one nullable key column; a null here is stored as SQL NULL, and the
        // read paths turn it back into a null Long.
        if (value.getOfflineId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getOfflineId());
        }
        stmt.bindLong(4, value.getDownloadedStatus());
        // File size may be unknown, stored as NULL; SUM in followTotalDownloadedBytes then skips
        // such rows rather than counting them as zero bytes.
        if (value.getFileSize() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getFileSize());
        }
        stmt.bindLong(6, value.getQuality());
        stmt.bindLong(7, value.getDuration());
        // Touched is always bound as a number, never NULL, because the converter's long result
        // goes straight to bindLong; the touched <= ? queries below compare against this stored
        // number.
        stmt.bindLong(8, __roomTypeConverters.dateToTimestamp(value.getTouched()));
      }
    };
    this.__preparedStmtOfDeleteCo = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on offline id only; with no matching row the delete simply changes nothing.
        final String _query = "DELETE FROM DownloadedEpisodeModel WHERE offlineId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteEpisodeAndSound = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Both conditions must hold, so only one episode-and-sound combination is removed and
        // other sounds of the same episode stay.
        final String _query = "DELETE FROM DownloadedEpisodeModel WHERE episodeId=? AND soundId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSoundsCo = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Wider than the episode-and-sound delete: removes all sounds stored for the episode.
        final String _query = "DELETE FROM DownloadedEpisodeModel WHERE episodeId=?";
        return _query;
      }
    };
  }

  /**
   * Suspending upsert of one row. The returned Object follows Kotlin's suspend convention: either
   * Unit or a marker that the coroutine has suspended until the write is done.
   */
  @Override
  public Object insertAndUpdateCo(final DbDownloadedEpisodeModel downloadedEpisodeModel,
      final Continuation<? super Unit> arg1) {
    // Passing true asks Room to run the callable as a transaction on its transaction executor,
    // away from the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Begin, mark success, end: if insert throws, setTransactionSuccessful is skipped and
        // endTransaction rolls the write back, so a failed call leaves the table as it was.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDbDownloadedEpisodeModel.insert(downloadedEpisodeModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Suspending delete of the rows whose offline id equals the argument; the number of rows removed
   * is not reported back.
   */
  @Override
  public Object deleteCo(final long offlineId, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is taken from its holder and bound before the transaction starts;
        // the offline id goes to placeholder 1, the only one in its SQL.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCo.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, offlineId);
        // Two nested finally blocks: the inner one always ends the transaction, the outer one
        // always hands the statement back, even when the delete throws.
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
          // Release must happen after the transaction ends, otherwise another caller could rebind
          // the same statement while this delete still uses it.
          __preparedStmtOfDeleteCo.release(_stmt);
        }
      }
    }, arg1);
  }

  /**
   * Suspending delete for one episode-and-sound pair; an overload of the offline-id delete, chosen
   * by argument types, int and int here against long there.
   */
  @Override
  public Object deleteCo(final int episodeId, final int soundId, final Continuation<? super Unit> arg2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Episode id fills placeholder 1 and sound id placeholder 2, matching the order in the
        // WHERE clause; swapping them would delete a different row or none.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEpisodeAndSound.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, episodeId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, soundId);
        // As in the other deletes, a throw from executeUpdateDelete skips
        // setTransactionSuccessful, so the delete is rolled back.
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
          __preparedStmtOfDeleteEpisodeAndSound.release(_stmt);
        }
      }
    }, arg2);
  }

  /**
   * Removes every row of an episode; for example with rows (12,1) and (12,2) as episode and sound,
   * a call with 12 removes both.
   */
  @Override
  public Object deleteSoundsCo(final int episodeId, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Same statement life cycle as the other deletes: acquire, bind, run inside a transaction,
        // release in the outer finally.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSoundsCo.acquire();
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
          __preparedStmtOfDeleteSoundsCo.release(_stmt);
        }
      }
    }, arg1);
  }

  /**
   * Live view of the whole table: the Flow emits the full list when collected and again after any
   * write to DownloadedEpisodeModel; an empty table gives an empty list.
   */
  @NonNull
  @Override
  public Flow<List<DbDownloadedEpisodeModel>> followDownloadedEpisodes() {
    final String _sql = "SELECT * FROM DownloadedEpisodeModel";
    // Zero arguments; the pooled query object must stay valid for the Flow's whole life, because
    // each re-run of the callable uses it again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells Room which invalidations trigger a re-query; false means each run is
    // not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"DownloadedEpisodeModel"}, new Callable<List<DbDownloadedEpisodeModel>>() {
      @Override
      @NonNull
      public List<DbDownloadedEpisodeModel> call() throws Exception {
        // Runs the query on each emission; the cursor is opened fresh every time and closed in the
        // finally below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per query rather than per row; a missing column
          // makes getColumnIndexOrThrow throw instead of reading the wrong data.
          final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeId");
          final int _cursorIndexOfSoundId = CursorUtil.getColumnIndexOrThrow(_cursor, "soundId");
          final int _cursorIndexOfOfflineId = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineId");
          final int _cursorIndexOfDownloadedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedStatus");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfTouched = CursorUtil.getColumnIndexOrThrow(_cursor, "touched");
          // Presizing the list with the cursor's row count avoids growing it while rows are added.
          final List<DbDownloadedEpisodeModel> _result = new ArrayList<DbDownloadedEpisodeModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DbDownloadedEpisodeModel _item;
            final int _tmpEpisodeId;
            _tmpEpisodeId = _cursor.getInt(_cursorIndexOfEpisodeId);
            final int _tmpSoundId;
            _tmpSoundId = _cursor.getInt(_cursorIndexOfSoundId);
            final Long _tmpOfflineId;
            // isNull is checked first because getLong on a NULL column would give 0, which could
            // not be told apart from a real offline id of 0.
            if (_cursor.isNull(_cursorIndexOfOfflineId)) {
              _tmpOfflineId = null;
            } else {
              _tmpOfflineId = _cursor.getLong(_cursorIndexOfOfflineId);
            }
            final int _tmpDownloadedStatus;
            _tmpDownloadedStatus = _cursor.getInt(_cursorIndexOfDownloadedStatus);
            final Integer _tmpFileSize;
            // Same NULL check for file size, so an unknown size stays null rather than turning
            // into 0 bytes.
            if (_cursor.isNull(_cursorIndexOfFileSize)) {
              _tmpFileSize = null;
            } else {
              _tmpFileSize = _cursor.getInt(_cursorIndexOfFileSize);
            }
            final int _tmpQuality;
            _tmpQuality = _cursor.getInt(_cursorIndexOfQuality);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final Date _tmpTouched;
            final long _tmp;
            // The stored number goes back through the same converter that wrote it, so the Date
            // returned matches the one that was inserted.
            _tmp = _cursor.getLong(_cursorIndexOfTouched);
            _tmpTouched = __roomTypeConverters.timestampToDate(_tmp);
            // The constructor takes values in table column order, the same order the insert
            // adapter binds them.
            _item = new DbDownloadedEpisodeModel(_tmpEpisodeId,_tmpSoundId,_tmpOfflineId,_tmpDownloadedStatus,_tmpFileSize,_tmpQuality,_tmpDuration,_tmpTouched);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the query object is not released, since the Flow will
          // run it again on the next change.
          _cursor.close();
        }
      }

      // The pooled query is returned only when this callable object is garbage collected, that is
      // once the Flow and its collectors no longer hold it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Live total of stored file sizes. It emits null rather than 0 when the table is empty or every
   * fileSize is NULL, because SQL SUM gives NULL when it has no non-null value to add.
   */
  @NonNull
  @Override
  public Flow<Long> followTotalDownloadedBytes() {
    // SUM returns one row even for an empty table, read below at column index 0 since the
    // expression has no column name to look up.
    final String _sql = "SELECT SUM(fileSize) FROM DownloadedEpisodeModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"DownloadedEpisodeModel"}, new Callable<Long>() {
      @Override
      @Nullable
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // For an aggregate the first row is present, so the else branch stays as a fallback; the
          // value still may be NULL.
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            // Distinguishes a missing total from a total of zero; for example rows of 300 and NULL
            // bytes sum to 300, while a table of only NULL sizes gives null.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same deferred release as followDownloadedEpisodes, because the query object is reused for
      // every re-emission.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Live list of rows whose episode id is in the given list; the SQL is built here once, with one
   * placeholder per list element.
   */
  @NonNull
  @Override
  public Flow<List<DbDownloadedEpisodeModel>> followDownloadedEpisodesById(
      final List<Integer> episodeListId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN clause cannot take a list as one parameter, so the text is built with the right
    // number of question marks.
    _stringBuilder.append("SELECT * FROM DownloadedEpisodeModel WHERE episodeId IN (");
    final int _inputSize = episodeListId.size();
    // For a list of three ids this gives IN (?,?,?); the list size fixes the SQL for the Flow's
    // life, so later changes to the caller's list are not seen.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Argument count equals list size because this query has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds list elements in iteration order to placeholders 1, 2, 3 and so on; duplicate ids just
    // repeat a value and do not duplicate result rows.
    for (Integer _item : episodeListId) {
      // A null element is bound as SQL NULL, which matches no row under IN, so it neither adds
      // rows nor fails the query.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Re-runs on any change to the table, even changes to episodes outside the list, so collectors
    // may get an unchanged list again.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"DownloadedEpisodeModel"}, new Callable<List<DbDownloadedEpisodeModel>>() {
      @Override
      @NonNull
      public List<DbDownloadedEpisodeModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeId");
          final int _cursorIndexOfSoundId = CursorUtil.getColumnIndexOrThrow(_cursor, "soundId");
          final int _cursorIndexOfOfflineId = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineId");
          final int _cursorIndexOfDownloadedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedStatus");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfTouched = CursorUtil.getColumnIndexOrThrow(_cursor, "touched");
          final List<DbDownloadedEpisodeModel> _result = new ArrayList<DbDownloadedEpisodeModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DbDownloadedEpisodeModel _item_1;
            final int _tmpEpisodeId;
            _tmpEpisodeId = _cursor.getInt(_cursorIndexOfEpisodeId);
            final int _tmpSoundId;
            _tmpSoundId = _cursor.getInt(_cursorIndexOfSoundId);
            final Long _tmpOfflineId;
            if (_cursor.isNull(_cursorIndexOfOfflineId)) {
              _tmpOfflineId = null;
            } else {
              _tmpOfflineId = _cursor.getLong(_cursorIndexOfOfflineId);
            }
            final int _tmpDownloadedStatus;
            _tmpDownloadedStatus = _cursor.getInt(_cursorIndexOfDownloadedStatus);
            final Integer _tmpFileSize;
            if (_cursor.isNull(_cursorIndexOfFileSize)) {
              _tmpFileSize = null;
            } else {
              _tmpFileSize = _cursor.getInt(_cursorIndexOfFileSize);
            }
            final int _tmpQuality;
            _tmpQuality = _cursor.getInt(_cursorIndexOfQuality);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final Date _tmpTouched;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfTouched);
            _tmpTouched = __roomTypeConverters.timestampToDate(_tmp);
            _item_1 = new DbDownloadedEpisodeModel(_tmpEpisodeId,_tmpSoundId,_tmpOfflineId,_tmpDownloadedStatus,_tmpFileSize,_tmpQuality,_tmpDuration,_tmpTouched);
            _result.add(_item_1);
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

  /**
   * Blocking lookup of one episode-and-sound row, returning null when there is none; it runs on
   * the caller's thread.
   */
  @Nullable
  @Override
  public DbDownloadedEpisodeModel getDownloadedByEpisodeId(final int episodeId, final int soundId) {
    final String _sql = "SELECT * FROM DownloadedEpisodeModel WHERE episodeId=? AND soundId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, episodeId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, soundId);
    // Room throws here if the calling thread is inside a suspending transaction, where a blocking
    // query could deadlock waiting for the connection.
    __db.assertNotSuspendingTransaction();
    // The query runs right away on the current thread; nothing here moves it off the main thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeId");
      final int _cursorIndexOfSoundId = CursorUtil.getColumnIndexOrThrow(_cursor, "soundId");
      final int _cursorIndexOfOfflineId = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineId");
      final int _cursorIndexOfDownloadedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedStatus");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfTouched = CursorUtil.getColumnIndexOrThrow(_cursor, "touched");
      final DbDownloadedEpisodeModel _result;
      // Only the first row is read; the result is null when no row matches.
      if(_cursor.moveToFirst()) {
        final int _tmpEpisodeId;
        _tmpEpisodeId = _cursor.getInt(_cursorIndexOfEpisodeId);
        final int _tmpSoundId;
        _tmpSoundId = _cursor.getInt(_cursorIndexOfSoundId);
        final Long _tmpOfflineId;
        if (_cursor.isNull(_cursorIndexOfOfflineId)) {
          _tmpOfflineId = null;
        } else {
          _tmpOfflineId = _cursor.getLong(_cursorIndexOfOfflineId);
        }
        final int _tmpDownloadedStatus;
        _tmpDownloadedStatus = _cursor.getInt(_cursorIndexOfDownloadedStatus);
        final Integer _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getInt(_cursorIndexOfFileSize);
        }
        final int _tmpQuality;
        _tmpQuality = _cursor.getInt(_cursorIndexOfQuality);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final Date _tmpTouched;
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfTouched);
        _tmpTouched = __roomTypeConverters.timestampToDate(_tmp);
        _result = new DbDownloadedEpisodeModel(_tmpEpisodeId,_tmpSoundId,_tmpOfflineId,_tmpDownloadedStatus,_tmpFileSize,_tmpQuality,_tmpDuration,_tmpTouched);
      } else {
        // An absent row gives null rather than an exception, so callers must check before use.
        _result = null;
      }
      return _result;
    } finally {
      // Both cursor and pooled query are freed at once, since this one-shot lookup never runs the
      // query again.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Suspending version of the episode-and-sound lookup; the query object is prepared and bound on
   * the caller's thread, then read on Room's executor.
   */
  @Nullable
  @Override
  public Object getDownloadedEpisodeCo(final int episodeId, final int soundId,
      final Continuation<? super DbDownloadedEpisodeModel> continuation) {
    final String _sql = "SELECT * FROM DownloadedEpisodeModel WHERE episodeId=? AND soundId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, episodeId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, soundId);
    // The signal goes to CoroutinesRoom.execute, which ties it to the coroutine's cancellation.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // False means no transaction is opened for this read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DbDownloadedEpisodeModel>() {
      @Override
      @Nullable
      public DbDownloadedEpisodeModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeId");
          final int _cursorIndexOfSoundId = CursorUtil.getColumnIndexOrThrow(_cursor, "soundId");
          final int _cursorIndexOfOfflineId = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineId");
          final int _cursorIndexOfDownloadedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedStatus");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfTouched = CursorUtil.getColumnIndexOrThrow(_cursor, "touched");
          final DbDownloadedEpisodeModel _result;
          // Gives at most one model; the caller gets null when the pair is not stored.
          if(_cursor.moveToFirst()) {
            final int _tmpEpisodeId;
            _tmpEpisodeId = _cursor.getInt(_cursorIndexOfEpisodeId);
            final int _tmpSoundId;
            _tmpSoundId = _cursor.getInt(_cursorIndexOfSoundId);
            final Long _tmpOfflineId;
            if (_cursor.isNull(_cursorIndexOfOfflineId)) {
              _tmpOfflineId = null;
            } else {
              _tmpOfflineId = _cursor.getLong(_cursorIndexOfOfflineId);
            }
            final int _tmpDownloadedStatus;
            _tmpDownloadedStatus = _cursor.getInt(_cursorIndexOfDownloadedStatus);
            final Integer _tmpFileSize;
            if (_cursor.isNull(_cursorIndexOfFileSize)) {
              _tmpFileSize = null;
            } else {
              _tmpFileSize = _cursor.getInt(_cursorIndexOfFileSize);
            }
            final int _tmpQuality;
            _tmpQuality = _cursor.getInt(_cursorIndexOfQuality);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final Date _tmpTouched;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfTouched);
            _tmpTouched = __roomTypeConverters.timestampToDate(_tmp);
            _result = new DbDownloadedEpisodeModel(_tmpEpisodeId,_tmpSoundId,_tmpOfflineId,_tmpDownloadedStatus,_tmpFileSize,_tmpQuality,_tmpDuration,_tmpTouched);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Release is in the callable's finally, so the pooled query is returned after its single
          // run, whether mapping succeeded or threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Suspending lookup by offline id, one of four getDownloadedEpisodeCo overloads told apart by
   * argument types: long here, int and int for episode and sound, int alone for a list, and no key
   * for all rows.
   */
  @Nullable
  @Override
  public Object getDownloadedEpisodeCo(final long offlineId,
      final Continuation<? super DbDownloadedEpisodeModel> continuation) {
    // Same condition as getDownloadedModelByOfflineIdCo; both read the first matching row only.
    final String _sql = "SELECT * FROM DownloadedEpisodeModel WHERE offlineId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, offlineId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DbDownloadedEpisodeModel>() {
      @Override
      @Nullable
      public DbDownloadedEpisodeModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeId");
          final int _cursorIndexOfSoundId = CursorUtil.getColumnIndexOrThrow(_cursor, "soundId");
          final int _cursorIndexOfOfflineId = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineId");
          final int _cursorIndexOfDownloadedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedStatus");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfTouched = CursorUtil.getColumnIndexOrThrow(_cursor, "touched");
          final DbDownloadedEpisodeModel _result;
          if(_cursor.moveToFirst()) {
            final int _tmpEpisodeId;
            _tmpEpisodeId = _cursor.getInt(_cursorIndexOfEpisodeId);
            final int _tmpSoundId;
            _tmpSoundId = _cursor.getInt(_cursorIndexOfSoundId);
            final Long _tmpOfflineId;
            if (_cursor.isNull(_cursorIndexOfOfflineId)) {
              _tmpOfflineId = null;
            } else {
              _tmpOfflineId = _cursor.getLong(_cursorIndexOfOfflineId);
            }
            final int _tmpDownloadedStatus;
            _tmpDownloadedStatus = _cursor.getInt(_cursorIndexOfDownloadedStatus);
            final Integer _tmpFileSize;
            if (_cursor.isNull(_cursorIndexOfFileSize)) {
              _tmpFileSize = null;
            } else {
              _tmpFileSize = _cursor.getInt(_cursorIndexOfFileSize);
            }
            final int _tmpQuality;
            _tmpQuality = _cursor.getInt(_cursorIndexOfQuality);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final Date _tmpTouched;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfTouched);
            _tmpTouched = __roomTypeConverters.timestampToDate(_tmp);
            _result = new DbDownloadedEpisodeModel(_tmpEpisodeId,_tmpSoundId,_tmpOfflineId,_tmpDownloadedStatus,_tmpFileSize,_tmpQuality,_tmpDuration,_tmpTouched);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns every row of one episode as a list, one entry per stored sound; with no rows the list
   * is empty, never null.
   */
  @Nullable
  @Override
  public Object getDownloadedEpisodeCo(final int episodeId,
      final Continuation<? super List<DbDownloadedEpisodeModel>> continuation) {
    // Unlike getDownloadedEpisodeByEpisodeId, which reads only the first match, this collects
    // every row with the episode id.
    final String _sql = "SELECT * FROM DownloadedEpisodeModel WHERE episodeId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, episodeId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DbDownloadedEpisodeModel>>() {
      @Override
      @NonNull
      public List<DbDownloadedEpisodeModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeId");
          final int _cursorIndexOfSoundId = CursorUtil.getColumnIndexOrThrow(_cursor, "soundId");
          final int _cursorIndexOfOfflineId = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineId");
          final int _cursorIndexOfDownloadedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedStatus");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfTouched = CursorUtil.getColumnIndexOrThrow(_cursor, "touched");
          // The loop below adds one model per cursor row, in the order SQLite returns them, since
          // the query has no ORDER BY.
          final List<DbDownloadedEpisodeModel> _result = new ArrayList<DbDownloadedEpisodeModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DbDownloadedEpisodeModel _item;
            final int _tmpEpisodeId;
            _tmpEpisodeId = _cursor.getInt(_cursorIndexOfEpisodeId);
            final int _tmpSoundId;
            _tmpSoundId = _cursor.getInt(_cursorIndexOfSoundId);
            final Long _tmpOfflineId;
            if (_cursor.isNull(_cursorIndexOfOfflineId)) {
              _tmpOfflineId = null;
            } else {
              _tmpOfflineId = _cursor.getLong(_cursorIndexOfOfflineId);
            }
            final int _tmpDownloadedStatus;
            _tmpDownloadedStatus = _cursor.getInt(_cursorIndexOfDownloadedStatus);
            final Integer _tmpFileSize;
            if (_cursor.isNull(_cursorIndexOfFileSize)) {
              _tmpFileSize = null;
            } else {
              _tmpFileSize = _cursor.getInt(_cursorIndexOfFileSize);
            }
            final int _tmpQuality;
            _tmpQuality = _cursor.getInt(_cursorIndexOfQuality);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final Date _tmpTouched;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfTouched);
            _tmpTouched = __roomTypeConverters.timestampToDate(_tmp);
            _item = new DbDownloadedEpisodeModel(_tmpEpisodeId,_tmpSoundId,_tmpOfflineId,_tmpDownloadedStatus,_tmpFileSize,_tmpQuality,_tmpDuration,_tmpTouched);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * One-shot snapshot of the whole table, the suspending counterpart of followDownloadedEpisodes;
   * later writes are not seen.
   */
  @Nullable
  @Override
  public Object getDownloadedEpisodeCo(
      final Continuation<? super List<DbDownloadedEpisodeModel>> continuation) {
    final String _sql = "SELECT * FROM DownloadedEpisodeModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DbDownloadedEpisodeModel>>() {
      @Override
      @NonNull
      public List<DbDownloadedEpisodeModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeId");
          final int _cursorIndexOfSoundId = CursorUtil.getColumnIndexOrThrow(_cursor, "soundId");
          final int _cursorIndexOfOfflineId = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineId");
          final int _cursorIndexOfDownloadedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedStatus");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfTouched = CursorUtil.getColumnIndexOrThrow(_cursor, "touched");
          final List<DbDownloadedEpisodeModel> _result = new ArrayList<DbDownloadedEpisodeModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DbDownloadedEpisodeModel _item;
            final int _tmpEpisodeId;
            _tmpEpisodeId = _cursor.getInt(_cursorIndexOfEpisodeId);
            final int _tmpSoundId;
            _tmpSoundId = _cursor.getInt(_cursorIndexOfSoundId);
            final Long _tmpOfflineId;
            if (_cursor.isNull(_cursorIndexOfOfflineId)) {
              _tmpOfflineId = null;
            } else {
              _tmpOfflineId = _cursor.getLong(_cursorIndexOfOfflineId);
            }
            final int _tmpDownloadedStatus;
            _tmpDownloadedStatus = _cursor.getInt(_cursorIndexOfDownloadedStatus);
            final Integer _tmpFileSize;
            if (_cursor.isNull(_cursorIndexOfFileSize)) {
              _tmpFileSize = null;
            } else {
              _tmpFileSize = _cursor.getInt(_cursorIndexOfFileSize);
            }
            final int _tmpQuality;
            _tmpQuality = _cursor.getInt(_cursorIndexOfQuality);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final Date _tmpTouched;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfTouched);
            _tmpTouched = __roomTypeConverters.timestampToDate(_tmp);
            _item = new DbDownloadedEpisodeModel(_tmpEpisodeId,_tmpSoundId,_tmpOfflineId,_tmpDownloadedStatus,_tmpFileSize,_tmpQuality,_tmpDuration,_tmpTouched);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Blocking lookup by episode id alone; when an episode has rows for several sounds, only the
   * first row the cursor returns is mapped.
   */
  @Nullable
  @Override
  public DbDownloadedEpisodeModel getDownloadedEpisodeByEpisodeId(final int episodeId) {
    final String _sql = "SELECT * FROM DownloadedEpisodeModel WHERE episodeId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, episodeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeId");
      final int _cursorIndexOfSoundId = CursorUtil.getColumnIndexOrThrow(_cursor, "soundId");
      final int _cursorIndexOfOfflineId = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineId");
      final int _cursorIndexOfDownloadedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedStatus");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfTouched = CursorUtil.getColumnIndexOrThrow(_cursor, "touched");
      final DbDownloadedEpisodeModel _result;
      // Without ORDER BY, which of several matching rows comes first is up to SQLite, so callers
      // needing a particular sound should use the episode-and-sound lookup.
      if(_cursor.moveToFirst()) {
        final int _tmpEpisodeId;
        _tmpEpisodeId = _cursor.getInt(_cursorIndexOfEpisodeId);
        final int _tmpSoundId;
        _tmpSoundId = _cursor.getInt(_cursorIndexOfSoundId);
        final Long _tmpOfflineId;
        if (_cursor.isNull(_cursorIndexOfOfflineId)) {
          _tmpOfflineId = null;
        } else {
          _tmpOfflineId = _cursor.getLong(_cursorIndexOfOfflineId);
        }
        final int _tmpDownloadedStatus;
        _tmpDownloadedStatus = _cursor.getInt(_cursorIndexOfDownloadedStatus);
        final Integer _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getInt(_cursorIndexOfFileSize);
        }
        final int _tmpQuality;
        _tmpQuality = _cursor.getInt(_cursorIndexOfQuality);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final Date _tmpTouched;
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfTouched);
        _tmpTouched = __roomTypeConverters.timestampToDate(_tmp);
        _result = new DbDownloadedEpisodeModel(_tmpEpisodeId,_tmpSoundId,_tmpOfflineId,_tmpDownloadedStatus,_tmpFileSize,_tmpQuality,_tmpDuration,_tmpTouched);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Suspending form of getDownloadedEpisodeByEpisodeId, with the same first-row-only rule and null
   * when nothing matches.
   */
  @Nullable
  @Override
  public Object getDownloadedEpisodeByEpisodeIdCo(final int episodeId,
      final Continuation<? super DbDownloadedEpisodeModel> continuation) {
    final String _sql = "SELECT * FROM DownloadedEpisodeModel WHERE episodeId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, episodeId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DbDownloadedEpisodeModel>() {
      @Override
      @Nullable
      public DbDownloadedEpisodeModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeId");
          final int _cursorIndexOfSoundId = CursorUtil.getColumnIndexOrThrow(_cursor, "soundId");
          final int _cursorIndexOfOfflineId = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineId");
          final int _cursorIndexOfDownloadedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedStatus");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfTouched = CursorUtil.getColumnIndexOrThrow(_cursor, "touched");
          final DbDownloadedEpisodeModel _result;
          if(_cursor.moveToFirst()) {
            final int _tmpEpisodeId;
            _tmpEpisodeId = _cursor.getInt(_cursorIndexOfEpisodeId);
            final int _tmpSoundId;
            _tmpSoundId = _cursor.getInt(_cursorIndexOfSoundId);
            final Long _tmpOfflineId;
            if (_cursor.isNull(_cursorIndexOfOfflineId)) {
              _tmpOfflineId = null;
            } else {
              _tmpOfflineId = _cursor.getLong(_cursorIndexOfOfflineId);
            }
            final int _tmpDownloadedStatus;
            _tmpDownloadedStatus = _cursor.getInt(_cursorIndexOfDownloadedStatus);
            final Integer _tmpFileSize;
            if (_cursor.isNull(_cursorIndexOfFileSize)) {
              _tmpFileSize = null;
            } else {
              _tmpFileSize = _cursor.getInt(_cursorIndexOfFileSize);
            }
            final int _tmpQuality;
            _tmpQuality = _cursor.getInt(_cursorIndexOfQuality);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final Date _tmpTouched;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfTouched);
            _tmpTouched = __roomTypeConverters.timestampToDate(_tmp);
            _result = new DbDownloadedEpisodeModel(_tmpEpisodeId,_tmpSoundId,_tmpOfflineId,_tmpDownloadedStatus,_tmpFileSize,_tmpQuality,_tmpDuration,_tmpTouched);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * One-shot version of followDownloadedEpisodesById: the IN list and its bindings are built the
   * same way, and the result is read once.
   */
  @Nullable
  @Override
  public Object getDownloadedEpisodesByIdCo(final List<Integer> episodeListId,
      final Continuation<? super List<DbDownloadedEpisodeModel>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM DownloadedEpisodeModel WHERE episodeId IN (");
    final int _inputSize = episodeListId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each id fills the next placeholder, starting at 1; a null id is bound as NULL and matches
    // nothing.
    for (Integer _item : episodeListId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DbDownloadedEpisodeModel>>() {
      @Override
      @NonNull
      public List<DbDownloadedEpisodeModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeId");
          final int _cursorIndexOfSoundId = CursorUtil.getColumnIndexOrThrow(_cursor, "soundId");
          final int _cursorIndexOfOfflineId = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineId");
          final int _cursorIndexOfDownloadedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedStatus");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfTouched = CursorUtil.getColumnIndexOrThrow(_cursor, "touched");
          final List<DbDownloadedEpisodeModel> _result = new ArrayList<DbDownloadedEpisodeModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DbDownloadedEpisodeModel _item_1;
            final int _tmpEpisodeId;
            _tmpEpisodeId = _cursor.getInt(_cursorIndexOfEpisodeId);
            final int _tmpSoundId;
            _tmpSoundId = _cursor.getInt(_cursorIndexOfSoundId);
            final Long _tmpOfflineId;
            if (_cursor.isNull(_cursorIndexOfOfflineId)) {
              _tmpOfflineId = null;
            } else {
              _tmpOfflineId = _cursor.getLong(_cursorIndexOfOfflineId);
            }
            final int _tmpDownloadedStatus;
            _tmpDownloadedStatus = _cursor.getInt(_cursorIndexOfDownloadedStatus);
            final Integer _tmpFileSize;
            if (_cursor.isNull(_cursorIndexOfFileSize)) {
              _tmpFileSize = null;
            } else {
              _tmpFileSize = _cursor.getInt(_cursorIndexOfFileSize);
            }
            final int _tmpQuality;
            _tmpQuality = _cursor.getInt(_cursorIndexOfQuality);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final Date _tmpTouched;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfTouched);
            _tmpTouched = __roomTypeConverters.timestampToDate(_tmp);
            _item_1 = new DbDownloadedEpisodeModel(_tmpEpisodeId,_tmpSoundId,_tmpOfflineId,_tmpDownloadedStatus,_tmpFileSize,_tmpQuality,_tmpDuration,_tmpTouched);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Suspending lookup by offline id that returns the first matching row or null.
   */
  @Nullable
  @Override
  public Object getDownloadedModelByOfflineIdCo(final long offlineId,
      final Continuation<? super DbDownloadedEpisodeModel> continuation) {
    // Offline id is nullable in the table, but bindLong always binds a number here, so rows with a
    // NULL offline id never match.
    final String _sql = "SELECT * FROM DownloadedEpisodeModel WHERE offlineId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, offlineId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DbDownloadedEpisodeModel>() {
      @Override
      @Nullable
      public DbDownloadedEpisodeModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeId");
          final int _cursorIndexOfSoundId = CursorUtil.getColumnIndexOrThrow(_cursor, "soundId");
          final int _cursorIndexOfOfflineId = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineId");
          final int _cursorIndexOfDownloadedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedStatus");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfTouched = CursorUtil.getColumnIndexOrThrow(_cursor, "touched");
          final DbDownloadedEpisodeModel _result;
          if(_cursor.moveToFirst()) {
            final int _tmpEpisodeId;
            _tmpEpisodeId = _cursor.getInt(_cursorIndexOfEpisodeId);
            final int _tmpSoundId;
            _tmpSoundId = _cursor.getInt(_cursorIndexOfSoundId);
            final Long _tmpOfflineId;
            if (_cursor.isNull(_cursorIndexOfOfflineId)) {
              _tmpOfflineId = null;
            } else {
              _tmpOfflineId = _cursor.getLong(_cursorIndexOfOfflineId);
            }
            final int _tmpDownloadedStatus;
            _tmpDownloadedStatus = _cursor.getInt(_cursorIndexOfDownloadedStatus);
            final Integer _tmpFileSize;
            if (_cursor.isNull(_cursorIndexOfFileSize)) {
              _tmpFileSize = null;
            } else {
              _tmpFileSize = _cursor.getInt(_cursorIndexOfFileSize);
            }
            final int _tmpQuality;
            _tmpQuality = _cursor.getInt(_cursorIndexOfQuality);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final Date _tmpTouched;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfTouched);
            _tmpTouched = __roomTypeConverters.timestampToDate(_tmp);
            _result = new DbDownloadedEpisodeModel(_tmpEpisodeId,_tmpSoundId,_tmpOfflineId,_tmpDownloadedStatus,_tmpFileSize,_tmpQuality,_tmpDuration,_tmpTouched);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Despite taking one episode id, the Flow emits a whole model, or null while the episode has no
   * row, and emits again after each write to the table.
   */
  @NonNull
  @Override
  public Flow<DbDownloadedEpisodeModel> getDownloadedStatusByEpisodeIdCo(final int episodeId) {
    final String _sql = "SELECT * FROM DownloadedEpisodeModel WHERE episodeId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, episodeId);
    // The pooled query, bound once to the episode id, is reused on every re-emission, so its
    // release is left to finalize below.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"DownloadedEpisodeModel"}, new Callable<DbDownloadedEpisodeModel>() {
      @Override
      @Nullable
      public DbDownloadedEpisodeModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeId");
          final int _cursorIndexOfSoundId = CursorUtil.getColumnIndexOrThrow(_cursor, "soundId");
          final int _cursorIndexOfOfflineId = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineId");
          final int _cursorIndexOfDownloadedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedStatus");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfTouched = CursorUtil.getColumnIndexOrThrow(_cursor, "touched");
          final DbDownloadedEpisodeModel _result;
          // With several sounds stored for the episode, only the first row returned is emitted.
          if(_cursor.moveToFirst()) {
            final int _tmpEpisodeId;
            _tmpEpisodeId = _cursor.getInt(_cursorIndexOfEpisodeId);
            final int _tmpSoundId;
            _tmpSoundId = _cursor.getInt(_cursorIndexOfSoundId);
            final Long _tmpOfflineId;
            if (_cursor.isNull(_cursorIndexOfOfflineId)) {
              _tmpOfflineId = null;
            } else {
              _tmpOfflineId = _cursor.getLong(_cursorIndexOfOfflineId);
            }
            final int _tmpDownloadedStatus;
            _tmpDownloadedStatus = _cursor.getInt(_cursorIndexOfDownloadedStatus);
            final Integer _tmpFileSize;
            if (_cursor.isNull(_cursorIndexOfFileSize)) {
              _tmpFileSize = null;
            } else {
              _tmpFileSize = _cursor.getInt(_cursorIndexOfFileSize);
            }
            final int _tmpQuality;
            _tmpQuality = _cursor.getInt(_cursorIndexOfQuality);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final Date _tmpTouched;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfTouched);
            _tmpTouched = __roomTypeConverters.timestampToDate(_tmp);
            _result = new DbDownloadedEpisodeModel(_tmpEpisodeId,_tmpSoundId,_tmpOfflineId,_tmpDownloadedStatus,_tmpFileSize,_tmpQuality,_tmpDuration,_tmpTouched);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releasing in finalize keeps the bound query alive for as long as the Flow may run it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns rows whose stored touched value is at or below the bound; the argument is compared as
   * a raw number, so it must use the same scale as dateToTimestamp.
   */
  @Nullable
  @Override
  public Object getDownloadedBeforeCo(final long touchedBefore,
      final Continuation<? super List<DbDownloadedEpisodeModel>> continuation) {
    // The bound is inclusive: with touched stored as 1000, a bound of 1000 returns the row and 999
    // does not.
    final String _sql = "SELECT * FROM DownloadedEpisodeModel WHERE touched <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // No converter is applied to the argument, unlike the insert path, so callers must pass an
    // already converted timestamp.
    _statement.bindLong(_argIndex, touchedBefore);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DbDownloadedEpisodeModel>>() {
      @Override
      @NonNull
      public List<DbDownloadedEpisodeModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeId");
          final int _cursorIndexOfSoundId = CursorUtil.getColumnIndexOrThrow(_cursor, "soundId");
          final int _cursorIndexOfOfflineId = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineId");
          final int _cursorIndexOfDownloadedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedStatus");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfTouched = CursorUtil.getColumnIndexOrThrow(_cursor, "touched");
          final List<DbDownloadedEpisodeModel> _result = new ArrayList<DbDownloadedEpisodeModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DbDownloadedEpisodeModel _item;
            final int _tmpEpisodeId;
            _tmpEpisodeId = _cursor.getInt(_cursorIndexOfEpisodeId);
            final int _tmpSoundId;
            _tmpSoundId = _cursor.getInt(_cursorIndexOfSoundId);
            final Long _tmpOfflineId;
            if (_cursor.isNull(_cursorIndexOfOfflineId)) {
              _tmpOfflineId = null;
            } else {
              _tmpOfflineId = _cursor.getLong(_cursorIndexOfOfflineId);
            }
            final int _tmpDownloadedStatus;
            _tmpDownloadedStatus = _cursor.getInt(_cursorIndexOfDownloadedStatus);
            final Integer _tmpFileSize;
            if (_cursor.isNull(_cursorIndexOfFileSize)) {
              _tmpFileSize = null;
            } else {
              _tmpFileSize = _cursor.getInt(_cursorIndexOfFileSize);
            }
            final int _tmpQuality;
            _tmpQuality = _cursor.getInt(_cursorIndexOfQuality);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final Date _tmpTouched;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfTouched);
            _tmpTouched = __roomTypeConverters.timestampToDate(_tmp);
            _item = new DbDownloadedEpisodeModel(_tmpEpisodeId,_tmpSoundId,_tmpOfflineId,_tmpDownloadedStatus,_tmpFileSize,_tmpQuality,_tmpDuration,_tmpTouched);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Like getDownloadedBeforeCo, but also requires an exact status match; both conditions must
   * hold.
   */
  @Nullable
  @Override
  public Object getDownloadedByStatusBeforeCo(final int downloadedStatus, final long touchedBefore,
      final Continuation<? super List<DbDownloadedEpisodeModel>> continuation) {
    // SQLite accepts == as equality; the status value is compared as stored, with no mapping
    // applied here.
    final String _sql = "SELECT * FROM DownloadedEpisodeModel WHERE downloadedStatus == ? AND touched <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Status fills placeholder 1 and the touched bound placeholder 2, the order they appear in the
    // WHERE clause.
    _statement.bindLong(_argIndex, downloadedStatus);
    _argIndex = 2;
    _statement.bindLong(_argIndex, touchedBefore);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DbDownloadedEpisodeModel>>() {
      @Override
      @NonNull
      public List<DbDownloadedEpisodeModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeId");
          final int _cursorIndexOfSoundId = CursorUtil.getColumnIndexOrThrow(_cursor, "soundId");
          final int _cursorIndexOfOfflineId = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineId");
          final int _cursorIndexOfDownloadedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedStatus");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfTouched = CursorUtil.getColumnIndexOrThrow(_cursor, "touched");
          final List<DbDownloadedEpisodeModel> _result = new ArrayList<DbDownloadedEpisodeModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DbDownloadedEpisodeModel _item;
            final int _tmpEpisodeId;
            _tmpEpisodeId = _cursor.getInt(_cursorIndexOfEpisodeId);
            final int _tmpSoundId;
            _tmpSoundId = _cursor.getInt(_cursorIndexOfSoundId);
            final Long _tmpOfflineId;
            if (_cursor.isNull(_cursorIndexOfOfflineId)) {
              _tmpOfflineId = null;
            } else {
              _tmpOfflineId = _cursor.getLong(_cursorIndexOfOfflineId);
            }
            final int _tmpDownloadedStatus;
            _tmpDownloadedStatus = _cursor.getInt(_cursorIndexOfDownloadedStatus);
            final Integer _tmpFileSize;
            if (_cursor.isNull(_cursorIndexOfFileSize)) {
              _tmpFileSize = null;
            } else {
              _tmpFileSize = _cursor.getInt(_cursorIndexOfFileSize);
            }
            final int _tmpQuality;
            _tmpQuality = _cursor.getInt(_cursorIndexOfQuality);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final Date _tmpTouched;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfTouched);
            _tmpTouched = __roomTypeConverters.timestampToDate(_tmp);
            _item = new DbDownloadedEpisodeModel(_tmpEpisodeId,_tmpSoundId,_tmpOfflineId,_tmpDownloadedStatus,_tmpFileSize,_tmpQuality,_tmpDuration,_tmpTouched);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * The converter class is created with new in this class rather than supplied from outside, so no
   * converter has to be registered with the database for this DAO, hence the empty list.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
