/*
 * Turns rows of the downloaded-episodes table into live streams of download state and of
 * downloaded episodes. Each method maps a flow from the database's downloaded-episodes DAO, so
 * every emission of that flow yields a freshly mapped result. The episode methods fetch each row's
 * episode from the episode repository, drop rows whose lookup gives null and reverse the DAO's
 * order. Local sound file uris come from the sound file util.
 */
package se.sr.repor2.repository

import android.net.Uri
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import se.sr.domain.models.episode.Episode
import se.sr.domain.models.episode.OfflineEpisode
import se.sr.domain.models.episode.OfflineEpisodeWorkData
import se.sr.domain.repository.DownloadStatusRepository
import se.sr.domain.repository.EpisodeRepository
import se.sr.domain.util.isSuccessOrNull
import se.sr.repo.models.episodes.DownloadStatus
import se.sr.repo.room.AppDatabase
import se.sr.repor2.download.soundfile.util.SoundFileUtil

class DownloadStatusRepositoryImp(
    private val appDatabase: AppDatabase,
    private val episodeRepository: EpisodeRepository,
    private val soundFileUtil: SoundFileUtil
) : DownloadStatusRepository {
    /**
     * A missing row emits soundId -1 with AVAILABLE state, so this flow itself never emits null
     * even though its type allows it.
     */
    override fun followDownloadStatusForEpisode(episodeId: Int): Flow<OfflineEpisodeWorkData?> =
        appDatabase.downloadedEpisodesDao().getDownloadedStatusByEpisodeIdCo(episodeId)
            .map { downloadedStatusModel ->
                if (downloadedStatusModel != null) {
                    // The emitted data is soundId first, then state.
                    OfflineEpisodeWorkData(downloadedStatusModel.soundId, DownloadStatus.toEpisodeDownloadState(
                        downloadedStatusModel.downloadedStatus
                    ))
                } else {
                    // No download recorded for this episode
                    OfflineEpisodeWorkData(-1, Episode.DownloadState.AVAILABLE)
                }
            }

    /**
     * An episode can have several rows, one per soundId, each giving its soundId and state. Ids
     * with no rows give nothing.
     */
    override fun followDownloadStatusForEpisodes(episodeIdList: List<Int>): Flow<List<OfflineEpisodeWorkData>> =
        appDatabase.downloadedEpisodesDao().followDownloadedEpisodesById(
            episodeIdList
        ).map { models ->
                models.map { dbDownloadedEpisodeModel ->
                    OfflineEpisodeWorkData(dbDownloadedEpisodeModel.soundId, DownloadStatus.toEpisodeDownloadState(dbDownloadedEpisodeModel.downloadedStatus))
                }
        }

    /**
     * The repository is called once per row on every emission. With rows [A, B, C] where B's
     * lookup gives null, the flow emits [C, A], since asReversed gives a reversed view of the
     * DAO's order.
     */
    override fun followDownloadedEpisodes(): Flow<List<Episode>> =
        appDatabase.downloadedEpisodesDao().followDownloadedEpisodes().map { models ->
            models.mapNotNull { dbDownloadedEpisodeModel ->
                episodeRepository.getEpisodePrioritizeDb(dbDownloadedEpisodeModel.episodeId)
                    .isSuccessOrNull()
            }.asReversed()
        }


    /**
     * Same lookup, skipping and reversed order as followDownloadedEpisodes, with a local file uri
     * added to each episode.
     */
    override fun followDownloadedOfflineEpisodes(): Flow<List<OfflineEpisode>> =
        appDatabase.downloadedEpisodesDao().followDownloadedEpisodes().map { models ->
            models.mapNotNull { dbDownloadedEpisodeModel ->
                val episode =
                    episodeRepository.getEpisodePrioritizeDb(dbDownloadedEpisodeModel.episodeId)
                        .isSuccessOrNull()
                // The uri is null when offlineId is null or when no file exists under the name
                // offlineId.toString().
                episode?.let {
                    // Only point to the local sound file if it is still on disk
                    val soundFileUri = dbDownloadedEpisodeModel.offlineId?.let { offlineId ->
                        soundFileUtil.getSoundFile(offlineId.toString()).let { soundFile ->
                            if (soundFile.exists()) Uri.fromFile(soundFile) else null
                        }
                    }
                    // The episode is kept even without a uri, so consumers must handle a null
                    // soundFileUri.
                    OfflineEpisode(it, soundFileUri)
                }
            }.asReversed()
        }
}
