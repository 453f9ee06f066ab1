/*
 * Declares the Room database for this package: the twelve entity tables it holds, its schema
 * version and file name, and one abstract accessor per DAO that Room implements in generated code.
 * The version and name are read by DatabaseHelper, which builds the single instance under DB_NAME
 * and registers the migrations that carry older files up to DB_VERSION. The TypeConverters
 * annotation lets every DAO and entity here use the conversions in RoomTypeConverters. With
 * exportSchema set, Room writes a schema file for each version at build time.
 */
package se.sr.repo.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import se.sr.repo.room.converters.RoomTypeConverters
import se.sr.repo.room.dao.AlertRecordDao
import se.sr.repo.room.dao.ChannelDao
import se.sr.repo.room.dao.DownloadedEpisodesDao
import se.sr.repo.room.dao.EpisodesDao
import se.sr.repo.room.dao.FollowedProgramsDao
import se.sr.repo.room.dao.ImageCacheDao
import se.sr.repo.room.dao.OnDemandListeningRecordDao
import se.sr.repo.room.dao.ProgramDao
import se.sr.repo.room.dao.PromotionRecordDao
import se.sr.repo.room.dao.PushSubscriptionRecordDao
import se.sr.repo.room.dao.SavedEpisodeDao
import se.sr.repo.room.dao.SavedEpisodesListDao
import se.sr.repo.room.models.DbAlertRecord
import se.sr.repo.room.models.DbChannel
import se.sr.repo.room.models.DbDownloadedEpisodeModel
import se.sr.repo.room.models.DbEpisode
import se.sr.repo.room.models.DbFollowedProgram
import se.sr.repo.room.models.DbImageCache
import se.sr.repo.room.models.DbOnDemandListeningProgress
import se.sr.repo.room.models.DbProgram
import se.sr.repo.room.models.DbPromotionRecord
import se.sr.repo.room.models.DbPushSubscriptionRecord
import se.sr.repo.room.models.DbSavedEpisode
import se.sr.repo.room.models.DbSavedEpisodesList

@Database(
        version = AppDatabase.DB_VERSION,
        exportSchema = true,
        entities = [
            DbChannel::class,
            DbProgram::class,
            DbSavedEpisode::class,
            DbSavedEpisodesList::class,
            DbDownloadedEpisodeModel::class,
            DbOnDemandListeningProgress::class,
            DbImageCache::class,
            DbEpisode::class,
            DbFollowedProgram::class,
            DbAlertRecord::class,
            DbPromotionRecord::class,
            DbPushSubscriptionRecord::class
        ]
)
@TypeConverters(RoomTypeConverters::class)
abstract class AppDatabase : RoomDatabase() {
    companion object {
        /**
         * The on-disk file name given to Room; changing it would make Room open a new, empty file
         * and leave the old data behind.
         */
        const val DB_NAME = "sr_play_database"
        /**
         * Must equal the target of the last migration registered in DatabaseHelper (16 to 17);
         * raising it without adding a matching Migration leaves Room with no path from existing
         * files.
         */
        const val DB_VERSION = 17
    }

    abstract fun programDao(): ProgramDao

    abstract fun savedEpisodeDao(): SavedEpisodeDao

    abstract fun savedEpisodesListDao(): SavedEpisodesListDao

    abstract fun downloadedEpisodesDao(): DownloadedEpisodesDao

    abstract fun onDemandListeningRecordDao(): OnDemandListeningRecordDao

    abstract fun imageCacheDao(): ImageCacheDao

    abstract fun episodesDao(): EpisodesDao

    abstract fun channelDao(): ChannelDao

    abstract fun followedProgramsDao(): FollowedProgramsDao

    abstract fun alertRecordDao(): AlertRecordDao

    abstract fun promotionRecordDao(): PromotionRecordDao

    abstract fun pushSubscriptionRecordDao(): PushSubscriptionRecordDao
}
