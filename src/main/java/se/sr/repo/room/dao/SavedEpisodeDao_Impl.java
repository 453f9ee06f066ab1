/*
 * Manages saved episodes: SavedEpisode rows that place an episodeId in a listId at an orderId
 * position, stamped with an addedDate. Most operations exist in more than one form: blocking
 * methods that assert they are not inside a suspending transaction, suspend and Flow forms through
 * CoroutinesRoom, and RxJava Flowables through RxRoom, with every write wrapped in its own
 * transaction. getDbEpisodesForList joins the saved rows of one list to episode, program and
 * channel tables and rebuilds the nested FullDbEpisode objects column by column, while the plain
 * SavedEpisode reads share the private row converter at the end of the class. One
 * RoomTypeConverters instance handles dates, episode groups, audio preference and channel type in
 * both directions.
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
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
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

import se.sr.repo.models.savedepisodes.MinimalSavedEpisode;
import se.sr.repo.room.converters.RoomTypeConverters;
import se.sr.repo.room.models.DbChannel;
import se.sr.repo.room.models.DbChannel.DbChannelType;
import se.sr.repo.room.models.DbEpisode;
import se.sr.repo.room.models.DbEpisode.DbAudioPreference;
import se.sr.repo.room.models.DbEpisode.DbEpisodeGroup;
import se.sr.repo.room.models.DbEpisode.DbSoundFile;
import se.sr.repo.room.models.DbProgram;
import se.sr.repo.room.models.DbProgram.Category;
import se.sr.repo.room.models.DbSavedEpisode;
import se.sr.repo.room.models.FullDbEpisode;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SavedEpisodeDao_Impl implements SavedEpisodeDao {
  private final RoomDatabase __db;

  // OR REPLACE makes a constraint conflict replace the existing row, so saving an entry again
  // overwrites its orderId and addedDate instead of throwing.
  private final EntityInsertionAdapter<DbSavedEpisode> __insertionAdapterOfDbSavedEpisode;

  // Shared by the insert and update adapters, getDbEpisodesForList and the row converter, so the
  // date encoding used on write is the one decoded on read.
  private final RoomTypeConverters __roomTypeConverters = new RoomTypeConverters();

  // The WHERE clause takes listId and episodeId from the same entity that supplies the SET values,
  // so an update rewrites those two columns with what they already hold; in effect only orderId
  // and addedDate change, and an entity cannot move to another list this way. OR ABORT makes a
  // constraint violation abort the statement and throw.
  private final EntityDeletionOrUpdateAdapter<DbSavedEpisode> __updateAdapterOfDbSavedEpisode;

  // Used by the blocking deleteEpisode; deleteEpisodeCo holds its own statement with the same SQL,
  // so each form acquires and releases its own instance.
  private final SharedSQLiteStatement __preparedStmtOfDeleteEpisode;

  // Removes every entry of one list in a single statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteEpisodesForList;

  private final SharedSQLiteStatement __preparedStmtOfDeleteEpisodeCo;

  public SavedEpisodeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbSavedEpisode = new EntityInsertionAdapter<DbSavedEpisode>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `SavedEpisode` (`episodeId`,`orderId`,`listId`,`addedDate`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DbSavedEpisode entity) {
        // Bind order follows the column list: 1 episodeId, 2 orderId, 3 listId, 4 addedDate.
        statement.bindLong(1, entity.getEpisodeId());
        statement.bindLong(2, entity.getOrderId());
        statement.bindLong(3, entity.getListId());
        final long _tmp = __roomTypeConverters.dateToTimestamp(entity.getAddedDate());
        statement.bindLong(4, _tmp);
      }
    };
    this.__updateAdapterOfDbSavedEpisode = new EntityDeletionOrUpdateAdapter<DbSavedEpisode>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `SavedEpisode` SET `episodeId` = ?,`orderId` = ?,`listId` = ?,`addedDate` = ? WHERE `listId` = ? AND `episodeId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DbSavedEpisode entity) {
        statement.bindLong(1, entity.getEpisodeId());
        statement.bindLong(2, entity.getOrderId());
        statement.bindLong(3, entity.getListId());
        final long _tmp = __roomTypeConverters.dateToTimestamp(entity.getAddedDate());
        statement.bindLong(4, _tmp);
        // Indexes 5 and 6 feed the WHERE clause and must come from the entity's key values, in the
        // order listId then episodeId as written in the SQL.
        statement.bindLong(5, entity.getListId());
        statement.bindLong(6, entity.getEpisodeId());
      }
    };
    this.__preparedStmtOfDeleteEpisode = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM SavedEpisode WHERE episodeId = ? AND listId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteEpisodesForList = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM SavedEpisode WHERE listId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteEpisodeCo = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM SavedEpisode WHERE episodeId = ? AND listId = ?";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction, so if any element throws none of them are kept; an
  // empty list commits nothing.
  @Override
  public void insertEpisodes(final List<DbSavedEpisode> episodes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDbSavedEpisode.insert(episodes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertEpisode(final DbSavedEpisode episode) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDbSavedEpisode.insert(episode);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspend form of insertEpisode, run on Room's executor with the transaction flag set.
  @Override
  public Object insertEpisodeCo(final DbSavedEpisode episode,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDbSavedEpisode.insert(episode);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // handleMultiple runs the update once per entity inside one transaction; an entity with no
  // matching (listId, episodeId) row updates nothing and raises no error.
  @Override
  public void updateEpisodes(final List<DbSavedEpisode> episodes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDbSavedEpisode.handleMultiple(episodes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspend form of updateEpisodes, with identical matching and rollback behaviour.
  @Override
  public Object updateEpisodesCo(final List<DbSavedEpisode> episodes,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfDbSavedEpisode.handleMultiple(episodes);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes one episode from one list only; the same episodeId saved in other lists stays.
  @Override
  public void deleteEpisode(final int episodeId, final int listId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEpisode.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, episodeId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, listId);
    // The statement is bound before the transaction opens, and the outer finally returns it to the
    // shared pool even when the delete fails.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteEpisode.release(_stmt);
    }
  }

  // Clears a list by listId; a list with no entries is a no-op.
  @Override
  public void deleteEpisodesForList(final int listId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEpisodesForList.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, listId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteEpisodesForList.release(_stmt);
    }
  }

  // Suspend form of deleteEpisode; the shared statement is acquired inside the callable, so
  // binding and release happen on the executor thread that runs the delete.
  @Override
  public Object deleteEpisodeCo(final int episodeId,
      final int listId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEpisodeCo.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, episodeId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, listId);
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
          __preparedStmtOfDeleteEpisodeCo.release(_stmt);
        }
      }
    }, $completion);
  }

  // The SQL is assembled per call because the number of placeholders in IN depends on the list
  // size. For episodeIds [7, 9] and listId 3 it becomes DELETE FROM SavedEpisode WHERE episodeId
  // IN (?,?) AND listId = ?, binding 7 at 1, 9 at 2 and 3 at 3. An empty list yields IN (), which
  // SQLite accepts and which matches no row.
  @Override
  public void deleteEpisodesFromList(final List<Integer> episodeIds, final int listId) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM SavedEpisode WHERE episodeId IN (");
    final int _inputSize = episodeIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND listId = ?");
    final String _sql = _stringBuilder.toString();
    // A new statement is compiled for each call rather than taken from a shared pool, since its
    // text changes with the list length.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : episodeIds) {
      // A null element is bound as SQL NULL, which equals nothing in an IN test, so it removes no
      // row.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The listId index is computed from the input size, one past the last IN placeholder, rather
    // than from the loop counter.
    _argIndex = 1 + _inputSize;
    _stmt.bindLong(_argIndex, listId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspend form of deleteEpisodesFromList; the SQL is built and compiled inside the callable on
  // the executor thread, with the same placeholder layout and empty-list behaviour.
  @Override
  public Object deleteEpisodesFromListCo(final List<Integer> episodeIds, final int listId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM SavedEpisode WHERE episodeId IN (");
        final int _inputSize = episodeIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND listId = ?");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Integer _item : episodeIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        _argIndex = 1 + _inputSize;
        _stmt.bindLong(_argIndex, listId);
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

  // Emits the list's saved episodes in orderId order, each with its program and channel when those
  // exist. The inner JOIN on SavedEpisode keeps only episodes saved in this list, while the LEFT
  // JOINs keep an episode even when no program or channel row matches, leaving those columns NULL.
  @Override
  public Flowable<List<FullDbEpisode>> getDbEpisodesForList(final int listId) {
    final String _sql = "SELECT E.*, P.*, C.* FROM DbEpisode AS E LEFT JOIN programs AS P ON E.dbProgramId=programId LEFT JOIN Channel AS C ON P.channel=C.id JOIN SavedEpisode AS S USING(episodeId) WHERE S.listId = ? ORDER BY orderId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, listId);
    // The Flowable re-queries whenever any of these four tables is invalidated, so a change to
    // program or channel data also produces a new emission.
    return RxRoom.createFlowable(__db, false, new String[]{"DbEpisode", "programs", "Channel", "SavedEpisode"}, new Callable<List<FullDbEpisode>>() {
      @Override
      @Nullable
      public List<FullDbEpisode> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All columns are resolved by name once per query rather than per row; a missing name
          // throws immediately. Program and channel columns carry distinct names such as
          // programName or audio_source, and each index below is bound to one of them.
          final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPhotographer = CursorUtil.getColumnIndexOrThrow(_cursor, "photographer");
          final int _cursorIndexOfEpisodeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeImage");
          final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
          final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfDbProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbProgramId");
          final int _cursorIndexOfEpisodeGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeGroups");
          final int _cursorIndexOfPreferredAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredAudio");
          final int _cursorIndexOfAvailableUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "availableUntil");
          final int _cursorIndexOfIsSpecialCase = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpecialCase");
          final int _cursorIndexOfTouched = CursorUtil.getColumnIndexOrThrow(_cursor, "touched");
          final int _cursorIndexOfPodSoundFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "podSoundFile_id");
          final int _cursorIndexOfPodSoundFileDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "podSoundFile_duration");
          final int _cursorIndexOfPodSoundFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "podSoundFile_url");
          final int _cursorIndexOfPodSoundFileStatkey = CursorUtil.getColumnIndexOrThrow(_cursor, "podSoundFile_statkey");
          final int _cursorIndexOfPodSoundFileFilesizeInBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "podSoundFile_filesizeInBytes");
          final int _cursorIndexOfBroadcastSoundFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcastSoundFile_id");
          final int _cursorIndexOfBroadcastSoundFileDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcastSoundFile_duration");
          final int _cursorIndexOfBroadcastSoundFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcastSoundFile_url");
          final int _cursorIndexOfBroadcastSoundFileStatkey = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcastSoundFile_statkey");
          final int _cursorIndexOfBroadcastSoundFileFilesizeInBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcastSoundFile_filesizeInBytes");
          final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
          final int _cursorIndexOfProgramName = CursorUtil.getColumnIndexOrThrow(_cursor, "programName");
          final int _cursorIndexOfDescription_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "programDescription");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfWideImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "wide_image_url");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "programUrl");
          final int _cursorIndexOfEditor = CursorUtil.getColumnIndexOrThrow(_cursor, "editor");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "programInfo");
          final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
          final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfInfo_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final int _cursorIndexOfUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfUrl_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_source");
          final int _cursorIndexOfStatKey = CursorUtil.getColumnIndexOrThrow(_cursor, "statKey");
          final int _cursorIndexOfIsContinuous = CursorUtil.getColumnIndexOrThrow(_cursor, "isContinuous");
          // Capacity is the row count of this run; a list with no saved episodes emits an empty
          // list.
          final List<FullDbEpisode> _result = new ArrayList<FullDbEpisode>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FullDbEpisode _item;
            final DbEpisode _tmpEpisode;
            final int _tmpEpisodeId;
            _tmpEpisodeId = _cursor.getInt(_cursorIndexOfEpisodeId);
            final String _tmpTitle;
            // Nullable text columns are checked with isNull so a stored NULL reaches the model as
            // null.
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSubTitle;
            if (_cursor.isNull(_cursorIndexOfSubTitle)) {
              _tmpSubTitle = null;
            } else {
              _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpPhotographer;
            if (_cursor.isNull(_cursorIndexOfPhotographer)) {
              _tmpPhotographer = null;
            } else {
              _tmpPhotographer = _cursor.getString(_cursorIndexOfPhotographer);
            }
            final String _tmpEpisodeImage;
            if (_cursor.isNull(_cursorIndexOfEpisodeImage)) {
              _tmpEpisodeImage = null;
            } else {
              _tmpEpisodeImage = _cursor.getString(_cursorIndexOfEpisodeImage);
            }
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            final long _tmpPublished;
            // Non-nullable numeric columns are read directly; a NULL in one of them reads as 0.
            _tmpPublished = _cursor.getLong(_cursorIndexOfPublished);
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            final int _tmpDbProgramId;
            _tmpDbProgramId = _cursor.getInt(_cursorIndexOfDbProgramId);
            final List<DbEpisodeGroup> _tmpEpisodeGroups;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfEpisodeGroups)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfEpisodeGroups);
            }
            // episodeGroups is stored as one string and decoded by the converter; a NULL column is
            // passed to the converter as null.
            _tmpEpisodeGroups = __roomTypeConverters.stringToEpisodeGroups(_tmp);
            final DbAudioPreference _tmpPreferredAudio;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPreferredAudio);
            // preferredAudio is stored as an int and mapped to DbAudioPreference by the converter.
            _tmpPreferredAudio = __roomTypeConverters.intToAudioPreference(_tmp_1);
            final long _tmpAvailableUntil;
            _tmpAvailableUntil = _cursor.getLong(_cursorIndexOfAvailableUntil);
            final boolean _tmpIsSpecialCase;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSpecialCase);
            // Booleans are stored as integers; any non-zero value reads as true.
            _tmpIsSpecialCase = _tmp_2 != 0;
            final Date _tmpTouched;
            final long _tmp_3;
            _tmp_3 = _cursor.getLong(_cursorIndexOfTouched);
            _tmpTouched = __roomTypeConverters.timestampToDate(_tmp_3);
            final DbSoundFile _tmpPodSoundFile;
            // The embedded pod sound file is built only when at least one of its five columns is
            // non-NULL, otherwise the field is null. If only podSoundFile_url is set, the object
            // gets id 0 and duration 0, since getInt reads NULL as 0, the url, and null statkey
            // and filesize.
            if (! (_cursor.isNull(_cursorIndexOfPodSoundFileId) && _cursor.isNull(_cursorIndexOfPodSoundFileDuration) && _cursor.isNull(_cursorIndexOfPodSoundFileUrl) && _cursor.isNull(_cursorIndexOfPodSoundFileStatkey) && _cursor.isNull(_cursorIndexOfPodSoundFileFilesizeInBytes))) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfPodSoundFileId);
              final int _tmpDuration;
              _tmpDuration = _cursor.getInt(_cursorIndexOfPodSoundFileDuration);
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfPodSoundFileUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfPodSoundFileUrl);
              }
              final String _tmpStatkey;
              if (_cursor.isNull(_cursorIndexOfPodSoundFileStatkey)) {
                _tmpStatkey = null;
              } else {
                _tmpStatkey = _cursor.getString(_cursorIndexOfPodSoundFileStatkey);
              }
              // Filesize uses Integer so a NULL column stays null instead of turning into 0.
              final Integer _tmpFilesizeInBytes;
              if (_cursor.isNull(_cursorIndexOfPodSoundFileFilesizeInBytes)) {
                _tmpFilesizeInBytes = null;
              } else {
                _tmpFilesizeInBytes = _cursor.getInt(_cursorIndexOfPodSoundFileFilesizeInBytes);
              }
              _tmpPodSoundFile = new DbSoundFile(_tmpId,_tmpDuration,_tmpUrl,_tmpStatkey,_tmpFilesizeInBytes);
            }  else  {
              _tmpPodSoundFile = null;
            }
            final DbSoundFile _tmpBroadcastSoundFile;
            // Same all-NULL test and mapping as the pod sound file, applied to the five
            // broadcastSoundFile columns.
            if (! (_cursor.isNull(_cursorIndexOfBroadcastSoundFileId) && _cursor.isNull(_cursorIndexOfBroadcastSoundFileDuration) && _cursor.isNull(_cursorIndexOfBroadcastSoundFileUrl) && _cursor.isNull(_cursorIndexOfBroadcastSoundFileStatkey) && _cursor.isNull(_cursorIndexOfBroadcastSoundFileFilesizeInBytes))) {
              final int _tmpId_1;
              _tmpId_1 = _cursor.getInt(_cursorIndexOfBroadcastSoundFileId);
              final int _tmpDuration_1;
              _tmpDuration_1 = _cursor.getInt(_cursorIndexOfBroadcastSoundFileDuration);
              final String _tmpUrl_1;
              if (_cursor.isNull(_cursorIndexOfBroadcastSoundFileUrl)) {
                _tmpUrl_1 = null;
              } else {
                _tmpUrl_1 = _cursor.getString(_cursorIndexOfBroadcastSoundFileUrl);
              }
              final String _tmpStatkey_1;
              if (_cursor.isNull(_cursorIndexOfBroadcastSoundFileStatkey)) {
                _tmpStatkey_1 = null;
              } else {
                _tmpStatkey_1 = _cursor.getString(_cursorIndexOfBroadcastSoundFileStatkey);
              }
              final Integer _tmpFilesizeInBytes_1;
              if (_cursor.isNull(_cursorIndexOfBroadcastSoundFileFilesizeInBytes)) {
                _tmpFilesizeInBytes_1 = null;
              } else {
                _tmpFilesizeInBytes_1 = _cursor.getInt(_cursorIndexOfBroadcastSoundFileFilesizeInBytes);
              }
              _tmpBroadcastSoundFile = new DbSoundFile(_tmpId_1,_tmpDuration_1,_tmpUrl_1,_tmpStatkey_1,_tmpFilesizeInBytes_1);
            }  else  {
              _tmpBroadcastSoundFile = null;
            }
            // Arguments are positional and must follow the DbEpisode constructor's parameter
            // order.
            _tmpEpisode = new DbEpisode(_tmpEpisodeId,_tmpTitle,_tmpSubTitle,_tmpText,_tmpDescription,_tmpPhotographer,_tmpEpisodeImage,_tmpShareUrl,_tmpPublished,_tmpSource,_tmpDbProgramId,_tmpEpisodeGroups,_tmpPreferredAudio,_tmpAvailableUntil,_tmpIsSpecialCase,_tmpTouched,_tmpPodSoundFile,_tmpBroadcastSoundFile);
            final DbProgram _tmpDbProgram;
            // The program is built only when at least one of its twelve columns, including the
            // embedded category, is non-NULL; when the LEFT JOIN found no program they are all
            // NULL and the program is null.
            if (! (_cursor.isNull(_cursorIndexOfProgramId) && _cursor.isNull(_cursorIndexOfProgramName) && _cursor.isNull(_cursorIndexOfDescription_1) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfWideImageUrl) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfEditor) && _cursor.isNull(_cursorIndexOfInfo) && _cursor.isNull(_cursorIndexOfChannel) && _cursor.isNull(_cursorIndexOfArchived) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName))) {
              final int _tmpProgramId;
              _tmpProgramId = _cursor.getInt(_cursorIndexOfProgramId);
              final String _tmpProgramName;
              if (_cursor.isNull(_cursorIndexOfProgramName)) {
                _tmpProgramName = null;
              } else {
                _tmpProgramName = _cursor.getString(_cursorIndexOfProgramName);
              }
              final String _tmpDescription_1;
              if (_cursor.isNull(_cursorIndexOfDescription_1)) {
                _tmpDescription_1 = null;
              } else {
                _tmpDescription_1 = _cursor.getString(_cursorIndexOfDescription_1);
              }
              final String _tmpImageUrl;
              if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              }
              final String _tmpWideImageUrl;
              if (_cursor.isNull(_cursorIndexOfWideImageUrl)) {
                _tmpWideImageUrl = null;
              } else {
                _tmpWideImageUrl = _cursor.getString(_cursorIndexOfWideImageUrl);
              }
              final String _tmpUrl_2;
              if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl_2 = null;
              } else {
                _tmpUrl_2 = _cursor.getString(_cursorIndexOfUrl);
              }
              final String _tmpEditor;
              if (_cursor.isNull(_cursorIndexOfEditor)) {
                _tmpEditor = null;
              } else {
                _tmpEditor = _cursor.getString(_cursorIndexOfEditor);
              }
              final String _tmpInfo;
              if (_cursor.isNull(_cursorIndexOfInfo)) {
                _tmpInfo = null;
              } else {
                _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
              }
              final int _tmpChannel;
              _tmpChannel = _cursor.getInt(_cursorIndexOfChannel);
              final boolean _tmpArchived;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfArchived);
              _tmpArchived = _tmp_4 != 0;
              // The category is always created for an existing program, even when categoryId and
              // categoryName are both NULL, giving id 0 and a null name.
              final Category _tmpCategory;
              final int _tmpId_2;
              _tmpId_2 = _cursor.getInt(_cursorIndexOfId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _tmpCategory = new Category(_tmpId_2,_tmpName);
              _tmpDbProgram = new DbProgram(_tmpProgramId,_tmpProgramName,_tmpDescription_1,_tmpImageUrl,_tmpWideImageUrl,_tmpUrl_2,_tmpEditor,_tmpInfo,_tmpCategory,_tmpChannel,_tmpArchived);
            } else {
              _tmpDbProgram = null;
            }
            final DbChannel _tmpDbChannel;
            // Same rule for the channel over its ten columns: no matching Channel row through the
            // program's channel value gives a null DbChannel.
            if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfInfo_1) && _cursor.isNull(_cursorIndexOfUrl_1) && _cursor.isNull(_cursorIndexOfUrl_2) && _cursor.isNull(_cursorIndexOfStatKey) && _cursor.isNull(_cursorIndexOfIsContinuous))) {
              final int _tmpId_3;
              _tmpId_3 = _cursor.getInt(_cursorIndexOfId_1);
              final String _tmpName_1;
              if (_cursor.isNull(_cursorIndexOfName_1)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
              }
              final DbChannelType _tmpType;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfType);
              // Channel type is stored as an int and mapped to DbChannelType by the converter.
              _tmpType = __roomTypeConverters.fromInt(_tmp_5);
              final int _tmpColor;
              _tmpColor = _cursor.getInt(_cursorIndexOfColor);
              final String _tmpImage;
              if (_cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
              } else {
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
              }
              final String _tmpInfo_1;
              if (_cursor.isNull(_cursorIndexOfInfo_1)) {
                _tmpInfo_1 = null;
              } else {
                _tmpInfo_1 = _cursor.getString(_cursorIndexOfInfo_1);
              }
              final String _tmpUrl_3;
              if (_cursor.isNull(_cursorIndexOfUrl_1)) {
                _tmpUrl_3 = null;
              } else {
                _tmpUrl_3 = _cursor.getString(_cursorIndexOfUrl_1);
              }
              final String _tmpUrl_4;
              if (_cursor.isNull(_cursorIndexOfUrl_2)) {
                _tmpUrl_4 = null;
              } else {
                _tmpUrl_4 = _cursor.getString(_cursorIndexOfUrl_2);
              }
              final String _tmpStatKey;
              if (_cursor.isNull(_cursorIndexOfStatKey)) {
                _tmpStatKey = null;
              } else {
                _tmpStatKey = _cursor.getString(_cursorIndexOfStatKey);
              }
              final boolean _tmpIsContinuous;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsContinuous);
              _tmpIsContinuous = _tmp_6 != 0;
              _tmpDbChannel = new DbChannel(_tmpId_3,_tmpName_1,_tmpType,_tmpColor,_tmpImage,_tmpInfo_1,_tmpUrl_3,_tmpUrl_4,_tmpStatKey,_tmpIsContinuous);
            } else {
              _tmpDbChannel = null;
            }
            // Episode is never null here, while program and channel may each be null according to
            // the tests above.
            _item = new FullDbEpisode(_tmpEpisode,_tmpDbProgram,_tmpDbChannel);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per emission; the bound statement is kept for the next
          // re-query and released in finalize.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits every saved entry of every list, unordered, and re-emits after any change to
  // SavedEpisode.
  @Override
  public Flowable<List<DbSavedEpisode>> getAllEpisodes() {
    final String _sql = "SELECT * FROM SavedEpisode";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"SavedEpisode"}, new Callable<List<DbSavedEpisode>>() {
      @Override
      @Nullable
      public List<DbSavedEpisode> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DbSavedEpisode> _result = new ArrayList<DbSavedEpisode>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DbSavedEpisode _item;
            // Rows go through the shared converter, which resolves columns by name per row.
            _item = __entityCursorConverter_seSrRepoRoomModelsDbSavedEpisode(_cursor);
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

  // Emits only episodeId, listId and orderId for all entries, a lighter projection than
  // getAllEpisodes.
  @Override
  public Flowable<List<MinimalSavedEpisode>> getMinimalEpisodes() {
    final String _sql = "SELECT episodeId, listId, orderId FROM SavedEpisode";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"SavedEpisode"}, new Callable<List<MinimalSavedEpisode>>() {
      @Override
      @Nullable
      public List<MinimalSavedEpisode> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Fixed positions work because the SELECT names exactly these three columns in this
          // order; reordering the SELECT must change these indexes too.
          final int _cursorIndexOfEpisodeId = 0;
          final int _cursorIndexOfListId = 1;
          final int _cursorIndexOfOrderId = 2;
          final List<MinimalSavedEpisode> _result = new ArrayList<MinimalSavedEpisode>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MinimalSavedEpisode _item;
            final int _tmpEpisodeId;
            _tmpEpisodeId = _cursor.getInt(_cursorIndexOfEpisodeId);
            final int _tmpListId;
            _tmpListId = _cursor.getInt(_cursorIndexOfListId);
            final int _tmpOrderId;
            _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
            _item = new MinimalSavedEpisode(_tmpEpisodeId,_tmpListId,_tmpOrderId);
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

  // Blocking count of the entries in one list; count(*) yields one row even for an empty list, so
  // an unknown listId returns 0.
  @Override
  public int getNumberOfEpisodesForList(final int listId) {
    final String _sql = "SELECT count(*) FROM SavedEpisode WHERE listId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, listId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking highest orderId in one list. max over no rows is NULL and getInt reads NULL as 0, so
  // an empty list returns 0, the same as a list whose highest orderId is 0.
  @Override
  public int getCurrentMaxOrderValue(final int listId) {
    final String _sql = "SELECT max(orderId) FROM SavedEpisode WHERE listId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, listId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Suspend form of getCurrentMaxOrderValue that keeps the NULL apart: a list with orderIds 2 and
  // 5 yields 5, an empty list yields null.
  @Override
  public Object getCurrentMaxOrderValueCo(final int listId,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT max(orderId) FROM SavedEpisode WHERE listId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, listId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // The isNull test is what lets an empty list come back as null rather than 0.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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

  // Emits the entry for this episode in this list, or null when it is not saved there, and
  // re-emits after each change to SavedEpisode.
  @Override
  public Flow<DbSavedEpisode> followEpisodesInMyListByIds(final int episodeId, final int listId) {
    final String _sql = "SELECT * FROM SavedEpisode WHERE episodeId = ? AND listId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, episodeId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, listId);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"SavedEpisode"}, new Callable<DbSavedEpisode>() {
      @Override
      @Nullable
      public DbSavedEpisode call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final DbSavedEpisode _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_seSrRepoRoomModelsDbSavedEpisode(_cursor);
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

  // Emits one list's entries in ascending orderId and re-emits on every SavedEpisode change; an
  // empty list emits an empty list.
  @Override
  public Flow<List<DbSavedEpisode>> followAllEpisodesCo(final int listId) {
    final String _sql = "SELECT * FROM SavedEpisode WHERE listId = ? ORDER BY orderId asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, listId);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"SavedEpisode"}, new Callable<List<DbSavedEpisode>>() {
      @Override
      @Nullable
      public List<DbSavedEpisode> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DbSavedEpisode> _result = new ArrayList<DbSavedEpisode>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DbSavedEpisode _item;
            _item = __entityCursorConverter_seSrRepoRoomModelsDbSavedEpisode(_cursor);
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

  // One-shot suspend read with the same query and ordering as followAllEpisodesCo.
  @Override
  public Object getAllEpisodesCo(final int listId,
      final Continuation<? super List<DbSavedEpisode>> $completion) {
    final String _sql = "SELECT * FROM SavedEpisode WHERE listId = ? ORDER BY orderId asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, listId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DbSavedEpisode>>() {
      @Override
      @Nullable
      public List<DbSavedEpisode> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DbSavedEpisode> _result = new ArrayList<DbSavedEpisode>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DbSavedEpisode _item;
            _item = __entityCursorConverter_seSrRepoRoomModelsDbSavedEpisode(_cursor);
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

  // Looks up an episode across all lists; if it is saved in several, only the first row returned
  // is used, and with no ORDER BY which one is not fixed. Resolves to null when the episode is
  // saved nowhere.
  @Override
  public Object getSavedEpisodesCo(final int episodeId,
      final Continuation<? super DbSavedEpisode> $completion) {
    final String _sql = "SELECT * FROM SavedEpisode WHERE episodeId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, episodeId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DbSavedEpisode>() {
      @Override
      @Nullable
      public DbSavedEpisode call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final DbSavedEpisode _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_seSrRepoRoomModelsDbSavedEpisode(_cursor);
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

  // An empty list means no type converters must be supplied from outside; the converter instance
  // is created in the field above.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps the cursor's current row to a DbSavedEpisode. It uses getColumnIndex, which returns -1
  // for a missing column, rather than the throwing lookup, so a result without some columns still
  // maps: ints default to 0 and addedDate to null. Indexes are looked up again on every call, so
  // the caller must have moved the cursor to a valid row first.
  private DbSavedEpisode __entityCursorConverter_seSrRepoRoomModelsDbSavedEpisode(@NonNull Cursor cursor) {
    final DbSavedEpisode _entity;
    final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndex(cursor, "episodeId");
    final int _cursorIndexOfOrderId = CursorUtil.getColumnIndex(cursor, "orderId");
    final int _cursorIndexOfListId = CursorUtil.getColumnIndex(cursor, "listId");
    final int _cursorIndexOfAddedDate = CursorUtil.getColumnIndex(cursor, "addedDate");
    final int _tmpEpisodeId;
    if (_cursorIndexOfEpisodeId == -1) {
      _tmpEpisodeId = 0;
    } else {
      _tmpEpisodeId = cursor.getInt(_cursorIndexOfEpisodeId);
    }
    final int _tmpOrderId;
    if (_cursorIndexOfOrderId == -1) {
      _tmpOrderId = 0;
    } else {
      _tmpOrderId = cursor.getInt(_cursorIndexOfOrderId);
    }
    final int _tmpListId;
    if (_cursorIndexOfListId == -1) {
      _tmpListId = 0;
    } else {
      _tmpListId = cursor.getInt(_cursorIndexOfListId);
    }
    final Date _tmpAddedDate;
    if (_cursorIndexOfAddedDate == -1) {
      _tmpAddedDate = null;
    } else {
      final long _tmp;
      _tmp = cursor.getLong(_cursorIndexOfAddedDate);
      // The stored long is turned back into a Date by the same converter that encoded it on insert
      // and update.
      _tmpAddedDate = __roomTypeConverters.timestampToDate(_tmp);
    }
    _entity = new DbSavedEpisode(_tmpEpisodeId,_tmpOrderId,_tmpListId,_tmpAddedDate);
    return _entity;
  }
}
