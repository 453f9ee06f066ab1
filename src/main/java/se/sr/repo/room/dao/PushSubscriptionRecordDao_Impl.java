/*
 * Keeps pairs of an identifier and a push subscription id in the DbPushSubscriptionRecord table,
 * with identifier used as the lookup and delete key. Writes come as suspend insert and delete run
 * inside a transaction, plus a blocking deleteByIdentifier that reuses one precompiled statement.
 * Reads come as one-shot suspend queries for one record or all records, and as a Flow that re-runs
 * its query each time Room reports a change to the table. Every read maps a row the same way, by
 * looking up the two string columns by name and passing them to the DbPushSubscriptionRecord
 * constructor.
 */
package se.sr.repo.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import se.sr.repo.room.models.DbPushSubscriptionRecord;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PushSubscriptionRecordDao_Impl implements PushSubscriptionRecordDao {
  private final RoomDatabase __db;

  // OR REPLACE resolves a constraint conflict by replacing the old row, so insert can also serve
  // to change the pushSubscriptionId stored for an identifier.
  private final EntityInsertionAdapter<DbPushSubscriptionRecord> __insertionAdapterOfDbPushSubscriptionRecord;

  // Matches rows on identifier only; the pushSubscriptionId of the passed record is not part of
  // the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<DbPushSubscriptionRecord> __deletionAdapterOfDbPushSubscriptionRecord;

  // Compiled once and reused by every deleteByIdentifier call; each acquire must be matched by a
  // release or later calls have to compile a fresh statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByIdentifier;

  public PushSubscriptionRecordDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbPushSubscriptionRecord = new EntityInsertionAdapter<DbPushSubscriptionRecord>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `DbPushSubscriptionRecord` (`identifier`,`pushSubscriptionId`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DbPushSubscriptionRecord entity) {
        // Binding order follows the column list in createQuery: 1 is identifier, 2 is
        // pushSubscriptionId.
        statement.bindString(1, entity.getIdentifier());
        statement.bindString(2, entity.getPushSubscriptionId());
      }
    };
    this.__deletionAdapterOfDbPushSubscriptionRecord = new EntityDeletionOrUpdateAdapter<DbPushSubscriptionRecord>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `DbPushSubscriptionRecord` WHERE `identifier` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DbPushSubscriptionRecord entity) {
        statement.bindString(1, entity.getIdentifier());
      }
    };
    this.__preparedStmtOfDeleteByIdentifier = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM DbPushSubscriptionRecord WHERE identifier==?";
        return _query;
      }
    };
  }

  // Suspend upsert of one record, committed only if the insert does not throw; endTransaction in
  // the finally rolls back otherwise.
  @Override
  public Object insert(final DbPushSubscriptionRecord pushSubscription,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDbPushSubscriptionRecord.insert(pushSubscription);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspend delete keyed on the record's identifier; a record absent from the table is a silent
  // no-op.
  @Override
  public Object delete(final DbPushSubscriptionRecord pushSubscription,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfDbPushSubscriptionRecord.handle(pushSubscription);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking counterpart to delete that needs only the key; because it blocks, it must not be
  // called from inside a suspending Room transaction, which the assertion checks first.
  @Override
  public void deleteByIdentifier(final String identifier) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound before the transaction opens; the outer finally returns it to
    // the pool even if the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByIdentifier.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, identifier);
    try {
      __db.beginTransaction();
      try {
        // The affected-row count is ignored, so an unknown identifier deletes nothing and reports
        // nothing.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByIdentifier.release(_stmt);
    }
  }

  // Returns a cold Flow that runs the query when collected and again after each invalidation of
  // DbPushSubscriptionRecord, emitting the full list every time; an empty table emits an empty
  // list.
  @Override
  public Flow<List<DbPushSubscriptionRecord>> followPushSubscriptionsFlow() {
    final String _sql = "SELECT * FROM DbPushSubscriptionRecord";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only tables named in this array trigger a re-query, so writes to any other table do not
    // cause a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"DbPushSubscriptionRecord"}, new Callable<List<DbPushSubscriptionRecord>>() {
      @Override
      @NonNull
      public List<DbPushSubscriptionRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
          final int _cursorIndexOfPushSubscriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "pushSubscriptionId");
          final List<DbPushSubscriptionRecord> _result = new ArrayList<DbPushSubscriptionRecord>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DbPushSubscriptionRecord _item;
            final String _tmpIdentifier;
            _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
            final String _tmpPushSubscriptionId;
            _tmpPushSubscriptionId = _cursor.getString(_cursorIndexOfPushSubscriptionId);
            _item = new DbPushSubscriptionRecord(_tmpIdentifier,_tmpPushSubscriptionId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per emission; the statement stays bound for the next
          // re-query and is released when the callable is finalized.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Suspend lookup by identifier that resolves to null when no row matches.
  @Override
  public Object getByIdentifier(final String identifier,
      final Continuation<? super DbPushSubscriptionRecord> $completion) {
    final String _sql = "SELECT * FROM DbPushSubscriptionRecord WHERE identifier==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, identifier);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DbPushSubscriptionRecord>() {
      @Override
      @Nullable
      public DbPushSubscriptionRecord call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
          final int _cursorIndexOfPushSubscriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "pushSubscriptionId");
          final DbPushSubscriptionRecord _result;
          // moveToFirst takes the first matching row only; any further rows with the same
          // identifier are ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpIdentifier;
            _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
            final String _tmpPushSubscriptionId;
            _tmpPushSubscriptionId = _cursor.getString(_cursorIndexOfPushSubscriptionId);
            _result = new DbPushSubscriptionRecord(_tmpIdentifier,_tmpPushSubscriptionId);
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

  // One-shot version of followPushSubscriptionsFlow with the same row mapping, releasing the
  // pooled statement as soon as the single read finishes.
  @Override
  public Object getAll(final Continuation<? super List<DbPushSubscriptionRecord>> $completion) {
    final String _sql = "SELECT * FROM DbPushSubscriptionRecord";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DbPushSubscriptionRecord>>() {
      @Override
      @NonNull
      public List<DbPushSubscriptionRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
          final int _cursorIndexOfPushSubscriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "pushSubscriptionId");
          final List<DbPushSubscriptionRecord> _result = new ArrayList<DbPushSubscriptionRecord>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DbPushSubscriptionRecord _item;
            final String _tmpIdentifier;
            _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
            final String _tmpPushSubscriptionId;
            _tmpPushSubscriptionId = _cursor.getString(_cursorIndexOfPushSubscriptionId);
            _item = new DbPushSubscriptionRecord(_tmpIdentifier,_tmpPushSubscriptionId);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
