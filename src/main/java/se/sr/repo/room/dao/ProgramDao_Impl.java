/*
 * Stores and reads radio program rows in the SQLite table `programs` through Room. Every write
 * binds a DbProgram's twelve values to positional placeholders through one shared binder. One
 * blocking insert aborts when the key already exists, while the two coroutine inserts replace the
 * existing row. A reusable prepared update rewrites every column except the key, and deletes build
 * their SQL from the number of ids given. All reads pass cursor rows through one converter, which
 * falls back to defaults for absent columns. Every write runs inside a database transaction that
 * is ended in a finally block, and the blocking methods first assert that no suspending
 * transaction is active.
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

import io.reactivex.rxjava3.core.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import se.sr.repo.room.models.DbProgram;
import se.sr.repo.room.models.DbProgram.Category;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProgramDao_Impl implements ProgramDao {
  // The single database that every adapter, statement, query and transaction in this class runs
  // against; it is set once in the constructor.
  private final RoomDatabase __db;

  // Insert adapter whose SQL uses OR ABORT, so a row whose programId already exists fails with a
  // constraint error instead of being overwritten; only insertProgram uses it.
  private final EntityInsertionAdapter<DbProgram> __insertionAdapterOfDbProgram;

  // Same column list with OR REPLACE, so an existing row with the same programId is removed and
  // the new values written in its place; both coroutine insert overloads use it.
  private final EntityInsertionAdapter<DbProgram> __insertionAdapterOfDbProgram_1;

  // Shared update statement handed out by acquire and returned by release, so it is reused across
  // calls to updateApiFields.
  private final SharedSQLiteStatement __preparedStmtOfUpdateApiFields;

  public ProgramDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbProgram = new EntityInsertionAdapter<DbProgram>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here must match bind indices 1 to 12 in __bindDbProgram; reordering one
        // without the other would silently write values into the wrong columns.
        return "INSERT OR ABORT INTO `programs` (`programId`,`programName`,`programDescription`,`image_url`,`wide_image_url`,`programUrl`,`editor`,`programInfo`,`channel`,`archived`,`categoryId`,`categoryName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DbProgram entity) {
        __bindDbProgram(statement, entity);
      }
    };
    this.__insertionAdapterOfDbProgram_1 = new EntityInsertionAdapter<DbProgram>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `programs` (`programId`,`programName`,`programDescription`,`image_url`,`wide_image_url`,`programUrl`,`editor`,`programInfo`,`channel`,`archived`,`categoryId`,`categoryName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DbProgram entity) {
        __bindDbProgram(statement, entity);
      }
    };
    this.__preparedStmtOfUpdateApiFields = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder order differs from the inserts: categoryId is 8, categoryName 9, channel 10,
        // archived 11, and the programId filter is 12, which is exactly the order updateApiFields
        // binds in.
        final String _query = "UPDATE programs SET programName=?, programDescription=?, image_url=?, wide_image_url=?, programUrl=?, editor=?, programInfo=?, categoryId=?, categoryName=?, channel=?, archived=? WHERE programId=?";
        return _query;
      }
    };
  }

  // Fills all twelve insert placeholders by index from one entity, and both insert adapters share
  // it so they stay in step with each other. The nested Category is flattened into columns 11 and
  // 12 rather than stored as its own row.
  private static void __bindDbProgram(@NonNull final SupportSQLiteStatement statement,
      @NonNull final DbProgram entity) {
    statement.bindLong(1, entity.getId());
    statement.bindString(2, entity.getName());
    statement.bindString(3, entity.getDescription());
    statement.bindString(4, entity.getProgramImage());
    statement.bindString(5, entity.getImageWide());
    statement.bindString(6, entity.getUrl());
    statement.bindString(7, entity.getEditor());
    statement.bindString(8, entity.getInfo());
    statement.bindLong(9, entity.getChannelId());
    // SQLite has no boolean type, so archived is stored as an integer: true binds 1 and false
    // binds 0, and the converter below reads any non-zero value back as true.
    final int _tmp = entity.getArchived() ? 1 : 0;
    statement.bindLong(10, _tmp);
    final Category _tmpCategory = entity.getCategory();
    statement.bindLong(11, _tmpCategory.getId());
    statement.bindString(12, _tmpCategory.getName());
  }

  // Blocking insert on the caller's thread. If the programId already exists, the abort exception
  // propagates and setTransactionSuccessful is skipped, so endTransaction rolls the transaction
  // back.
  @Override
  public void insertProgram(final DbProgram program) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDbProgram.insert(program);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending insert of one entity. CoroutinesRoom.execute with its transaction flag set runs the
  // callable for the database, and the returned Unit resumes the caller once the row is committed.
  @Override
  public Object insertProgramCo(final DbProgram program,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDbProgram_1.insert(program);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts the whole list in one transaction, so a failure part way through commits none of the
  // rows. Because the adapter replaces on conflict, duplicate ids inside the list resolve to the
  // later element; for example, two entries with programId 5 leave only the second one stored.
  @Override
  public Object insertProgramCo(final List<DbProgram> programs,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDbProgram_1.insert(programs);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Overwrites the listed columns of the row whose programId equals id. When no such row exists,
  // executeUpdateDelete changes zero rows and the method returns normally without inserting
  // anything.
  @Override
  public void updateApiFields(final int id, final String name, final String description,
      final String image, final String imageWide, final String url, final String editor,
      final String info, final int categoryId, final String categoryName, final int channelId,
      final boolean archived) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateApiFields.acquire();
    // Each index must line up with the placeholder order in the UPDATE text above; note that id is
    // bound last, at 12, because it belongs to the WHERE clause.
    int _argIndex = 1;
    _stmt.bindString(_argIndex, name);
    _argIndex = 2;
    _stmt.bindString(_argIndex, description);
    _argIndex = 3;
    _stmt.bindString(_argIndex, image);
    _argIndex = 4;
    _stmt.bindString(_argIndex, imageWide);
    _argIndex = 5;
    _stmt.bindString(_argIndex, url);
    _argIndex = 6;
    _stmt.bindString(_argIndex, editor);
    _argIndex = 7;
    _stmt.bindString(_argIndex, info);
    _argIndex = 8;
    _stmt.bindLong(_argIndex, categoryId);
    _argIndex = 9;
    _stmt.bindString(_argIndex, categoryName);
    _argIndex = 10;
    _stmt.bindLong(_argIndex, channelId);
    _argIndex = 11;
    final int _tmp = archived ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 12;
    _stmt.bindLong(_argIndex, id);
    // The inner finally ends the transaction, and the outer finally returns the shared statement
    // even if execution throws, so the next caller can acquire it.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateApiFields.release(_stmt);
    }
  }

  // Deletes every row whose programId is in ids, all inside one transaction on the database.
  @Override
  public Object removeProgramsCo(final List<Integer> ids,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The SQL is rebuilt and compiled on each call because the placeholder count depends on
        // the list size; for example, ids [3, 7, 9] give "DELETE FROM programs WHERE programId IN
        // (?,?,?)" bound to 3, 7 and 9.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM programs WHERE programId IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Integer _item : ids) {
          // A null element binds NULL, which is never equal to any programId under SQL comparison
          // rules, so it deletes nothing.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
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

  // Returns every programId in the table. The query has no ORDER BY, so callers cannot rely on the
  // order of the returned ids. The cancellation signal lets coroutine cancellation abort the
  // running query.
  @Override
  public Object getAllProgramIdsSyncedCo(final Continuation<? super List<Integer>> $completion) {
    final String _sql = "SELECT programId FROM programs";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Integer>>() {
      @Override
      @Nullable
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Integer _item;
            // A NULL in the column becomes a null list element rather than 0, keeping it
            // distinguishable from a real id of 0.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getInt(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor and the acquired query object are both released here once, because this
          // callable runs a single time per call.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Loads every row as a DbProgram through the shared converter; an empty table yields an empty
  // list rather than null.
  @Override
  public Object getAllProgramsCo(final Continuation<? super List<DbProgram>> $completion) {
    final String _sql = "SELECT * FROM programs";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DbProgram>>() {
      @Override
      @Nullable
      public List<DbProgram> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DbProgram> _result = new ArrayList<DbProgram>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DbProgram _item;
            _item = __entityCursorConverter_seSrRepoRoomModelsDbProgram(_cursor);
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

  // Returns a Flow that runs the query once when it is collected and again whenever Room reports a
  // change to the "programs" table, emitting the full list each time.
  @Override
  public Flow<List<DbProgram>> getAllProgramsFlow() {
    final String _sql = "SELECT * FROM programs";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"programs"}, new Callable<List<DbProgram>>() {
      @Override
      @Nullable
      public List<DbProgram> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DbProgram> _result = new ArrayList<DbProgram>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DbProgram _item;
            _item = __entityCursorConverter_seSrRepoRoomModelsDbProgram(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run, because the same query object is reused by
          // every re-run of the Flow.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object is released only when the callable itself is finalized, since it must
        // stay valid for as long as the Flow can re-run.
        _statement.release();
      }
    });
  }

  // Builds a Maybe whose query runs on each subscription. When no row matches, the callable
  // returns null, and RxJava's fromCallable then completes the Maybe empty instead of emitting a
  // value.
  @Override
  public Maybe<DbProgram> getProgram(final int id) {
    final String _sql = "SELECT * FROM programs WHERE programId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return Maybe.fromCallable(new Callable<DbProgram>() {
      @Override
      @Nullable
      public DbProgram call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final DbProgram _result;
          // Only the first row is read; when the cursor is empty, the result is null.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_seSrRepoRoomModelsDbProgram(_cursor);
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
        // The query object is released only on finalization because the Maybe may be subscribed
        // again, and each subscription reuses the same bound query.
        _statement.release();
      }
    });
  }

  // Blocking single-row lookup on the caller's thread; it returns null when no program has the
  // given id.
  @Override
  public DbProgram getProgramSynced(final int id) {
    final String _sql = "SELECT * FROM programs WHERE programId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final DbProgram _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_seSrRepoRoomModelsDbProgram(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Suspending version of the same lookup by id; it resumes the caller with null when no row
  // matches.
  @Override
  public Object getProgramCo(final int id, final Continuation<? super DbProgram> $completion) {
    final String _sql = "SELECT * FROM programs WHERE programId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DbProgram>() {
      @Override
      @Nullable
      public DbProgram call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final DbProgram _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_seSrRepoRoomModelsDbProgram(_cursor);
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

  // Counts every row in the table. COUNT(*) always yields exactly one row, and the fallback to 0
  // only covers an empty cursor.
  @Override
  public Object getCountOfProgramsInTableCo(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM programs";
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

  // Returns an empty list because every column maps directly to an int or a String, and archived
  // is converted inline instead of through a type converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds one DbProgram from the current cursor row. Columns are located by name rather than by
  // position, so the mapping does not depend on the column order of SELECT *. A column missing
  // from the cursor gives index -1 and a default value: 0 for the ints, null for the strings and
  // false for archived.
  private DbProgram __entityCursorConverter_seSrRepoRoomModelsDbProgram(@NonNull Cursor cursor) {
    final DbProgram _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "programId");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "programName");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(cursor, "programDescription");
    final int _cursorIndexOfProgramImage = CursorUtil.getColumnIndex(cursor, "image_url");
    final int _cursorIndexOfImageWide = CursorUtil.getColumnIndex(cursor, "wide_image_url");
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(cursor, "programUrl");
    final int _cursorIndexOfEditor = CursorUtil.getColumnIndex(cursor, "editor");
    final int _cursorIndexOfInfo = CursorUtil.getColumnIndex(cursor, "programInfo");
    final int _cursorIndexOfChannelId = CursorUtil.getColumnIndex(cursor, "channel");
    final int _cursorIndexOfArchived = CursorUtil.getColumnIndex(cursor, "archived");
    final int _cursorIndexOfId_1 = CursorUtil.getColumnIndex(cursor, "categoryId");
    final int _cursorIndexOfName_1 = CursorUtil.getColumnIndex(cursor, "categoryName");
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
    final String _tmpDescription;
    if (_cursorIndexOfDescription == -1) {
      _tmpDescription = null;
    } else {
      _tmpDescription = cursor.getString(_cursorIndexOfDescription);
    }
    final String _tmpProgramImage;
    if (_cursorIndexOfProgramImage == -1) {
      _tmpProgramImage = null;
    } else {
      _tmpProgramImage = cursor.getString(_cursorIndexOfProgramImage);
    }
    final String _tmpImageWide;
    if (_cursorIndexOfImageWide == -1) {
      _tmpImageWide = null;
    } else {
      _tmpImageWide = cursor.getString(_cursorIndexOfImageWide);
    }
    final String _tmpUrl;
    if (_cursorIndexOfUrl == -1) {
      _tmpUrl = null;
    } else {
      _tmpUrl = cursor.getString(_cursorIndexOfUrl);
    }
    final String _tmpEditor;
    if (_cursorIndexOfEditor == -1) {
      _tmpEditor = null;
    } else {
      _tmpEditor = cursor.getString(_cursorIndexOfEditor);
    }
    final String _tmpInfo;
    if (_cursorIndexOfInfo == -1) {
      _tmpInfo = null;
    } else {
      _tmpInfo = cursor.getString(_cursorIndexOfInfo);
    }
    final int _tmpChannelId;
    if (_cursorIndexOfChannelId == -1) {
      _tmpChannelId = 0;
    } else {
      _tmpChannelId = cursor.getInt(_cursorIndexOfChannelId);
    }
    final boolean _tmpArchived;
    if (_cursorIndexOfArchived == -1) {
      _tmpArchived = false;
    } else {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfArchived);
      _tmpArchived = _tmp != 0;
    }
    final Category _tmpCategory;
    final int _tmpId_1;
    if (_cursorIndexOfId_1 == -1) {
      _tmpId_1 = 0;
    } else {
      _tmpId_1 = cursor.getInt(_cursorIndexOfId_1);
    }
    final String _tmpName_1;
    if (_cursorIndexOfName_1 == -1) {
      _tmpName_1 = null;
    } else {
      _tmpName_1 = cursor.getString(_cursorIndexOfName_1);
    }
    // The Category is rebuilt from the two flattened columns before the entity is created. The
    // DbProgram constructor takes the category before channel and archived, which is a different
    // order from the table columns.
    _tmpCategory = new Category(_tmpId_1,_tmpName_1);
    _entity = new DbProgram(_tmpId,_tmpName,_tmpDescription,_tmpProgramImage,_tmpImageWide,_tmpUrl,_tmpEditor,_tmpInfo,_tmpCategory,_tmpChannelId,_tmpArchived);
    return _entity;
  }
}
