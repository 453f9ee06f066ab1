/*
 * Implements ChannelDao over the Room table Channel. Writes go through one insertion adapter that
 * replaces rows by key, and deletes and multi-id reads build an IN list with one placeholder per
 * id. Every read turns cursor rows into DbChannel through one shared converter. The suspending
 * methods hand a Callable to CoroutinesRoom.execute, getChannel defers its query to RxRoom, and
 * the Synced methods run on the calling thread. Channel type is stored as an int through
 * RoomTypeConverters in both directions, and isContinuous is stored as 0 or 1. Query statements
 * come from Room's pool and go back to it once the cursor closes, except in getChannel, where
 * release waits for finalize.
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
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import se.sr.repo.room.converters.RoomTypeConverters;
import se.sr.repo.room.models.DbChannel;
import se.sr.repo.room.models.DbChannel.DbChannelType;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChannelDao_Impl implements ChannelDao {
  private final RoomDatabase __db;

  // Built once in the constructor and shared by both insertChannelCo overloads, so both write with
  // the same INSERT OR REPLACE statement and bindings.
  private final EntityInsertionAdapter<DbChannel> __insertionAdapterOfDbChannel;

  // Instance created here, used to turn the channel type into an int on insert and back into a
  // DbChannelType on read.
  private final RoomTypeConverters __roomTypeConverters = new RoomTypeConverters();

  public ChannelDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbChannel = new EntityInsertionAdapter<DbChannel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR REPLACE, a channel whose id already exists is deleted and written anew instead
        // of failing, so inserting the same list twice leaves one row per id.
        return "INSERT OR REPLACE INTO `Channel` (`id`,`name`,`type`,`color`,`image`,`info`,`url`,`audio_source`,`statKey`,`isContinuous`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DbChannel entity) {
        // Indices are 1-based and follow the column order of the INSERT text above, so a column
        // added there must be bound at the matching index here.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
        final int _tmp = __roomTypeConverters.channelTypeToInt(entity.getType());
        statement.bindLong(3, _tmp);
        statement.bindLong(4, entity.getColor());
        statement.bindString(5, entity.getImage());
        statement.bindString(6, entity.getInfo());
        statement.bindString(7, entity.getUrl());
        statement.bindString(8, entity.getAudioSource());
        statement.bindString(9, entity.getStatKey());
        // SQLite has no boolean type, so the flag is written as 1 or 0; the cursor converter reads
        // any non-zero value back as true.
        final int _tmp_1 = entity.isContinuous() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
      }
    };
  }

  // The true argument sends the work down Room's write path. endTransaction in finally rolls the
  // insert back if it throws before setTransactionSuccessful.
  @Override
  public Object insertChannelCo(final DbChannel channel,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDbChannel.insert(channel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // All channels of the list go in one transaction, so a failure on any row leaves none of them
  // written.
  @Override
  public Object insertChannelCo(final List<DbChannel> channels,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDbChannel.insert(channels);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The SQL is built per call because the number of placeholders equals ids.size(). For ids [3, 7]
  // the text becomes DELETE FROM Channel WHERE Channel.id IN (?,?), with 3 bound at index 1 and 7
  // at index 2.
  @Override
  public Object removeChannelsCo(final List<Integer> ids,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM Channel WHERE Channel.id IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Integer _item : ids) {
          // A null id is bound as SQL NULL, which never equals a row's id inside IN, so it deletes
          // nothing.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // Compiling and binding happen outside the transaction; only the delete itself runs inside
        // it and is rolled back if it throws.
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

  // The false argument marks a read, and the cancellation signal lets a cancelled coroutine stop
  // the running query.
  @Override
  public Object getAllChannelIdsSyncedCo(final Continuation<? super List<Integer>> $completion) {
    final String _sql = "SELECT Channel.id FROM Channel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Integer>>() {
      @Override
      @NonNull
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Integer _item;
            // A NULL column gives a null element in the list rather than 0.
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
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Single<DbChannel> getChannel(final int id) {
    // The integer is bound with no wildcard characters, so LIKE compares the text forms and acts
    // as equality: id 5 matches only the row whose id is 5, not 50.
    final String _sql = "SELECT * FROM Channel WHERE Channel.id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The query runs on each subscription, reusing the statement bound once above.
    return RxRoom.createSingle(new Callable<DbChannel>() {
      @Override
      @Nullable
      public DbChannel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final DbChannel _result;
          // No matching row gives null, and because a Single cannot carry null, Room reports this
          // to the subscriber as an error instead of a value.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_seSrRepoRoomModelsDbChannel(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement stays usable for repeated subscriptions and goes back to Room's pool
      // only when this Callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same lookup as getChannel, but suspending. The statement is released right after its single
  // run, and a missing row returns null to the caller.
  @Override
  public Object getChannelCo(final int id, final Continuation<? super DbChannel> $completion) {
    final String _sql = "SELECT * FROM Channel WHERE Channel.id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DbChannel>() {
      @Override
      @Nullable
      public DbChannel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final DbChannel _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_seSrRepoRoomModelsDbChannel(_cursor);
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
  public DbChannel getChannelSynced(final int id) {
    final String _sql = "SELECT * FROM Channel WHERE Channel.id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Room's check that this blocking query is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final DbChannel _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_seSrRepoRoomModelsDbChannel(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // For ids [2, 9, 4] the text ends IN (?,?,?) ORDER BY Channel.name ASC. The rows come back in
  // name order, not input order, and ids with no row are simply absent.
  @Override
  public List<DbChannel> getChannelsSynced(final List<Integer> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Channel WHERE Channel.id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY Channel.name ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A duplicated id is bound twice, but IN matches each row only once, so the result holds no
    // duplicate channels.
    for (Integer _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<DbChannel> _result = new ArrayList<DbChannel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DbChannel _item_1;
        _item_1 = __entityCursorConverter_seSrRepoRoomModelsDbChannel(_cursor);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The whole table sorted by name; an empty table yields an empty list, not null.
  @Override
  public Object getAllChannelsCo(final Continuation<? super List<DbChannel>> $completion) {
    final String _sql = "SELECT * FROM Channel ORDER BY Channel.name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DbChannel>>() {
      @Override
      @NonNull
      public List<DbChannel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DbChannel> _result = new ArrayList<DbChannel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DbChannel _item;
            _item = __entityCursorConverter_seSrRepoRoomModelsDbChannel(_cursor);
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
  public Object getCountOfChannelsInTableCo(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM Channel";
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
            // COUNT(*) returns one row even for an empty table, so this fallback to 0 is reached
            // only if the cursor comes back empty.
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

  // Room asks each DAO for converter classes that must be supplied from outside; none are needed
  // here, since this class creates its own RoomTypeConverters.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Columns are looked up by name on each call, so the method works for any row that has the
  // Channel columns. A column missing from the cursor (index -1) falls back to 0, null or false
  // instead of throwing.
  private DbChannel __entityCursorConverter_seSrRepoRoomModelsDbChannel(@NonNull Cursor cursor) {
    final DbChannel _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    final int _cursorIndexOfColor = CursorUtil.getColumnIndex(cursor, "color");
    final int _cursorIndexOfImage = CursorUtil.getColumnIndex(cursor, "image");
    final int _cursorIndexOfInfo = CursorUtil.getColumnIndex(cursor, "info");
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(cursor, "url");
    final int _cursorIndexOfAudioSource = CursorUtil.getColumnIndex(cursor, "audio_source");
    final int _cursorIndexOfStatKey = CursorUtil.getColumnIndex(cursor, "statKey");
    final int _cursorIndexOfIsContinuous = CursorUtil.getColumnIndex(cursor, "isContinuous");
    final int _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getInt(_cursorIndexOfId);
    }
    final String _tmpName;
    if (_cursorIndexOfName == -1) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
    final DbChannelType _tmpType;
    if (_cursorIndexOfType == -1) {
      _tmpType = null;
    } else {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfType);
      // This reverses channelTypeToInt from the insert, so the two conversions must stay inverse
      // for a channel to read back with its own type.
      _tmpType = __roomTypeConverters.fromInt(_tmp);
    }
    final int _tmpColor;
    if (_cursorIndexOfColor == -1) {
      _tmpColor = 0;
    } else {
      _tmpColor = cursor.getInt(_cursorIndexOfColor);
    }
    final String _tmpImage;
    if (_cursorIndexOfImage == -1) {
      _tmpImage = null;
    } else {
      _tmpImage = cursor.getString(_cursorIndexOfImage);
    }
    final String _tmpInfo;
    if (_cursorIndexOfInfo == -1) {
      _tmpInfo = null;
    } else {
      _tmpInfo = cursor.getString(_cursorIndexOfInfo);
    }
    final String _tmpUrl;
    if (_cursorIndexOfUrl == -1) {
      _tmpUrl = null;
    } else {
      _tmpUrl = cursor.getString(_cursorIndexOfUrl);
    }
    final String _tmpAudioSource;
    if (_cursorIndexOfAudioSource == -1) {
      _tmpAudioSource = null;
    } else {
      _tmpAudioSource = cursor.getString(_cursorIndexOfAudioSource);
    }
    final String _tmpStatKey;
    if (_cursorIndexOfStatKey == -1) {
      _tmpStatKey = null;
    } else {
      _tmpStatKey = cursor.getString(_cursorIndexOfStatKey);
    }
    final boolean _tmpIsContinuous;
    if (_cursorIndexOfIsContinuous == -1) {
      _tmpIsContinuous = false;
    } else {
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfIsContinuous);
      // Any non-zero value reads as true, not only the 1 that the insert writes.
      _tmpIsContinuous = _tmp_1 != 0;
    }
    _entity = new DbChannel(_tmpId,_tmpName,_tmpType,_tmpColor,_tmpImage,_tmpInfo,_tmpUrl,_tmpAudioSource,_tmpStatKey,_tmpIsContinuous);
    return _entity;
  }
}
