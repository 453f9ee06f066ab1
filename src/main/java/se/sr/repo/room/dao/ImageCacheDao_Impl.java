/*
 * Keeps a lookup table, ImageCache, from an image id to a path on disk. A suspending insert writes
 * or replaces the entry for an id. A suspending existence check counts matching rows. A blocking
 * getter returns the full entry or null. Every call goes through the same `__db` handle, and only
 * the two suspending methods go through the coroutine executor.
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
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import se.sr.repo.room.models.DbImageCache;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ImageCacheDao_Impl implements ImageCacheDao {
  private final RoomDatabase __db;

  // Created once in the constructor and reused by insertCachedImageCo for every insert.
  private final EntityInsertionAdapter<DbImageCache> __insertionAdapterOfDbImageCache;

  public ImageCacheDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbImageCache = new EntityInsertionAdapter<DbImageCache>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A second insert with the same id overwrites its stored path instead of adding a row.
        return "INSERT OR REPLACE INTO `ImageCache` (`id`,`pathOnDisk`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DbImageCache entity) {
        // Both values are bound as text with no NULL branch, so the entity is expected to carry a
        // non-null id and path.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getPathOnDisk());
      }
    };
  }

  @Override
  public Object insertCachedImageCo(final DbImageCache cache,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDbImageCache.insert(cache);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object imageCacheExistsCo(final String id,
      final Continuation<? super Boolean> $completion) {
    // count(*) always yields exactly one row, so LIMIT 1 does not change the answer; a count of 0
    // gives false and any higher count gives true.
    final String _sql = "SELECT count(*) FROM ImageCache WHERE id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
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

  // Blocking lookup that runs on the caller's thread, not through the coroutine executor.
  @Override
  public DbImageCache getImageCache(final String id) {
    final String _sql = "SELECT * FROM ImageCache WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Fails fast if called inside a suspending transaction, where a blocking query on this thread
    // is not allowed.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPathOnDisk = CursorUtil.getColumnIndexOrThrow(_cursor, "pathOnDisk");
      final DbImageCache _result;
      // Only the first match is read; an unknown id returns null.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpPathOnDisk;
        _tmpPathOnDisk = _cursor.getString(_cursorIndexOfPathOnDisk);
        _result = new DbImageCache(_tmpId,_tmpPathOnDisk);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
