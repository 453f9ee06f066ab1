/*
 * Stores DbEpisode objects in the DbEpisode table and reads them back, either alone or joined with
 * their program and channel rows as a FullDbEpisode. Writes use two reusable statements built in
 * the constructor: an insert adapter that binds all 26 columns per entity, and a shared delete
 * keyed on episodeId. Each read binds its arguments into a pooled query, looks up every column
 * position by name, walks the cursor and rebuilds the nested objects, treating an all-NULL group
 * of embedded columns as an absent object. Suspending variants pass the same work to
 * CoroutinesRoom, with writes run inside a transaction and reads given a cancellation signal. One
 * RoomTypeConverters instance serves both writes and reads, so each encoding must match its
 * decoding.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import se.sr.repo.room.converters.RoomTypeConverters;
import se.sr.repo.room.models.DbChannel;
import se.sr.repo.room.models.DbChannel.DbChannelType;
import se.sr.repo.room.models.DbEpisode;
import se.sr.repo.room.models.DbEpisode.DbAudioPreference;
import se.sr.repo.room.models.DbEpisode.DbEpisodeGroup;
import se.sr.repo.room.models.DbEpisode.DbSoundFile;
import se.sr.repo.room.models.DbProgram;
import se.sr.repo.room.models.DbProgram.Category;
import se.sr.repo.room.models.FullDbEpisode;

/**
 * Every method acquires a statement or pooled query, runs it against __db and releases it in a
 * finally block, so the resource is returned even when binding or mapping throws. Column positions
 * are looked up by name on each read rather than assumed from the SELECT * order. Because of this,
 * the mapping keeps working if the table's column order changes, but a renamed or removed column
 * makes the lookup throw.
 */
@SuppressWarnings("unchecked")
public final class EpisodesDao_Impl implements EpisodesDao {
  /**
   * Database that runs every statement, query and transaction here. The insert adapter and the
   * shared delete are tied to it in the constructor, so all of them use the same connection
   * handling.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT and rebinds it for each entity of a list. Both addEpisodes and addEpisodesCo
   * use it, so a change to its columns affects both write paths.
   */
  private final EntityInsertionAdapter<DbEpisode> __insertionAdapterOfDbEpisode;

  /**
   * Reused DELETE with one placeholder for the episode id. Each acquire must be paired with a
   * release so the statement can be handed out again on later calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteEpisodeByIdCo;

  /**
   * Converts episode groups, audio preference, Date and channel type to the text or integer values
   * SQLite stores, and converts them back. The same instance does both directions, so changing one
   * conversion without its partner breaks reading rows written earlier.
   */
  private final RoomTypeConverters __roomTypeConverters = new RoomTypeConverters();

  /**
   * Builds both reusable statement holders against the given database, so later calls only bind
   * values and execute.
   */
  public EpisodesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbEpisode = new EntityInsertionAdapter<DbEpisode>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With INSERT OR REPLACE, SQLite deletes any existing row that conflicts on a unique or
        // primary key and then inserts the new one, so adding an episode again overwrites it
        // instead of failing. The 26 placeholders follow the column list order, and bind below
        // must match that order index for index. Each of the two embedded sound files is flattened
        // into five prefixed columns.
        return "INSERT OR REPLACE INTO `DbEpisode` (`episodeId`,`title`,`subTitle`,`text`,`description`,`photographer`,`episodeImage`,`shareUrl`,`published`,`source`,`dbProgramId`,`episodeGroups`,`preferredAudio`,`availableUntil`,`isSpecialCase`,`touched`,`podSoundFile_id`,`podSoundFile_duration`,`podSoundFile_url`,`podSoundFile_statkey`,`podSoundFile_filesizeInBytes`,`broadcastSoundFile_id`,`broadcastSoundFile_duration`,`broadcastSoundFile_url`,`broadcastSoundFile_statkey`,`broadcastSoundFile_filesizeInBytes`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 26 placeholders for one entity; the adapter calls it once per list element
      // before executing. Nullable text columns get SQL NULL rather than a string, so a missing
      // title reads back as null, not as an empty string.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @Nullable final DbEpisode entity) {
        // The episode id is bound as a plain long, so this column is never NULL for rows written
        // here.
        stmt.bindLong(1, entity.getEpisodeId());
        // Each nullable string follows the same pattern: NULL when absent, otherwise the text.
        // Placeholders 2 to 8 cover title through shareUrl in the column-list order.
        if (entity.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getTitle());
        }
        if (entity.getSubTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getSubTitle());
        }
        if (entity.getText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getText());
        }
        if (entity.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getDescription());
        }
        if (entity.getPhotographer() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getPhotographer());
        }
        if (entity.getEpisodeImage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getEpisodeImage());
        }
        if (entity.getShareUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getShareUrl());
        }
        // published and availableUntil are primitive longs and are bound directly, so a value of 0
        // is stored as 0 and not as NULL.
        stmt.bindLong(9, entity.getPublished());
        if (entity.getSource() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getSource());
        }
        // dbProgramId is the value the joined reads match against the programs table to find the
        // episode's program.
        stmt.bindLong(11, entity.getDbProgramId());
        // Episode groups are stored as one text value produced by the converter. If the converter
        // returns null the column holds NULL, and the readers pass that null back into
        // stringToEpisodeGroups.
        final String _tmp = __roomTypeConverters.episodeGroupsToString(entity.getEpisodeGroups());
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp);
        }
        // The audio preference is stored as the integer from preferredAudioToInt and read back
        // with intToAudioPreference, so the two converter methods must agree on the numbering.
        stmt.bindLong(13, __roomTypeConverters.preferredAudioToInt(entity.getPreferredAudio()));
        stmt.bindLong(14, entity.getAvailableUntil());
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The readers treat any
        // nonzero value as true, so a stored 2 would also read back as true.
        final int _tmp_1 = entity.isSpecialCase() ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
        // touched is stored as the long that dateToTimestamp returns and is rebuilt with
        // timestampToDate on read.
        stmt.bindLong(16, __roomTypeConverters.dateToTimestamp(entity.getTouched()));
        // The podcast file fills placeholders 17 to 21. id and duration are bound as longs, url
        // and statkey as text or NULL, and the boxed file size as a long or NULL.
        final DbSoundFile _tmpPodSoundFile = entity.getPodSoundFile();
        if (_tmpPodSoundFile != null) {
          stmt.bindLong(17, _tmpPodSoundFile.getId());
          stmt.bindLong(18, _tmpPodSoundFile.getDuration());
          if (_tmpPodSoundFile.getUrl() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpPodSoundFile.getUrl());
          }
          if (_tmpPodSoundFile.getStatkey() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpPodSoundFile.getStatkey());
          }
          if (_tmpPodSoundFile.getFilesizeInBytes() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindLong(21, _tmpPodSoundFile.getFilesizeInBytes());
          }
        } else {
          // When there is no podcast file, all five of its columns become NULL, and the readers
          // take that all-NULL pattern to mean the DbSoundFile is null. A present file always
          // binds non-NULL id and duration, so on read it is never mistaken for an absent one.
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
        // The broadcast file fills placeholders 22 to 26, with the same layout and null rules as
        // the podcast file.
        final DbSoundFile _tmpBroadcastSoundFile = entity.getBroadcastSoundFile();
        if (_tmpBroadcastSoundFile != null) {
          stmt.bindLong(22, _tmpBroadcastSoundFile.getId());
          stmt.bindLong(23, _tmpBroadcastSoundFile.getDuration());
          if (_tmpBroadcastSoundFile.getUrl() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpBroadcastSoundFile.getUrl());
          }
          if (_tmpBroadcastSoundFile.getStatkey() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpBroadcastSoundFile.getStatkey());
          }
          if (_tmpBroadcastSoundFile.getFilesizeInBytes() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindLong(26, _tmpBroadcastSoundFile.getFilesizeInBytes());
          }
        } else {
          // Five NULL broadcast columns mark an absent broadcast file, matching the all-NULL test
          // the readers apply.
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
        }
      }
    };
    // The DELETE used by deleteEpisodeByIdCo, created once and shared across calls.
    this.__preparedStmtOfDeleteEpisodeByIdCo = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on episodeId only. An id with no row deletes nothing and raises no error.
        final String _query = "DELETE FROM DbEpisode WHERE episodeId==?";
        return _query;
      }
    };
  }

  /**
   * Reports no type converters that must be supplied from outside; the converter object this class
   * uses is created by its own field initializer.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Blocking insert of a whole list in one transaction. Either every row is written, or, if any
   * insert throws, none are kept, because endTransaction rolls back when setTransactionSuccessful
   * was never reached.
   */
  @Override
  public void addEpisodes(final List<DbEpisode> dbEpisodes) {
    // Throws if called from a suspending transaction's coroutine context, where blocking database
    // access from this method is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes the insert once per element. An empty list commits an empty transaction
      // and changes nothing.
      __insertionAdapterOfDbEpisode.insert(dbEpisodes);
      // Marks the commit only after every element has been inserted. An exception part way through
      // leaves the transaction unmarked, and it rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction on every path: it commits if marked successful and rolls back
      // otherwise.
      __db.endTransaction();
    }
  }

  /**
   * Suspending form of addEpisodes with the same all-or-nothing transaction. The returned Object
   * is either the result or a suspension marker, and the continuation receives Unit once the
   * insert commits.
   */
  @Override
  public Object addEpisodesCo(final List<DbEpisode> dbEpisodes,
      final Continuation<? super Unit> continuation) {
    // The true flag tells CoroutinesRoom the callable writes and runs it in a transaction context.
    // The explicit begin and end inside still decide whether the insert commits.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Same rule as the blocking version: an exception skips setTransactionSuccessful, and the
        // finally block rolls the whole list back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDbEpisode.insert(dbEpisodes);
          // Marked successful only after the whole list is inserted, so a partial list is never
          // committed.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Commits or rolls back depending on whether the success mark was reached, then the
          // result or exception propagates.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Suspending delete of the episode row with this id. It completes with Unit whether or not a row
   * matched.
   */
  @Override
  public Object deleteEpisodeByIdCo(final int episodeId, final Continuation<? super Unit> continuation) {
    // Runs as a write in a transaction context, like addEpisodesCo.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is acquired inside the callable, so it is bound and executed where
        // CoroutinesRoom runs the work. The outer finally releases it even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEpisodeByIdCo.acquire();
        int _argIndex = 1;
        // Placeholder indexes start at 1, matching the single ? in the DELETE.
        _stmt.bindLong(_argIndex, episodeId);
        try {
          // The transaction is opened after binding. A failure in executeUpdateDelete therefore
          // leaves it unmarked, and it rolls back.
          __db.beginTransaction();
          try {
            // Returns the number of deleted rows, which is discarded here, so callers cannot tell
            // a missing id from a successful delete.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Runs in its own outer finally, after the transaction has ended, so the statement is
          // handed back on both success and failure.
          __preparedStmtOfDeleteEpisodeByIdCo.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Suspending lookup of a single DbEpisode by id, without its program or channel. It completes
   * with null when no row has that id.
   */
  @Override
  public Object getEpisodeCo(final int episodeId,
      final Continuation<? super DbEpisode> continuation) {
    final String _sql = "SELECT * FROM DbEpisode WHERE episodeId==?";
    // Takes a pooled query object sized for one argument. It is bound here on the calling thread
    // and released in the callable's finally block after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, episodeId);
    // Lets CoroutinesRoom cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs this read outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DbEpisode>() {
      @Override
      @Nullable
      public DbEpisode call() throws Exception {
        // The false flag leaves the cursor uncopied, so every value is read from it before it is
        // closed in the finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each position is resolved by column name once per query; getColumnIndexOrThrow throws
          // if the result lacks any of these names.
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
          final DbEpisode _result;
          // Only the first row is read. The WHERE clause filters on episodeId, and an empty cursor
          // makes moveToFirst return false, giving a null result.
          if(_cursor.moveToFirst()) {
            final int _tmpEpisodeId;
            // Primitive columns such as the id are read directly without the isNull check that the
            // nullable text columns below get.
            _tmpEpisodeId = _cursor.getInt(_cursorIndexOfEpisodeId);
            final String _tmpTitle;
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
            // The stored text, or null, goes back through stringToEpisodeGroups, the inverse of
            // the episodeGroupsToString call in the insert.
            _tmpEpisodeGroups = __roomTypeConverters.stringToEpisodeGroups(_tmp);
            final DbAudioPreference _tmpPreferredAudio;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPreferredAudio);
            // The integer written by preferredAudioToInt is turned back into the enum here.
            _tmpPreferredAudio = __roomTypeConverters.intToAudioPreference(_tmp_1);
            final long _tmpAvailableUntil;
            _tmpAvailableUntil = _cursor.getLong(_cursorIndexOfAvailableUntil);
            final boolean _tmpIsSpecialCase;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSpecialCase);
            // Any nonzero value means true: 1 gives true and 0 gives false.
            _tmpIsSpecialCase = _tmp_2 != 0;
            final Date _tmpTouched;
            final long _tmp_3;
            _tmp_3 = _cursor.getLong(_cursorIndexOfTouched);
            // Rebuilds the Date from the stored long with timestampToDate, the inverse of the
            // dateToTimestamp call used on insert.
            _tmpTouched = __roomTypeConverters.timestampToDate(_tmp_3);
            final DbSoundFile _tmpPodSoundFile;
            // The podcast file counts as absent only when all five of its columns are NULL. If any
            // one has a value, for example only url, a DbSoundFile is built and the other columns
            // are read as they are.
            if (! (_cursor.isNull(_cursorIndexOfPodSoundFileId) && _cursor.isNull(_cursorIndexOfPodSoundFileDuration) && _cursor.isNull(_cursorIndexOfPodSoundFileUrl) && _cursor.isNull(_cursorIndexOfPodSoundFileStatkey) && _cursor.isNull(_cursorIndexOfPodSoundFileFilesizeInBytes))) {
              final int _tmpId;
              // Reads the embedded id and duration without an isNull check; only the text fields
              // and the file size below are tested for NULL.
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
              // The file size is the one nullable numeric field. It is kept boxed so that a NULL
              // column stays null instead of becoming a number.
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
            // The same all-NULL test, applied to the broadcast file's five columns.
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
            // Arguments are positional and must follow the DbEpisode constructor order exactly.
            // Swapping two fields of the same type, such as title and subTitle, would still
            // compile.
            _result = new DbEpisode(_tmpEpisodeId,_tmpTitle,_tmpSubTitle,_tmpText,_tmpDescription,_tmpPhotographer,_tmpEpisodeImage,_tmpShareUrl,_tmpPublished,_tmpSource,_tmpDbProgramId,_tmpEpisodeGroups,_tmpPreferredAudio,_tmpAvailableUntil,_tmpIsSpecialCase,_tmpTouched,_tmpPodSoundFile,_tmpBroadcastSoundFile);
          } else {
            // No row matched the id, so the continuation receives null.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the pooled query is released, and both steps run even when
          // mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Overload with no id: loads every row of DbEpisode into a list. An empty table gives an empty
   * list, not null.
   */
  @Override
  public Object getEpisodeCo(final Continuation<? super List<DbEpisode>> continuation) {
    // With no WHERE or ORDER BY, the list order is whatever order SQLite returns the rows in.
    final String _sql = "SELECT * FROM DbEpisode";
    // Zero arguments, so nothing is bound before execution.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DbEpisode>>() {
      @Override
      @NonNull
      public List<DbEpisode> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          // Capacity is set from the row count up front; for example, 40 rows reserve space for 40
          // episodes before the loop starts.
          final List<DbEpisode> _result = new ArrayList<DbEpisode>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row exactly once,
          // the first one included.
          while(_cursor.moveToNext()) {
            final DbEpisode _item;
            final int _tmpEpisodeId;
            _tmpEpisodeId = _cursor.getInt(_cursorIndexOfEpisodeId);
            final String _tmpTitle;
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
            _tmpEpisodeGroups = __roomTypeConverters.stringToEpisodeGroups(_tmp);
            final DbAudioPreference _tmpPreferredAudio;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPreferredAudio);
            _tmpPreferredAudio = __roomTypeConverters.intToAudioPreference(_tmp_1);
            final long _tmpAvailableUntil;
            _tmpAvailableUntil = _cursor.getLong(_cursorIndexOfAvailableUntil);
            final boolean _tmpIsSpecialCase;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSpecialCase);
            _tmpIsSpecialCase = _tmp_2 != 0;
            final Date _tmpTouched;
            final long _tmp_3;
            _tmp_3 = _cursor.getLong(_cursorIndexOfTouched);
            _tmpTouched = __roomTypeConverters.timestampToDate(_tmp_3);
            final DbSoundFile _tmpPodSoundFile;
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
            // Each row is mapped with the same per-column rules as the single-episode read,
            // including the all-NULL test for both sound files.
            _item = new DbEpisode(_tmpEpisodeId,_tmpTitle,_tmpSubTitle,_tmpText,_tmpDescription,_tmpPhotographer,_tmpEpisodeImage,_tmpShareUrl,_tmpPublished,_tmpSource,_tmpDbProgramId,_tmpEpisodeGroups,_tmpPreferredAudio,_tmpAvailableUntil,_tmpIsSpecialCase,_tmpTouched,_tmpPodSoundFile,_tmpBroadcastSoundFile);
            // Rows are appended in cursor order.
            _result.add(_item);
          }
          // Returned after the loop has consumed the whole cursor and before the finally block
          // closes it.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Blocking lookup of an episode together with its program and channel; it returns null when no
   * episode has the id. The program and channel inside the result are null when their joins find
   * no matching row.
   */
  @Override
  public FullDbEpisode getEpisodeById(final int episodeId) {
    // The LEFT JOINs keep the episode even when its program, or that program's channel, is
    // missing, and fill those columns with NULL. The channel join goes through P.channel, so an
    // episode without a program also gets no channel.
    final String _sql = "SELECT E.*, P.*, C.* FROM DbEpisode AS E LEFT JOIN programs AS P ON E.dbProgramId=programId LEFT JOIN Channel AS C ON P.channel=C.id WHERE E.episodeId==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, episodeId);
    // This method runs on the caller's thread, so it throws when called from the context of a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The query runs and is mapped synchronously. Room's query path rejects the main thread unless
    // the database allows main-thread queries.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      // Columns from the programs table start here. Most program fields have prefixed names such
      // as programName and programUrl, and categoryId and categoryName hold the program's nested
      // Category.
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
      // Columns from the Channel table start here, with plain names such as id, name and url. The
      // audio_source column fills the channel's second URL argument.
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfInfo_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final int _cursorIndexOfUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      // audio_source maps to the channel constructor slot after url, which is why its index
      // variable continues the url numbering.
      final int _cursorIndexOfUrl_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_source");
      final int _cursorIndexOfStatKey = CursorUtil.getColumnIndexOrThrow(_cursor, "statKey");
      final int _cursorIndexOfIsContinuous = CursorUtil.getColumnIndexOrThrow(_cursor, "isContinuous");
      final FullDbEpisode _result;
      // Single-row read: on no match moveToFirst returns false and the method returns null without
      // building anything.
      if(_cursor.moveToFirst()) {
        final DbEpisode _tmpEpisode;
        final int _tmpEpisodeId;
        _tmpEpisodeId = _cursor.getInt(_cursorIndexOfEpisodeId);
        final String _tmpTitle;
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
        _tmpEpisodeGroups = __roomTypeConverters.stringToEpisodeGroups(_tmp);
        final DbAudioPreference _tmpPreferredAudio;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPreferredAudio);
        _tmpPreferredAudio = __roomTypeConverters.intToAudioPreference(_tmp_1);
        final long _tmpAvailableUntil;
        _tmpAvailableUntil = _cursor.getLong(_cursorIndexOfAvailableUntil);
        final boolean _tmpIsSpecialCase;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSpecialCase);
        _tmpIsSpecialCase = _tmp_2 != 0;
        final Date _tmpTouched;
        final long _tmp_3;
        _tmp_3 = _cursor.getLong(_cursorIndexOfTouched);
        _tmpTouched = __roomTypeConverters.timestampToDate(_tmp_3);
        final DbSoundFile _tmpPodSoundFile;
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
        _tmpEpisode = new DbEpisode(_tmpEpisodeId,_tmpTitle,_tmpSubTitle,_tmpText,_tmpDescription,_tmpPhotographer,_tmpEpisodeImage,_tmpShareUrl,_tmpPublished,_tmpSource,_tmpDbProgramId,_tmpEpisodeGroups,_tmpPreferredAudio,_tmpAvailableUntil,_tmpIsSpecialCase,_tmpTouched,_tmpPodSoundFile,_tmpBroadcastSoundFile);
        final DbProgram _tmpDbProgram;
        // A DbProgram is built unless all twelve program columns are NULL, which is what the LEFT
        // JOIN produces when no program row matches dbProgramId.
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
          // channel is the program's link to the Channel table, the same value the second join
          // compares with C.id.
          _tmpChannel = _cursor.getInt(_cursorIndexOfChannel);
          final boolean _tmpArchived;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfArchived);
          _tmpArchived = _tmp_4 != 0;
          final Category _tmpCategory;
          final int _tmpId_2;
          _tmpId_2 = _cursor.getInt(_cursorIndexOfId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          // The Category is rebuilt from categoryId and categoryName and nested in the program. It
          // is created even when both are NULL, as long as some other program column has a value.
          _tmpCategory = new Category(_tmpId_2,_tmpName);
          _tmpDbProgram = new DbProgram(_tmpProgramId,_tmpProgramName,_tmpDescription_1,_tmpImageUrl,_tmpWideImageUrl,_tmpUrl_2,_tmpEditor,_tmpInfo,_tmpCategory,_tmpChannel,_tmpArchived);
        } else {
          _tmpDbProgram = null;
        }
        final DbChannel _tmpDbChannel;
        // A DbChannel is built unless all ten channel columns are NULL. That happens when the
        // program is missing or when its channel value matches no Channel row.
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
          // The channel type is stored as an integer and mapped back to DbChannelType by the
          // converter's fromInt.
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
          // The url and audio_source values are passed as the two string arguments after info, in
          // that order.
          _tmpDbChannel = new DbChannel(_tmpId_3,_tmpName_1,_tmpType,_tmpColor,_tmpImage,_tmpInfo_1,_tmpUrl_3,_tmpUrl_4,_tmpStatKey,_tmpIsContinuous);
        } else {
          _tmpDbChannel = null;
        }
        // Wraps the episode together with its program and channel, either of which may be null.
        _result = new FullDbEpisode(_tmpEpisode,_tmpDbProgram,_tmpDbChannel);
      } else {
        // No episode with this id, so the joined columns are never read.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are released on every path, including when a converter
      // throws during mapping.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Suspending version of getEpisodeById. It uses the same query, null rules and mapping, but runs
   * through CoroutinesRoom with a cancellation signal instead of blocking the calling thread.
   */
  @Override
  public Object getFullEpisodeCo(final int episodeId,
      final Continuation<? super FullDbEpisode> continuation) {
    // Same SQL as getEpisodeById. The two queries and their column mappings must be changed
    // together or the two methods will return different shapes.
    final String _sql = "SELECT E.*, P.*, C.* FROM DbEpisode AS E LEFT JOIN programs AS P ON E.dbProgramId=programId LEFT JOIN Channel AS C ON P.channel=C.id WHERE E.episodeId==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, episodeId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Read-only, so the callable runs outside a transaction, and cancelling the coroutine fires
    // the signal.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FullDbEpisode>() {
      @Override
      @Nullable
      public FullDbEpisode call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final FullDbEpisode _result;
          // Null on no match, as in the blocking version.
          if(_cursor.moveToFirst()) {
            final DbEpisode _tmpEpisode;
            final int _tmpEpisodeId;
            _tmpEpisodeId = _cursor.getInt(_cursorIndexOfEpisodeId);
            final String _tmpTitle;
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
            _tmpEpisodeGroups = __roomTypeConverters.stringToEpisodeGroups(_tmp);
            final DbAudioPreference _tmpPreferredAudio;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPreferredAudio);
            _tmpPreferredAudio = __roomTypeConverters.intToAudioPreference(_tmp_1);
            final long _tmpAvailableUntil;
            _tmpAvailableUntil = _cursor.getLong(_cursorIndexOfAvailableUntil);
            final boolean _tmpIsSpecialCase;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSpecialCase);
            _tmpIsSpecialCase = _tmp_2 != 0;
            final Date _tmpTouched;
            final long _tmp_3;
            _tmp_3 = _cursor.getLong(_cursorIndexOfTouched);
            _tmpTouched = __roomTypeConverters.timestampToDate(_tmp_3);
            final DbSoundFile _tmpPodSoundFile;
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
            _tmpEpisode = new DbEpisode(_tmpEpisodeId,_tmpTitle,_tmpSubTitle,_tmpText,_tmpDescription,_tmpPhotographer,_tmpEpisodeImage,_tmpShareUrl,_tmpPublished,_tmpSource,_tmpDbProgramId,_tmpEpisodeGroups,_tmpPreferredAudio,_tmpAvailableUntil,_tmpIsSpecialCase,_tmpTouched,_tmpPodSoundFile,_tmpBroadcastSoundFile);
            final DbProgram _tmpDbProgram;
            // The same all-NULL program test as the blocking version: an unmatched LEFT JOIN
            // yields a null program.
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
            // The same all-NULL channel test, which covers both a missing program and an unknown
            // channel id.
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
            // Combines the three parts; the program and channel may each be null while the episode
            // is always present.
            _result = new FullDbEpisode(_tmpEpisode,_tmpDbProgram,_tmpDbChannel);
          } else {
            _result = null;
          }
          // The continuation receives the FullDbEpisode, or null when the id matched no episode.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
