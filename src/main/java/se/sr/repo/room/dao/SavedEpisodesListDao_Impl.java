/*
 * Implements the saved-episode-list DAO over Room. Two adapters, built once in the constructor,
 * hold the SQL and binding rules for inserting and deleting DbSavedEpisodesList rows in the
 * savedEpisodesListWithEpisodes table, and the insert and delete methods each run them inside
 * their own transaction. The three readers map the columns name, listId and touched back into
 * DbSavedEpisodesList. They turn touched into a Date through the shared RoomTypeConverters field,
 * which the insert adapter also uses to write it. The Flowable readers re-run their query whenever
 * Room reports that table changed, while the Single reader queries once per subscription and fails
 * when no row matches.
 */
package se.sr.repo.room.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import se.sr.repo.room.converters.RoomTypeConverters;
import se.sr.repo.room.models.DbSavedEpisodesList;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SavedEpisodesListDao_Impl implements SavedEpisodesListDao {
    private final RoomDatabase __db;

    // One converter instance serves both directions: the insert adapter turns the entity's Date
    // into the long stored in touched, and each reader turns that long back into a Date. The two
    // conversions must stay inverses for a saved list to read back with the same date.
    private final RoomTypeConverters __roomTypeConverters = new RoomTypeConverters();
    private final EntityInsertionAdapter<DbSavedEpisodesList> __insertionAdapterOfDbSavedEpisodesList;
    private final EntityDeletionOrUpdateAdapter<DbSavedEpisodesList> __deletionAdapterOfDbSavedEpisodesList;

    public SavedEpisodesListDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        // Each insert binds the three entity values to the placeholders in column order (name=1,
        // listId=2, touched=3). OR REPLACE means a row that clashes with an existing one on a
        // unique constraint overwrites it instead of failing.
        this.__insertionAdapterOfDbSavedEpisodesList = new EntityInsertionAdapter<DbSavedEpisodesList>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `savedEpisodesListWithEpisodes` (`name`,`listId`,`touched`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    @Nullable final DbSavedEpisodesList entity) {
                // A null name is written as SQL NULL, and the readers turn a NULL name back into
                // null, so a nameless list round-trips.
                if (entity.getName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getName());
                }
                statement.bindLong(2, entity.getId());
                statement.bindLong(3, __roomTypeConverters.dateToTimestamp(entity.getDate()));
            }
        };
        // Deletion matches on listId alone, so the name and date on the passed entity are ignored,
        // and an entity whose id matches no row deletes nothing.
        this.__deletionAdapterOfDbSavedEpisodesList = new EntityDeletionOrUpdateAdapter<DbSavedEpisodesList>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "DELETE FROM `savedEpisodesListWithEpisodes` WHERE `listId` = ?";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    @Nullable final DbSavedEpisodesList entity) {
                statement.bindLong(1, entity.getId());
            }
        };
    }

    @Override
    public void insertList(final DbSavedEpisodesList saveList) {
        // Room throws here if called from inside a suspending transaction. If insert throws,
        // setTransactionSuccessful is skipped and endTransaction in the finally block rolls the
        // write back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfDbSavedEpisodesList.insert(saveList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteList(final DbSavedEpisodesList saveList) {
        // Same transaction pattern as insertList, so a failed delete leaves the table unchanged.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfDbSavedEpisodesList.handle(saveList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Flowable<List<DbSavedEpisodesList>> getAllLists() {
        final String _sql = "SELECT * FROM savedEpisodesListWithEpisodes";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Passing true makes the callable run inside a transaction, and the table-name array is
        // what Room watches: each change to savedEpisodesListWithEpisodes triggers another call()
        // and a new emitted list.
        return RxRoom.createFlowable(__db, true, new String[]{"savedEpisodesListWithEpisodes"}, new Callable<List<DbSavedEpisodesList>>() {
            @Override
            @NonNull
            public List<DbSavedEpisodesList> call() throws Exception {
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                    try {
                        // Column positions are looked up by name once per run, before the loop,
                        // and a missing column throws instead of reading the wrong field.
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
                        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "touched");
                        // Presized to the row count; an empty table produces and emits an empty
                        // list rather than nothing.
                        final List<DbSavedEpisodesList> _result = new ArrayList<DbSavedEpisodesList>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final DbSavedEpisodesList _item;
                            final String _tmpName;
                            if (_cursor.isNull(_cursorIndexOfName)) {
                                _tmpName = null;
                            } else {
                                _tmpName = _cursor.getString(_cursorIndexOfName);
                            }
                            final int _tmpId;
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                            final Date _tmpDate;
                            final long _tmp;
                            _tmp = _cursor.getLong(_cursorIndexOfDate);
                            _tmpDate = __roomTypeConverters.timestampToDate(_tmp);
                            _item = new DbSavedEpisodesList(_tmpName, _tmpId, _tmpDate);
                            _result.add(_item);
                        }
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            // The single RoomSQLiteQuery is reused by every re-run of call() and is returned to
            // Room's pool only when this callable is garbage-collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Flowable<DbSavedEpisodesList> getList(final int listId) {
        final String _sql = "SELECT * FROM savedEpisodesListWithEpisodes WHERE listId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // For getList(7), the value 7 is bound once to the query's only placeholder at index 1,
        // before any subscription exists.
        _statement.bindLong(_argIndex, listId);
        // Passing false means this single-row read runs without a transaction.
        return RxRoom.createFlowable(__db, false, new String[]{"savedEpisodesListWithEpisodes"}, new Callable<DbSavedEpisodesList>() {
            @Override
            @NonNull
            public DbSavedEpisodesList call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "touched");
                    final DbSavedEpisodesList _result;
                    // Only the first row is read. With no matching row the callable returns null,
                    // and RxRoom's Flowable skips a null result rather than emitting it, so
                    // subscribers simply wait for a later change.
                    if (_cursor.moveToFirst()) {
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final Date _tmpDate;
                        final long _tmp;
                        _tmp = _cursor.getLong(_cursorIndexOfDate);
                        _tmpDate = __roomTypeConverters.timestampToDate(_tmp);
                        _result = new DbSavedEpisodesList(_tmpName, _tmpId, _tmpDate);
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
    public Single<DbSavedEpisodesList> getListAsSingle(final int listId) {
        final String _sql = "SELECT * FROM savedEpisodesListWithEpisodes WHERE listId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, listId);
        // createSingle runs the callable once per subscription and does not watch the table, so
        // later changes to the list are not seen.
        return RxRoom.createSingle(new Callable<DbSavedEpisodesList>() {
            @Override
            @Nullable
            public DbSavedEpisodesList call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "touched");
                    final DbSavedEpisodesList _result;
                    if(_cursor.moveToFirst()) {
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final Date _tmpDate;
                        final long _tmp;
                        _tmp = _cursor.getLong(_cursorIndexOfDate);
                        _tmpDate = __roomTypeConverters.timestampToDate(_tmp);
                        _result = new DbSavedEpisodesList(_tmpName, _tmpId, _tmpDate);
                    } else {
                        _result = null;
                    }
                    // A missing row surfaces as an EmptyResultSetException error on the Single,
                    // carrying the SQL text. So despite the Nullable annotation, call() never
                    // returns null.
                    if(_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " +
                                _statement.getSql());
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

    // Empty because RoomTypeConverters is created directly in a field above rather than obtained
    // from the database.
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
