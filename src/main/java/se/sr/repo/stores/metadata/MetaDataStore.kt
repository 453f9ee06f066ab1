/*
 * Attaches listening progress and download state from the database to episode objects. Every
 * public method ends in getMetaData, which changes the given episode in place through addMetaData,
 * so callers get back the same instances they passed in. The async variants put the database reads
 * on PlayExecutors.DB_SCHEDULER and emit the same episode or list once those reads are done.
 */
package se.sr.repo.stores.metadata

import android.util.Log
import io.reactivex.rxjava3.core.Single
import se.sr.core.utils.PlayExecutors
import se.sr.repo.models.episodes.DownloadStatus
import se.sr.repo.models.episodes.LegacyOnDemandEpisode
import se.sr.repo.models.episodes.SoundMetaData
import se.sr.repo.room.AppDatabase
import se.sr.repo.room.dao.DownloadedEpisodesDao
import se.sr.repo.room.dao.OnDemandListeningRecordDao
import se.sr.repo.room.models.DbOnDemandListeningProgress

/**
 * Attaches the stored listening progress and download state to episodes.
 */
class MetaDataStore(
    appDatabase: AppDatabase
) : IMetaDataStore {

    private val onDemandListeningRecordDao: OnDemandListeningRecordDao =
        appDatabase.onDemandListeningRecordDao()
    private val downloadedEpisodesDao: DownloadedEpisodesDao = appDatabase.downloadedEpisodesDao()

    /**
     * apply returns the episode that was passed in. The value of getMetaData is not used; the
     * episode itself is changed.
     */
    override fun applyMetaDataToEpisode(episode: LegacyOnDemandEpisode) =
        episode.apply {
            getMetaData(
                onDemandListeningRecordDao.getOnDemandListeningHistoryByEpisodeId(episode.id),
                episode.id,
                episode
            )
        }

    override fun applyMetaDataToEpisodes(episodes: List<LegacyOnDemandEpisode>) =
        episodes.map { applyMetaDataToEpisode(it) }

    /**
     * Single.just holds the list as given. subscribeOn moves the map, and so every DAO read, onto
     * the DB scheduler.
     */
    override fun applyMetaDataToEpisodesAsync(episodes: List<LegacyOnDemandEpisode>) =
        Single.just(episodes)
            .subscribeOn(PlayExecutors.DB_SCHEDULER)
            .map { applyMetaDataToEpisodes(it) }

    /**
     * The id only carries the chain onto the scheduler. The map still emits the original episode
     * object after it has been changed.
     */
    override fun applyMetaDataToEpisodeAsync(episode: LegacyOnDemandEpisode) =
        Single.just(episode.id)
            .subscribeOn(PlayExecutors.DB_SCHEDULER)
            .map {
                this.getMetaData(
                    onDemandListeningRecordDao.getOnDemandListeningHistoryByEpisodeId(it),
                    it,
                    episode
                )
                episode
            }

    /**
     * Picks one of three sources. If progress records exist, it adds one SoundMetaData per record,
     * each with that sound's download row. With no records, it adds the episode's download row if
     * there is one. With neither, it copies metadata the episode already holds, with the download
     * status set to NONE.
     */
    private fun getMetaData(
        onDemandData: List<DbOnDemandListeningProgress>,
        id: Int,
        episodeWithoutMetaData: LegacyOnDemandEpisode
    ) {
        if (onDemandData.isNotEmpty()) {
            onDemandData.forEach {
                // if this event has onDemandData, add that explicitly
                val episodeDownloadState = downloadedEpisodesDao.getDownloadedByEpisodeId(id, it.soundId)
                episodeWithoutMetaData.apply { addMetaData(SoundMetaData(it, episodeDownloadState)) }
            }
        } else {
            val download = downloadedEpisodesDao.getDownloadedEpisodeByEpisodeId(id)
            if (download != null) {
                episodeWithoutMetaData.apply { addMetaData(SoundMetaData(download)) }
            } else {
                //make sure maybe a SoundMetaData object can be found on this episode
                try {
                    // If this lookup throws, the catch below logs it and the episode gets no added
                    // metadata.
                    val awesomeSoundData = episodeWithoutMetaData.getMetaData(id)
                    episodeWithoutMetaData.apply {
                        addMetaData(
                            SoundMetaData(
                                soundId = awesomeSoundData.soundId,
                                played = awesomeSoundData.played,
                                downloadedStatus = DownloadStatus.NONE,
                                touched = awesomeSoundData.touched,
                                isFinished = awesomeSoundData.isFinished,
                                duration = awesomeSoundData.duration,
                                totalListenTime = awesomeSoundData.totalListenTime
                            )
                        )
                    }
                } catch (e: Throwable) {
                    // Every Throwable is caught here, and it does not reach the caller or the
                    // Single.
                    Log.e(TAG, "Could not get a SoundMetaData for this episode")
                }
            }
        }
    }

    class MetaDataStoreModule {
        fun providesMetaDataStore(appDatabase: AppDatabase): IMetaDataStore =
            MetaDataStore(appDatabase)
    }

    companion object {
        private const val TAG = "MetaDataStore"
    }
}
