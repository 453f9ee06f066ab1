package se.sr.repo.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import se.sr.repo.room.converters.RoomTypeConverters;
import se.sr.repo.room.models.DbAlertRecord;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AlertRecordDao_Impl implements AlertRecordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DbAlertRecord> __insertionAdapterOfDbAlertRecord;

  private final RoomTypeConverters __roomTypeConverters = new RoomTypeConverters();

  private final EntityDeletionOrUpdateAdapter<DbAlertRecord> __deletionAdapterOfDbAlertRecord;

  public AlertRecordDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbAlertRecord = new EntityInsertionAdapter<DbAlertRecord>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `AlertRecord` (`id`,`date`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DbAlertRecord entity) {
        statement.bindString(1, entity.getId());
        final long _tmp = __roomTypeConverters.dateToTimestamp(entity.getDate());
        statement.bindLong(2, _tmp);
      }
    };
    this.__deletionAdapterOfDbAlertRecord = new EntityDeletionOrUpdateAdapter<DbAlertRecord>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `AlertRecord` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DbAlertRecord entity) {
        statement.bindString(1, entity.getId());
      }
    };
  }

  @Override
  public Object insertAlertRecord(final DbAlertRecord alert,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDbAlertRecord.insert(alert);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object removeAlertRecord(final DbAlertRecord alert,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfDbAlertRecord.handle(alert);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllAlertRecords(final Continuation<? super List<DbAlertRecord>> $completion) {
    final String _sql = "SELECT * FROM AlertRecord";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DbAlertRecord>>() {
      @Override
      @NonNull
      public List<DbAlertRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final List<DbAlertRecord> _result = new ArrayList<DbAlertRecord>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DbAlertRecord _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final Date _tmpDate;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfDate);
            _tmpDate = __roomTypeConverters.timestampToDate(_tmp);
            _item = new DbAlertRecord(_tmpId,_tmpDate);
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
