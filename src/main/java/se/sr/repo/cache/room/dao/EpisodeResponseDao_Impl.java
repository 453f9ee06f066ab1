/*
 * Reads and writes cached episode responses in one Room table through RxJava types. The writes
 * put, remove and clear are Singles that run their SQL inside a database transaction only when
 * subscribed. The reads are RxRoom Flowables that rerun their query whenever the table is
 * invalidated. put turns model and cacheInfo into JSON with the shared JsonConverters, and both
 * get methods turn those columns back into objects with the same instance. remove and clear reuse
 * prepared statements that are acquired on each call and released in a finally block.
 */
package se.sr.repo.cache.room.dao;

import android.database.Cursor;

import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RxRoom;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import se.sr.repo.api.models.v2.EpisodeResponse;
import se.sr.repo.cache.room.converter.JsonConverters;
import se.sr.repo.cache.room.entity.CacheInfo;
import se.sr.repo.cache.room.entity.EpisodeResponseDBEntity;
import se.sr.repo.cache.room.entity.StoredEpisodeIDEntity;

import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * Room access for the EpisodeResponseDBEntity table, where model and cacheInfo are stored as JSON text
 * through JsonConverters and rows are keyed by storageKey.
 */
public final class EpisodeResponseDao_Impl implements EpisodeResponseDao {
  private final RoomDatabase __db;

  /**
   * Writes a whole entity with INSERT OR REPLACE, so putting an entity whose storageKey already
   * exists replaces the old row instead of failing.
   */
  private final EntityInsertionAdapter<EpisodeResponseDBEntity> __insertionAdapterOfEpisodeResponseDBEntity;

  /**
   * One converter instance is shared by the insertion adapter and both readers, so JSON written by
   * put is read back with the same mapping.
   */
  private final JsonConverters __jsonConverters = new JsonConverters();

  /**
   * Reused DELETE statements; each call must acquire one and release it afterwards so the next
   * caller can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemove;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public EpisodeResponseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEpisodeResponseDBEntity = new EntityInsertionAdapter<EpisodeResponseDBEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `EpisodeResponseDBEntity` (`storageKey`,`model`,`cacheInfo`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EpisodeResponseDBEntity value) {
        // Each of the three parameters binds NULL when the value or its JSON is null, so a missing
        // key or model is stored as SQL NULL rather than as text.
        if (value.getStorageKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStorageKey());
        }
        final String _tmp = __jsonConverters.fromEpisodeResponse(value.getModel());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = __jsonConverters.fromCacheInfo(value.getCacheInfo());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfRemove = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM EpisodeResponseDBEntity WHERE storageKey =?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM EpisodeResponseDBEntity";
        return _query;
      }
    };
  }

  /**
   * Reports no converters that the database builder must supply; JsonConverters is created as a
   * field of this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Single<Long> put(final EpisodeResponseDBEntity episodeResponse) {
    // Nothing touches the database until the Single is subscribed, and each subscription runs the
    // insert again in its own transaction.
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The result is the SQLite row id of the inserted or replacing row.
          final Long _result = __insertionAdapterOfEpisodeResponseDBEntity.insertAndReturnId(episodeResponse);
          // Without this call, the endTransaction in finally rolls the insert back, which is what
          // happens when insertAndReturnId throws.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> remove(final String id) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemove.acquire();
        int _argIndex = 1;
        // A null id binds NULL, and because storageKey = NULL is never true in SQL, remove(null)
        // deletes nothing and emits 0.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows deleted, for example 1 when the key
          // existed and 0 when it did not.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // The statement goes back to the pool only after the transaction ends, whether the
          // delete succeeded or threw.
          __preparedStmtOfRemove.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Integer> clear() {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
          // Deletes every row; the emitted count is the number of rows that were present, e.g. 5
          // when five episodes were cached.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClear.release(_stmt);
        }
      }
    });
  }

  /**
   * Emits again whenever the EpisodeResponseDBEntity table changes; the list is empty when no row has this
   * key, and holds at most one row because inserts replace on the same key.
   */
  @Override
  public Flowable<List<EpisodeResponseDBEntity>> get(final String id) {
    final String _sql = "SELECT * FROM EpisodeResponseDBEntity WHERE storageKey =?";
    // The query and its one bound argument are built once when get is called, then rerun by the
    // Flowable on each table change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The false flag runs the query outside a transaction; the array names the only table whose
    // invalidation triggers a new emission.
    return RxRoom.createFlowable(__db, false, new String[]{"EpisodeResponseDBEntity"}, new Callable<List<EpisodeResponseDBEntity>>() {
      @Override
      public List<EpisodeResponseDBEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on each run, and a missing column throws instead
          // of reading the wrong field.
          final int _cursorIndexOfStorageKey = CursorUtil.getColumnIndexOrThrow(_cursor, "storageKey");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfCacheInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheInfo");
          final List<EpisodeResponseDBEntity> _result = new ArrayList<EpisodeResponseDBEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpStorageKey;
            if (_cursor.isNull(_cursorIndexOfStorageKey)) {
              _tmpStorageKey = null;
            } else {
              _tmpStorageKey = _cursor.getString(_cursorIndexOfStorageKey);
            }
            final EpisodeResponse _tmpModel;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfModel)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfModel);
            }
            // A NULL model column reaches the converter as null; what that yields is up to
            // JsonConverters.
            _tmpModel = __jsonConverters.toEpisodeResponse(_tmp);
            final CacheInfo _tmpCacheInfo;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCacheInfo)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCacheInfo);
            }
            _tmpCacheInfo = __jsonConverters.toCacheInfo(_tmp_1);
            final EpisodeResponseDBEntity _item = new EpisodeResponseDBEntity(_tmpStorageKey,_tmpModel,_tmpCacheInfo);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this Callable is garbage-collected, because every
      // new emission reuses the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<StoredEpisodeIDEntity>> get() {
    // Selects only the key and cacheInfo, so the model JSON is never read or parsed here.
    final String _sql = "SELECT storageKey, cacheInfo FROM EpisodeResponseDBEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"EpisodeResponseDBEntity"}, new Callable<List<StoredEpisodeIDEntity>>() {
      @Override
      public List<StoredEpisodeIDEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<StoredEpisodeIDEntity> _result = new ArrayList<StoredEpisodeIDEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpStorageKey;
            // Columns are read by position, 0 for storageKey and 1 for cacheInfo, which relies on
            // their order in the SELECT list above.
            if (_cursor.isNull(0)) {
              _tmpStorageKey = null;
            } else {
              _tmpStorageKey = _cursor.getString(0);
            }
            final CacheInfo _tmpCacheInfo;
            final String _tmp;
            if (_cursor.isNull(1)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(1);
            }
            _tmpCacheInfo = __jsonConverters.toCacheInfo(_tmp);
            final StoredEpisodeIDEntity _item = new StoredEpisodeIDEntity(_tmpStorageKey,_tmpCacheInfo);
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
}
