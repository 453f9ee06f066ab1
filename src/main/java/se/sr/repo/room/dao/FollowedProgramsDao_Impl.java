/*
 * Stores and reads the programs a user follows in the DbFollowedPrograms table: one row per
 * program id with a push flag and an optional push subscription id. Writes (insert, delete all,
 * delete by ids) are suspending calls that each run one statement inside a database transaction.
 * Reads come in two kinds. Flow-returning queries re-run whenever the table changes. Suspending
 * one-shot queries run once and return a result. The `__db` field is shared by every method, and
 * the row-to-object mapping is written out inline in each read.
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
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import se.sr.repo.room.models.DbFollowedProgram;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FollowedProgramsDao_Impl implements FollowedProgramsDao {
  // Database handle every query and transaction in this DAO goes through.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by insert; it holds the INSERT text and the rule for
  // binding a DbFollowedProgram to it.
  private final EntityInsertionAdapter<DbFollowedProgram> __insertionAdapterOfDbFollowedProgram;

  // One compiled DELETE statement shared across calls; it must be acquired before use and released
  // afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFollowedPrograms;

  public FollowedProgramsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbFollowedProgram = new EntityInsertionAdapter<DbFollowedProgram>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE means inserting a program whose key already exists overwrites that
        // row, so insert also serves to change hasPush or the subscription id.
        return "INSERT OR REPLACE INTO `DbFollowedPrograms` (`programId`,`hasPush`,`pushSubscriptionId`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DbFollowedProgram entity) {
        statement.bindLong(1, entity.getProgramId());
        // The flag is stored as 1 or 0; the readers below turn any non-zero value back into true.
        final int _tmp = entity.getHasPush() ? 1 : 0;
        statement.bindLong(2, _tmp);
        // A missing subscription id is written as SQL NULL, and the readers map NULL back to a
        // null string.
        if (entity.getPushSubscriptionId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPushSubscriptionId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllFollowedPrograms = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM DbFollowedPrograms";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final DbFollowedProgram program,
      final Continuation<? super Unit> $completion) {
    // Passing true runs the callable in Room's transaction context off the calling coroutine, and
    // the suspending call completes with Unit when it returns.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped, so endTransaction in the finally
        // rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDbFollowedProgram.insert(program);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllFollowedPrograms(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Borrows the shared compiled statement. The outer finally returns it even if the delete
        // throws, so later calls can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFollowedPrograms.acquire();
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
          __preparedStmtOfDeleteAllFollowedPrograms.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteFollowedPrograms(final List<Integer> programIds,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The SQL is built on each call because the number of placeholders follows the list size.
        // For example, [3, 7] gives "... IN (?,?)". That is also why no shared statement is used
        // here.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM DbFollowedPrograms WHERE programId IN (");
        final int _inputSize = programIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Arguments are bound from index 1 in list order. A null entry binds NULL, which never
        // compares equal to a programId, so it deletes nothing.
        for (Integer _item : programIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // The statement is compiled and bound before the transaction starts; only the execution is
        // inside it.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<Integer>> getFollowedProgramIds() {
    final String _sql = "SELECT programId FROM DbFollowedPrograms";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow re-runs this callable and emits a new list each time DbFollowedPrograms is
    // invalidated; false means the query does not run inside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"DbFollowedPrograms"}, new Callable<List<Integer>>() {
      @Override
      @NonNull
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized from the row count. The query has no ORDER BY, so the order is
          // whatever SQLite returns, and an empty table gives an empty list.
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

      // The query object has to outlive each emission because every re-run reads it again, so it
      // is released only when this callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getFollowedProgram(final int programId,
      final Continuation<? super DbFollowedProgram> $completion) {
    final String _sql = "SELECT * FROM DbFollowedPrograms WHERE programId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, programId);
    // The cancellation signal lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DbFollowedProgram>() {
      @Override
      @Nullable
      public DbFollowedProgram call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * must return these three columns; a missing one makes getColumnIndexOrThrow
          // throw instead of mapping wrong data.
          final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
          final int _cursorIndexOfHasPush = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPush");
          final int _cursorIndexOfPushSubscriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "pushSubscriptionId");
          final DbFollowedProgram _result;
          // Only the first row is read; when no row matches the id, the suspending call completes
          // with null.
          if (_cursor.moveToFirst()) {
            final int _tmpProgramId;
            _tmpProgramId = _cursor.getInt(_cursorIndexOfProgramId);
            final boolean _tmpHasPush;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasPush);
            _tmpHasPush = _tmp != 0;
            final String _tmpPushSubscriptionId;
            if (_cursor.isNull(_cursorIndexOfPushSubscriptionId)) {
              _tmpPushSubscriptionId = null;
            } else {
              _tmpPushSubscriptionId = _cursor.getString(_cursorIndexOfPushSubscriptionId);
            }
            _result = new DbFollowedProgram(_tmpProgramId,_tmpHasPush,_tmpPushSubscriptionId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // One-shot queries release the query object as soon as the cursor is done, unlike the
          // Flow queries, which release it on finalize.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getFollowedProgramsWithPushEnabled(
      final Continuation<? super List<DbFollowedProgram>> $completion) {
    // Matches the 1 that the insert adapter writes for a true flag.
    final String _sql = "SELECT * FROM DbFollowedPrograms WHERE hasPush=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DbFollowedProgram>>() {
      @Override
      @NonNull
      public List<DbFollowedProgram> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
          final int _cursorIndexOfHasPush = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPush");
          final int _cursorIndexOfPushSubscriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "pushSubscriptionId");
          // Each row is mapped the same way as in getFollowedProgram; when no program has push,
          // the result is an empty list, not null.
          final List<DbFollowedProgram> _result = new ArrayList<DbFollowedProgram>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DbFollowedProgram _item;
            final int _tmpProgramId;
            _tmpProgramId = _cursor.getInt(_cursorIndexOfProgramId);
            final boolean _tmpHasPush;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasPush);
            _tmpHasPush = _tmp != 0;
            final String _tmpPushSubscriptionId;
            if (_cursor.isNull(_cursorIndexOfPushSubscriptionId)) {
              _tmpPushSubscriptionId = null;
            } else {
              _tmpPushSubscriptionId = _cursor.getString(_cursorIndexOfPushSubscriptionId);
            }
            _item = new DbFollowedProgram(_tmpProgramId,_tmpHasPush,_tmpPushSubscriptionId);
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
  public Flow<Boolean> getPushSettingsForProgram(final int programId) {
    final String _sql = "SELECT hasPush FROM DbFollowedPrograms WHERE programId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, programId);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"DbFollowedPrograms"}, new Callable<Boolean>() {
      @Override
      @Nullable
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // There are three outcomes. A stored 0 emits false, a stored 1 emits true, and a
            // missing row or a NULL value emits null. So once the program is deleted, the Flow
            // emits null.
            _result = _tmp == null ? null : _tmp != 0;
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
  public Object getPushSettingsForProgramSync(final int programId,
      final Continuation<? super Boolean> $completion) {
    final String _sql = "SELECT hasPush FROM DbFollowedPrograms WHERE programId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, programId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          // Unlike the Flow variant, a program with no row completes as false, so callers cannot
          // tell "not followed" apart from "push off".
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp != 0;
          } else {
            _result = false;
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
  public Object getFollowedProgramsCount(final Continuation<? super Integer> $completion) {
    // COUNT(*) returns one row even on an empty table, so the zero fallback below applies only if
    // no row comes back at all.
    final String _sql = "SELECT COUNT(*) FROM DbFollowedPrograms";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Lists no type converters to be supplied from outside; every column here maps to an int,
  // boolean or String directly.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
