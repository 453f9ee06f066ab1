/*
 * Connects the app's SQLite file to androidx Room at schema version 17, covering twelve tables,
 * and offers twelve getters that each build one DAO lazily. Room asks createOpenHelper for a
 * helper whose RoomOpenHelper callback does four jobs: it creates all tables on a fresh file,
 * drops and recreates them on destructive upgrades, and checks the on-disk layout against expected
 * TableInfo descriptions. On every open it also enables foreign keys and starts the invalidation
 * tracker. The same twelve table names appear in the create, drop, validation, tracker and clear
 * steps, so a new or renamed table has to be changed in all five places together. The DAO getters
 * share this instance and its lock.
 */
package se.sr.repo.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import se.sr.repo.room.dao.AlertRecordDao;
import se.sr.repo.room.dao.AlertRecordDao_Impl;
import se.sr.repo.room.dao.ChannelDao;
import se.sr.repo.room.dao.ChannelDao_Impl;
import se.sr.repo.room.dao.DownloadedEpisodesDao;
import se.sr.repo.room.dao.DownloadedEpisodesDao_Impl;
import se.sr.repo.room.dao.EpisodesDao;
import se.sr.repo.room.dao.EpisodesDao_Impl;
import se.sr.repo.room.dao.FollowedProgramsDao;
import se.sr.repo.room.dao.FollowedProgramsDao_Impl;
import se.sr.repo.room.dao.ImageCacheDao;
import se.sr.repo.room.dao.ImageCacheDao_Impl;
import se.sr.repo.room.dao.OnDemandListeningRecordDao;
import se.sr.repo.room.dao.OnDemandListeningRecordDao_Impl;
import se.sr.repo.room.dao.ProgramDao;
import se.sr.repo.room.dao.ProgramDao_Impl;
import se.sr.repo.room.dao.PromotionRecordDao;
import se.sr.repo.room.dao.PromotionRecordDao_Impl;
import se.sr.repo.room.dao.PushSubscriptionRecordDao;
import se.sr.repo.room.dao.PushSubscriptionRecordDao_Impl;
import se.sr.repo.room.dao.SavedEpisodeDao;
import se.sr.repo.room.dao.SavedEpisodeDao_Impl;
import se.sr.repo.room.dao.SavedEpisodesListDao;
import se.sr.repo.room.dao.SavedEpisodesListDao_Impl;

/**
 * Concrete AppDatabase: every DAO it returns is constructed with this instance, so all of them go
 * through the same open helper, transactions and invalidation tracker set up below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is filled at most once by its getter under the lock on this
  // object. Volatile makes both the reference and the fully built DAO visible to threads that read
  // it on the unlocked fast path.
  private volatile ChannelDao _channelDao;

  private volatile SavedEpisodeDao _savedEpisodeDao;

  private volatile SavedEpisodesListDao _savedEpisodesListDao;

  private volatile DownloadedEpisodesDao _downloadedEpisodesDao;

  private volatile EpisodesDao _episodesDao;

  private volatile ProgramDao _programDao;

  private volatile OnDemandListeningRecordDao _onDemandListeningRecordDao;

  private volatile ImageCacheDao _imageCacheDao;

  private volatile FollowedProgramsDao _followedProgramsDao;

  private volatile AlertRecordDao _alertRecordDao;

  private volatile PromotionRecordDao _promotionRecordDao;

  private volatile PushSubscriptionRecordDao _pushSubscriptionRecordDao;

  // Room calls this while the database is initialised. It wraps the schema delegate in a
  // RoomOpenHelper and returns a SupportSQLiteOpenHelper that invokes it. Nothing is opened here:
  // the delegate methods run only when the helper first opens the file, for example on the first
  // getWritableDatabase call.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // 17 is the schema version handed to SQLite's open helper. If the version rises without a
    // matching Migration in the configuration, RoomOpenHelper either drops and recreates every
    // table through dropAllTables and createAllTables or throws, depending on the fallback
    // settings. The two strings after the delegate are expected identity hashes that
    // RoomOpenHelper compares with the row stored in room_master_table. The first must equal the
    // value inserted in createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(17) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs once on a brand-new file, or after dropAllTables on a destructive upgrade. Each
        // statement must match its TableInfo in onValidateSchema column for column, including
        // type, NOT NULL and primary-key order, because validation runs right after creation and
        // after migrations. IF NOT EXISTS keeps a rerun from failing on tables already present.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Channel` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `type` INTEGER NOT NULL, `color` INTEGER NOT NULL, `image` TEXT NOT NULL, `info` TEXT NOT NULL, `url` TEXT NOT NULL, `audio_source` TEXT NOT NULL, `statKey` TEXT NOT NULL, `isContinuous` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `programs` (`programId` INTEGER NOT NULL, `programName` TEXT NOT NULL, `programDescription` TEXT NOT NULL, `image_url` TEXT NOT NULL, `wide_image_url` TEXT NOT NULL, `programUrl` TEXT NOT NULL, `editor` TEXT NOT NULL, `programInfo` TEXT NOT NULL, `channel` INTEGER NOT NULL, `archived` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `categoryName` TEXT NOT NULL, PRIMARY KEY(`programId`))");
        // The composite key puts listId first and episodeId second, so one episode may sit in
        // several lists but only once per list. ON DELETE CASCADE removes a list's rows here when
        // its savedEpisodesListWithEpisodes row is deleted. SQLite enforces this only on
        // connections where onOpen has set foreign_keys ON.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SavedEpisode` (`episodeId` INTEGER NOT NULL, `orderId` INTEGER NOT NULL, `listId` INTEGER NOT NULL, `addedDate` INTEGER NOT NULL, PRIMARY KEY(`listId`, `episodeId`), FOREIGN KEY(`listId`) REFERENCES `savedEpisodesListWithEpisodes`(`listId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE TABLE IF NOT EXISTS `savedEpisodesListWithEpisodes` (`name` TEXT NOT NULL, `listId` INTEGER NOT NULL, `touched` INTEGER NOT NULL, PRIMARY KEY(`listId`))");
        // Keyed by the pair episodeId and soundId. offlineId and fileSize are the only nullable
        // columns, matching notNull false in the validation for this table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DownloadedEpisodeModel` (`episodeId` INTEGER NOT NULL, `soundId` INTEGER NOT NULL, `offlineId` INTEGER, `downloadedStatus` INTEGER NOT NULL, `fileSize` INTEGER, `quality` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `touched` INTEGER NOT NULL, PRIMARY KEY(`episodeId`, `soundId`))");
        // Uses the same two-column key as DownloadedEpisodeModel, so a listening record and a
        // download for the same episode and sound share key values without any foreign key tying
        // them together.
        db.execSQL("CREATE TABLE IF NOT EXISTS `OnDemandListeningRecord` (`episodeId` INTEGER NOT NULL, `soundId` INTEGER NOT NULL, `elapsedPlayTime` INTEGER NOT NULL, `totalPlayedTime` INTEGER NOT NULL, `isFinished` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `touched` INTEGER NOT NULL, PRIMARY KEY(`episodeId`, `soundId`))");
        // Keyed by a text id, so there is one row per id and inserting an existing id collides on
        // the primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ImageCache` (`id` TEXT NOT NULL, `pathOnDisk` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The podSoundFile_ and broadcastSoundFile_ groups, five columns each, are the only
        // nullable columns in this table, so a row can lack one or both groups. The other sixteen
        // columns are NOT NULL, for twenty-six in all.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbEpisode` (`episodeId` INTEGER NOT NULL, `title` TEXT NOT NULL, `subTitle` TEXT NOT NULL, `text` TEXT NOT NULL, `description` TEXT NOT NULL, `photographer` TEXT NOT NULL, `episodeImage` TEXT NOT NULL, `shareUrl` TEXT NOT NULL, `published` INTEGER NOT NULL, `source` TEXT NOT NULL, `dbProgramId` INTEGER NOT NULL, `episodeGroups` TEXT NOT NULL, `preferredAudio` INTEGER NOT NULL, `availableUntil` INTEGER NOT NULL, `isSpecialCase` INTEGER NOT NULL, `touched` INTEGER NOT NULL, `podSoundFile_id` INTEGER, `podSoundFile_duration` INTEGER, `podSoundFile_url` TEXT, `podSoundFile_statkey` TEXT, `podSoundFile_filesizeInBytes` INTEGER, `broadcastSoundFile_id` INTEGER, `broadcastSoundFile_duration` INTEGER, `broadcastSoundFile_url` TEXT, `broadcastSoundFile_statkey` TEXT, `broadcastSoundFile_filesizeInBytes` INTEGER, PRIMARY KEY(`episodeId`))");
        // pushSubscriptionId is nullable here, while the same-named column in
        // DbPushSubscriptionRecord is NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbFollowedPrograms` (`programId` INTEGER NOT NULL, `hasPush` INTEGER NOT NULL, `pushSubscriptionId` TEXT, PRIMARY KEY(`programId`))");
        // AlertRecord and PromotionRecord, created next, have the same shape: a text id as key and
        // an integer date.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AlertRecord` (`id` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PromotionRecord` (`id` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by the text identifier column; both columns are NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbPushSubscriptionRecord` (`identifier` TEXT NOT NULL, `pushSubscriptionId` TEXT NOT NULL, PRIMARY KEY(`identifier`))");
        // Room's bookkeeping table. It is not listed among the entity tables, so dropAllTables,
        // clearAllTables and the invalidation tracker leave it alone.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one row, so rerunning after a destructive
        // upgrade overwrites the stored hash instead of adding a second row. The hash text must
        // stay identical to the first hash passed to RoomOpenHelper, or the next open reports an
        // identity mismatch.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c775f4a1edf6e1bfd4e52853399d8be0')");
      }

      // Drops the twelve entity tables, each guarded by IF EXISTS so a partly built file does not
      // abort the step. room_master_table is kept, and its row is overwritten when createAllTables
      // follows. Registered callbacks then learn of the data loss through onDestructiveMigration.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `Channel`");
        db.execSQL("DROP TABLE IF EXISTS `programs`");
        db.execSQL("DROP TABLE IF EXISTS `SavedEpisode`");
        db.execSQL("DROP TABLE IF EXISTS `savedEpisodesListWithEpisodes`");
        db.execSQL("DROP TABLE IF EXISTS `DownloadedEpisodeModel`");
        db.execSQL("DROP TABLE IF EXISTS `OnDemandListeningRecord`");
        db.execSQL("DROP TABLE IF EXISTS `ImageCache`");
        db.execSQL("DROP TABLE IF EXISTS `DbEpisode`");
        db.execSQL("DROP TABLE IF EXISTS `DbFollowedPrograms`");
        db.execSQL("DROP TABLE IF EXISTS `AlertRecord`");
        db.execSQL("DROP TABLE IF EXISTS `PromotionRecord`");
        db.execSQL("DROP TABLE IF EXISTS `DbPushSubscriptionRecord`");
        // mCallbacks is null when no callbacks were registered, so every notification loop here
        // and below checks it first; the size is read once before iterating.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a new file only. It forwards to registered callbacks, which
      // can already write rows because the tables exist at this point.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // The order matters. mDatabase is set first so the superclass can use this connection.
      // foreign_keys is switched on because SQLite leaves it off for each new connection, and the
      // SavedEpisode cascade depends on it. The invalidation tracker is initialised before
      // callbacks run, so writes they make are observed.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Runs before any migration and removes Room's full-text-search sync triggers from the file,
      // so migrations run without them.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing is restored after migrating: no triggers or views are recreated here.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Builds the expected TableInfo for each of the twelve tables, reads the actual one from the
      // file with TableInfo.read and compares the two with equals. The first table that differs
      // stops the check and returns a failed result whose message shows both descriptions;
      // RoomOpenHelper turns that into an exception, so the database does not open. Only when all
      // twelve match does it return a valid result. Tables are checked in creation order, so a
      // message names the first mismatch, not all of them.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsChannel = new HashMap<String, TableInfo.Column>(10);
        // Column arguments are name, type affinity, NOT NULL flag, one-based primary-key position
        // (0 for columns outside the key) and default value. Here id is INTEGER, NOT NULL and
        // first in the key, matching PRIMARY KEY(id).
        _columnsChannel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("info", new TableInfo.Column("info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("audio_source", new TableInfo.Column("audio_source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("statKey", new TableInfo.Column("statKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("isContinuous", new TableInfo.Column("isContinuous", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty sets state that Channel has neither foreign keys nor indices, so an index
        // added on disk but not here makes equals fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysChannel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChannel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChannel = new TableInfo("Channel", _columnsChannel, _foreignKeysChannel, _indicesChannel);
        final TableInfo _existingChannel = TableInfo.read(db, "Channel");
        if (!_infoChannel.equals(_existingChannel)) {
          // The message names the table and a model class, then prints the expected and found
          // layouts. For example, a missing isContinuous column shows up only in the Expected
          // part.
          return new RoomOpenHelper.ValidationResult(false, "Channel(se.sr.repo.room.models.DbChannel).\n"
                  + " Expected:\n" + _infoChannel + "\n"
                  + " Found:\n" + _existingChannel);
        }
        // The table name is programs, which differs from the model class named in the failure
        // message; the TableInfo and the read call use that same name. The map capacity of 12
        // equals the column count.
        final HashMap<String, TableInfo.Column> _columnsProgram = new HashMap<String, TableInfo.Column>(12);
        _columnsProgram.put("programId", new TableInfo.Column("programId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgram.put("programName", new TableInfo.Column("programName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgram.put("programDescription", new TableInfo.Column("programDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgram.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgram.put("wide_image_url", new TableInfo.Column("wide_image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgram.put("programUrl", new TableInfo.Column("programUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgram.put("editor", new TableInfo.Column("editor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgram.put("programInfo", new TableInfo.Column("programInfo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgram.put("channel", new TableInfo.Column("channel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgram.put("archived", new TableInfo.Column("archived", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgram.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgram.put("categoryName", new TableInfo.Column("categoryName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProgram = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProgram = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProgram = new TableInfo("programs", _columnsProgram, _foreignKeysProgram, _indicesProgram);
        final TableInfo _existingProgram = TableInfo.read(db, "programs");
        if (!_infoProgram.equals(_existingProgram)) {
          return new RoomOpenHelper.ValidationResult(false, "programs(se.sr.repo.room.models.DbProgram).\n"
                  + " Expected:\n" + _infoProgram + "\n"
                  + " Found:\n" + _existingProgram);
        }
        // Key positions follow PRIMARY KEY(listId, episodeId): listId is 1 and episodeId is 2,
        // even though episodeId is the first column. Swapping them, or changing the key order in
        // the CREATE statement alone, makes validation fail.
        final HashMap<String, TableInfo.Column> _columnsSavedEpisode = new HashMap<String, TableInfo.Column>(4);
        _columnsSavedEpisode.put("episodeId", new TableInfo.Column("episodeId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedEpisode.put("orderId", new TableInfo.Column("orderId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedEpisode.put("listId", new TableInfo.Column("listId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedEpisode.put("addedDate", new TableInfo.Column("addedDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSavedEpisode = new HashSet<TableInfo.ForeignKey>(1);
        // The arguments are the referenced table, the ON DELETE action CASCADE, the ON UPDATE
        // action NO ACTION, the local columns and the referenced columns, mirroring the FOREIGN
        // KEY clause in createAllTables.
        _foreignKeysSavedEpisode.add(new TableInfo.ForeignKey("savedEpisodesListWithEpisodes", "CASCADE", "NO ACTION", Arrays.asList("listId"), Arrays.asList("listId")));
        final HashSet<TableInfo.Index> _indicesSavedEpisode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSavedEpisode = new TableInfo("SavedEpisode", _columnsSavedEpisode, _foreignKeysSavedEpisode, _indicesSavedEpisode);
        final TableInfo _existingSavedEpisode = TableInfo.read(db, "SavedEpisode");
        if (!_infoSavedEpisode.equals(_existingSavedEpisode)) {
          return new RoomOpenHelper.ValidationResult(false, "SavedEpisode(se.sr.repo.room.models.DbSavedEpisode).\n"
                  + " Expected:\n" + _infoSavedEpisode + "\n"
                  + " Found:\n" + _existingSavedEpisode);
        }
        // This is the parent table of the foreign key above; its key listId is the referenced
        // column.
        final HashMap<String, TableInfo.Column> _columnsSavedEpisodesListWithEpisodes = new HashMap<String, TableInfo.Column>(3);
        _columnsSavedEpisodesListWithEpisodes.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedEpisodesListWithEpisodes.put("listId", new TableInfo.Column("listId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedEpisodesListWithEpisodes.put("touched", new TableInfo.Column("touched", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSavedEpisodesListWithEpisodes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSavedEpisodesListWithEpisodes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSavedEpisodesListWithEpisodes = new TableInfo("savedEpisodesListWithEpisodes", _columnsSavedEpisodesListWithEpisodes, _foreignKeysSavedEpisodesListWithEpisodes, _indicesSavedEpisodesListWithEpisodes);
        final TableInfo _existingSavedEpisodesListWithEpisodes = TableInfo.read(db, "savedEpisodesListWithEpisodes");
        if (!_infoSavedEpisodesListWithEpisodes.equals(_existingSavedEpisodesListWithEpisodes)) {
          return new RoomOpenHelper.ValidationResult(false, "savedEpisodesListWithEpisodes(se.sr.repo.room.models.DbSavedEpisodesList).\n"
                  + " Expected:\n" + _infoSavedEpisodesListWithEpisodes + "\n"
                  + " Found:\n" + _existingSavedEpisodesListWithEpisodes);
        }
        // Eight columns; only offlineId and fileSize have notNull false, and the key is episodeId
        // then soundId, at positions 1 and 2.
        final HashMap<String, TableInfo.Column> _columnsDownloadedEpisodeModel = new HashMap<String, TableInfo.Column>(8);
        _columnsDownloadedEpisodeModel.put("episodeId", new TableInfo.Column("episodeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedEpisodeModel.put("soundId", new TableInfo.Column("soundId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedEpisodeModel.put("offlineId", new TableInfo.Column("offlineId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedEpisodeModel.put("downloadedStatus", new TableInfo.Column("downloadedStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedEpisodeModel.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedEpisodeModel.put("quality", new TableInfo.Column("quality", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedEpisodeModel.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadedEpisodeModel.put("touched", new TableInfo.Column("touched", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadedEpisodeModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloadedEpisodeModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloadedEpisodeModel = new TableInfo("DownloadedEpisodeModel", _columnsDownloadedEpisodeModel, _foreignKeysDownloadedEpisodeModel, _indicesDownloadedEpisodeModel);
        final TableInfo _existingDownloadedEpisodeModel = TableInfo.read(db, "DownloadedEpisodeModel");
        if (!_infoDownloadedEpisodeModel.equals(_existingDownloadedEpisodeModel)) {
          return new RoomOpenHelper.ValidationResult(false, "DownloadedEpisodeModel(se.sr.repo.room.models.DbDownloadedEpisodeModel).\n"
                  + " Expected:\n" + _infoDownloadedEpisodeModel + "\n"
                  + " Found:\n" + _existingDownloadedEpisodeModel);
        }
        // The failure text names the DbOnDemandListeningProgress model although the table is
        // OnDemandListeningRecord; that name only affects the message.
        final HashMap<String, TableInfo.Column> _columnsOnDemandListeningRecord = new HashMap<String, TableInfo.Column>(7);
        _columnsOnDemandListeningRecord.put("episodeId", new TableInfo.Column("episodeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnDemandListeningRecord.put("soundId", new TableInfo.Column("soundId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnDemandListeningRecord.put("elapsedPlayTime", new TableInfo.Column("elapsedPlayTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnDemandListeningRecord.put("totalPlayedTime", new TableInfo.Column("totalPlayedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnDemandListeningRecord.put("isFinished", new TableInfo.Column("isFinished", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnDemandListeningRecord.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnDemandListeningRecord.put("touched", new TableInfo.Column("touched", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOnDemandListeningRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOnDemandListeningRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOnDemandListeningRecord = new TableInfo("OnDemandListeningRecord", _columnsOnDemandListeningRecord, _foreignKeysOnDemandListeningRecord, _indicesOnDemandListeningRecord);
        final TableInfo _existingOnDemandListeningRecord = TableInfo.read(db, "OnDemandListeningRecord");
        if (!_infoOnDemandListeningRecord.equals(_existingOnDemandListeningRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "OnDemandListeningRecord(se.sr.repo.room.models.DbOnDemandListeningProgress).\n"
                  + " Expected:\n" + _infoOnDemandListeningRecord + "\n"
                  + " Found:\n" + _existingOnDemandListeningRecord);
        }
        // A text primary key at position 1; both columns are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsImageCache = new HashMap<String, TableInfo.Column>(2);
        _columnsImageCache.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageCache.put("pathOnDisk", new TableInfo.Column("pathOnDisk", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImageCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImageCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImageCache = new TableInfo("ImageCache", _columnsImageCache, _foreignKeysImageCache, _indicesImageCache);
        final TableInfo _existingImageCache = TableInfo.read(db, "ImageCache");
        if (!_infoImageCache.equals(_existingImageCache)) {
          return new RoomOpenHelper.ValidationResult(false, "ImageCache(se.sr.repo.room.models.DbImageCache).\n"
                  + " Expected:\n" + _infoImageCache + "\n"
                  + " Found:\n" + _existingImageCache);
        }
        // Twenty-six columns: the sixteen plain ones are NOT NULL and the ten prefixed sound-file
        // columns below are not, exactly as in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsDbEpisode = new HashMap<String, TableInfo.Column>(26);
        _columnsDbEpisode.put("episodeId", new TableInfo.Column("episodeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbEpisode.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbEpisode.put("subTitle", new TableInfo.Column("subTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbEpisode.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbEpisode.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbEpisode.put("photographer", new TableInfo.Column("photographer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbEpisode.put("episodeImage", new TableInfo.Column("episodeImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbEpisode.put("shareUrl", new TableInfo.Column("shareUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbEpisode.put("published", new TableInfo.Column("published", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbEpisode.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbEpisode.put("dbProgramId", new TableInfo.Column("dbProgramId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbEpisode.put("episodeGroups", new TableInfo.Column("episodeGroups", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbEpisode.put("preferredAudio", new TableInfo.Column("preferredAudio", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbEpisode.put("availableUntil", new TableInfo.Column("availableUntil", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbEpisode.put("isSpecialCase", new TableInfo.Column("isSpecialCase", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbEpisode.put("touched", new TableInfo.Column("touched", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // From here on notNull is false. Making any of these NOT NULL in one place but not the
        // other breaks validation.
        _columnsDbEpisode.put("podSoundFile_id", new TableInfo.Column("podSoundFile_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbEpisode.put("podSoundFile_duration", new TableInfo.Column("podSoundFile_duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbEpisode.put("podSoundFile_url", new TableInfo.Column("podSoundFile_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbEpisode.put("podSoundFile_statkey", new TableInfo.Column("podSoundFile_statkey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbEpisode.put("podSoundFile_filesizeInBytes", new TableInfo.Column("podSoundFile_filesizeInBytes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbEpisode.put("broadcastSoundFile_id", new TableInfo.Column("broadcastSoundFile_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbEpisode.put("broadcastSoundFile_duration", new TableInfo.Column("broadcastSoundFile_duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbEpisode.put("broadcastSoundFile_url", new TableInfo.Column("broadcastSoundFile_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbEpisode.put("broadcastSoundFile_statkey", new TableInfo.Column("broadcastSoundFile_statkey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbEpisode.put("broadcastSoundFile_filesizeInBytes", new TableInfo.Column("broadcastSoundFile_filesizeInBytes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbEpisode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbEpisode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbEpisode = new TableInfo("DbEpisode", _columnsDbEpisode, _foreignKeysDbEpisode, _indicesDbEpisode);
        final TableInfo _existingDbEpisode = TableInfo.read(db, "DbEpisode");
        if (!_infoDbEpisode.equals(_existingDbEpisode)) {
          return new RoomOpenHelper.ValidationResult(false, "DbEpisode(se.sr.repo.room.models.DbEpisode).\n"
                  + " Expected:\n" + _infoDbEpisode + "\n"
                  + " Found:\n" + _existingDbEpisode);
        }
        // pushSubscriptionId alone is nullable in this table.
        final HashMap<String, TableInfo.Column> _columnsDbFollowedPrograms = new HashMap<String, TableInfo.Column>(3);
        _columnsDbFollowedPrograms.put("programId", new TableInfo.Column("programId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbFollowedPrograms.put("hasPush", new TableInfo.Column("hasPush", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbFollowedPrograms.put("pushSubscriptionId", new TableInfo.Column("pushSubscriptionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbFollowedPrograms = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbFollowedPrograms = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbFollowedPrograms = new TableInfo("DbFollowedPrograms", _columnsDbFollowedPrograms, _foreignKeysDbFollowedPrograms, _indicesDbFollowedPrograms);
        final TableInfo _existingDbFollowedPrograms = TableInfo.read(db, "DbFollowedPrograms");
        if (!_infoDbFollowedPrograms.equals(_existingDbFollowedPrograms)) {
          return new RoomOpenHelper.ValidationResult(false, "DbFollowedPrograms(se.sr.repo.room.models.DbFollowedProgram).\n"
                  + " Expected:\n" + _infoDbFollowedPrograms + "\n"
                  + " Found:\n" + _existingDbFollowedPrograms);
        }
        // AlertRecord and PromotionRecord below are checked with identical column sets but
        // separate names, so each table is compared on its own.
        final HashMap<String, TableInfo.Column> _columnsAlertRecord = new HashMap<String, TableInfo.Column>(2);
        _columnsAlertRecord.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertRecord.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlertRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlertRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlertRecord = new TableInfo("AlertRecord", _columnsAlertRecord, _foreignKeysAlertRecord, _indicesAlertRecord);
        final TableInfo _existingAlertRecord = TableInfo.read(db, "AlertRecord");
        if (!_infoAlertRecord.equals(_existingAlertRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "AlertRecord(se.sr.repo.room.models.DbAlertRecord).\n"
                  + " Expected:\n" + _infoAlertRecord + "\n"
                  + " Found:\n" + _existingAlertRecord);
        }
        final HashMap<String, TableInfo.Column> _columnsPromotionRecord = new HashMap<String, TableInfo.Column>(2);
        _columnsPromotionRecord.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotionRecord.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPromotionRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPromotionRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPromotionRecord = new TableInfo("PromotionRecord", _columnsPromotionRecord, _foreignKeysPromotionRecord, _indicesPromotionRecord);
        final TableInfo _existingPromotionRecord = TableInfo.read(db, "PromotionRecord");
        if (!_infoPromotionRecord.equals(_existingPromotionRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "PromotionRecord(se.sr.repo.room.models.DbPromotionRecord).\n"
                  + " Expected:\n" + _infoPromotionRecord + "\n"
                  + " Found:\n" + _existingPromotionRecord);
        }
        // This is the last table checked. Here pushSubscriptionId is NOT NULL, unlike the column
        // of the same name in DbFollowedPrograms.
        final HashMap<String, TableInfo.Column> _columnsDbPushSubscriptionRecord = new HashMap<String, TableInfo.Column>(2);
        _columnsDbPushSubscriptionRecord.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPushSubscriptionRecord.put("pushSubscriptionId", new TableInfo.Column("pushSubscriptionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbPushSubscriptionRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbPushSubscriptionRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbPushSubscriptionRecord = new TableInfo("DbPushSubscriptionRecord", _columnsDbPushSubscriptionRecord, _foreignKeysDbPushSubscriptionRecord, _indicesDbPushSubscriptionRecord);
        final TableInfo _existingDbPushSubscriptionRecord = TableInfo.read(db, "DbPushSubscriptionRecord");
        if (!_infoDbPushSubscriptionRecord.equals(_existingDbPushSubscriptionRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "DbPushSubscriptionRecord(se.sr.repo.room.models.DbPushSubscriptionRecord).\n"
                  + " Expected:\n" + _infoDbPushSubscriptionRecord + "\n"
                  + " Found:\n" + _existingDbPushSubscriptionRecord);
        }
        // Reached only when all twelve comparisons passed; the null message is unused on success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c775f4a1edf6e1bfd4e52853399d8be0", "95461caa67485e3304ca6b632f707867");
    // The helper takes the context and file name from Room's configuration, plus the callback
    // built above. A null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory carried by the configuration decides which SQLite implementation backs the
    // helper; the result goes back to Room unchanged.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The tracker watches the twelve entity tables so that observable DAO queries re-run when one of
  // them changes. The empty maps mean there are no FTS shadow tables and no views. A new table
  // missing from this list would never notify its observers.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Channel","programs","SavedEpisode","savedEpisodesListWithEpisodes","DownloadedEpisodeModel","OnDemandListeningRecord","ImageCache","DbEpisode","DbFollowedPrograms","AlertRecord","PromotionRecord","DbPushSubscriptionRecord");
  }

  // Deletes every row from every entity table inside one transaction, keeping the tables
  // themselves and room_master_table. assertNotMainThread throws when called on the main thread
  // unless the database allows main-thread queries.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses the superclass transaction so Room's own bookkeeping, such as the invalidation
      // tracker's triggers, stays in step with these writes.
      super.beginTransaction();
      // Foreign-key checks wait until commit, so the order of the DELETE statements, such as
      // SavedEpisode before its parent list table, cannot fail midway. The setting lasts only for
      // this transaction.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `Channel`");
      _db.execSQL("DELETE FROM `programs`");
      _db.execSQL("DELETE FROM `SavedEpisode`");
      _db.execSQL("DELETE FROM `savedEpisodesListWithEpisodes`");
      _db.execSQL("DELETE FROM `DownloadedEpisodeModel`");
      _db.execSQL("DELETE FROM `OnDemandListeningRecord`");
      _db.execSQL("DELETE FROM `ImageCache`");
      _db.execSQL("DELETE FROM `DbEpisode`");
      _db.execSQL("DELETE FROM `DbFollowedPrograms`");
      _db.execSQL("DELETE FROM `AlertRecord`");
      _db.execSQL("DELETE FROM `PromotionRecord`");
      _db.execSQL("DELETE FROM `DbPushSubscriptionRecord`");
      // Without this mark endTransaction rolls back, so an exception from any DELETE leaves every
      // table unchanged.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even after a failure: a full WAL checkpoint copies the log back into the main file,
      // and its cursor is closed at once. VACUUM then shrinks the file, but only when no
      // transaction is still open. If clearAllTables was called inside a caller's transaction,
      // VACUUM is skipped, since SQLite refuses it there.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports, and map order is
  // irrelevant. Room checks these against the converters supplied to the builder when the database
  // is built, so a DAO that needs a missing converter fails at that point.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ChannelDao.class, ChannelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProgramDao.class, ProgramDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SavedEpisodeDao.class, SavedEpisodeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SavedEpisodesListDao.class, SavedEpisodesListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DownloadedEpisodesDao.class, DownloadedEpisodesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OnDemandListeningRecordDao.class, OnDemandListeningRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ImageCacheDao.class, ImageCacheDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EpisodesDao.class, EpisodesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FollowedProgramsDao.class, FollowedProgramsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AlertRecordDao.class, AlertRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PromotionRecordDao.class, PromotionRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PushSubscriptionRecordDao.class, PushSubscriptionRecordDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are needed, so the set is empty.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list, so upgrades to this schema version rely only on the Migration objects
  // or the fallback given in the DatabaseConfiguration.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked lazy creation. The unlocked read returns an existing DAO without locking;
  // otherwise the lock on this database is taken and the field is checked again. If two threads
  // both see null at first, only the one that enters the lock first constructs ChannelDao_Impl,
  // and both return that instance. All twelve getters share this lock.
  @Override
  public ChannelDao channelDao() {
    if (_channelDao != null) {
      return _channelDao;
    } else {
      synchronized(this) {
        if(_channelDao == null) {
          _channelDao = new ChannelDao_Impl(this);
        }
        return _channelDao;
      }
    }
  }

  // Same lazy pattern. The re-read inside the lock is what stops a second SavedEpisodeDao_Impl
  // from replacing the one another thread just built.
  @Override
  public SavedEpisodeDao savedEpisodeDao() {
    if (_savedEpisodeDao != null) {
      return _savedEpisodeDao;
    } else {
      synchronized(this) {
        if(_savedEpisodeDao == null) {
          _savedEpisodeDao = new SavedEpisodeDao_Impl(this);
        }
        return _savedEpisodeDao;
      }
    }
  }

  @Override
  public SavedEpisodesListDao savedEpisodesListDao() {
    if (_savedEpisodesListDao != null) {
      return _savedEpisodesListDao;
    } else {
      synchronized(this) {
        if(_savedEpisodesListDao == null) {
          _savedEpisodesListDao = new SavedEpisodesListDao_Impl(this);
        }
        return _savedEpisodesListDao;
      }
    }
  }

  @Override
  public DownloadedEpisodesDao downloadedEpisodesDao() {
    if (_downloadedEpisodesDao != null) {
      return _downloadedEpisodesDao;
    } else {
      synchronized(this) {
        if(_downloadedEpisodesDao == null) {
          _downloadedEpisodesDao = new DownloadedEpisodesDao_Impl(this);
        }
        return _downloadedEpisodesDao;
      }
    }
  }

  @Override
  public EpisodesDao episodesDao() {
    if (_episodesDao != null) {
      return _episodesDao;
    } else {
      synchronized(this) {
        if(_episodesDao == null) {
          _episodesDao = new EpisodesDao_Impl(this);
        }
        return _episodesDao;
      }
    }
  }

  // Same pattern as the other getters. The returned value is read from the field inside the lock,
  // so callers always see the instance that stays cached.
  @Override
  public ProgramDao programDao() {
    if (_programDao != null) {
      return _programDao;
    } else {
      synchronized(this) {
        if(_programDao == null) {
          _programDao = new ProgramDao_Impl(this);
        }
        return _programDao;
      }
    }
  }

  @Override
  public OnDemandListeningRecordDao onDemandListeningRecordDao() {
    if (_onDemandListeningRecordDao != null) {
      return _onDemandListeningRecordDao;
    } else {
      synchronized(this) {
        if(_onDemandListeningRecordDao == null) {
          _onDemandListeningRecordDao = new OnDemandListeningRecordDao_Impl(this);
        }
        return _onDemandListeningRecordDao;
      }
    }
  }

  @Override
  public ImageCacheDao imageCacheDao() {
    if (_imageCacheDao != null) {
      return _imageCacheDao;
    } else {
      synchronized(this) {
        if(_imageCacheDao == null) {
          _imageCacheDao = new ImageCacheDao_Impl(this);
        }
        return _imageCacheDao;
      }
    }
  }

  @Override
  public FollowedProgramsDao followedProgramsDao() {
    if (_followedProgramsDao != null) {
      return _followedProgramsDao;
    } else {
      synchronized(this) {
        if(_followedProgramsDao == null) {
          _followedProgramsDao = new FollowedProgramsDao_Impl(this);
        }
        return _followedProgramsDao;
      }
    }
  }

  @Override
  public AlertRecordDao alertRecordDao() {
    if (_alertRecordDao != null) {
      return _alertRecordDao;
    } else {
      synchronized(this) {
        if(_alertRecordDao == null) {
          _alertRecordDao = new AlertRecordDao_Impl(this);
        }
        return _alertRecordDao;
      }
    }
  }

  @Override
  public PromotionRecordDao promotionRecordDao() {
    if (_promotionRecordDao != null) {
      return _promotionRecordDao;
    } else {
      synchronized(this) {
        if(_promotionRecordDao == null) {
          _promotionRecordDao = new PromotionRecordDao_Impl(this);
        }
        return _promotionRecordDao;
      }
    }
  }

  // Last of the twelve lazily built DAOs. Like the rest, its implementation is constructed with
  // this database and kept in its field for the lifetime of this object.
  @Override
  public PushSubscriptionRecordDao pushSubscriptionRecordDao() {
    if (_pushSubscriptionRecordDao != null) {
      return _pushSubscriptionRecordDao;
    } else {
      synchronized(this) {
        if(_pushSubscriptionRecordDao == null) {
          _pushSubscriptionRecordDao = new PushSubscriptionRecordDao_Impl(this);
        }
        return _pushSubscriptionRecordDao;
      }
    }
  }
}
