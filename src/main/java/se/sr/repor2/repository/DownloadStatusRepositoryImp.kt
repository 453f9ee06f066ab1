package se.sr.repor2.repository

import android.net.Uri
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import se.sr.domain.models.episode.Episode
import se.sr.domain.models.episode.OfflineEpisode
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
    override fun followDownloadStatusForEpisode(episodeId: Int): Flow<Pair<Int, Episode.DownloadState>> =
        appDatabase.downloadedEpisodesDao().getDownloadedStatusByEpisodeIdCo(episodeId)
            .map { downloadedStatusModel ->
                if (downloadedStatusModel != null) {
                    // The emitted pair is soundId first, then state.
                    // followDownloadStatusForEpisodes uses the reverse order.
                    downloadedStatusModel.soundId to DownloadStatus.toEpisodeDownloadState(
                        downloadedStatusModel.downloadedStatus
                    )
                } else {
                    // No download recorded for this episode
                    -1 to Episode.DownloadState.AVAILABLE
                }
            }

    /**
     * Keys are episode ids. An episode can have several rows, one per soundId, so each maps to a
     * list of state/soundId pairs. Ids with no rows are absent from the map rather than mapped to
     * an empty list.
     */
    override fun followDownloadStatusForEpisodes(episodeIdList: List<Int>): Flow<Map<Int, List<Pair<Episode.DownloadState, Int>>>> =
        appDatabase.downloadedEpisodesDao().followDownloadedEpisodesById(
            episodeIdList
        ).map { models ->
            models.groupBy { it.episodeId }.mapValues { entry ->
                entry.value.map { dbDownloadedEpisodeModel ->
                    DownloadStatus.toEpisodeDownloadState(dbDownloadedEpisodeModel.downloadedStatus) to dbDownloadedEpisodeModel.soundId
                }
            }
        }

    /**
     * Episodes whose lookup fails are dropped instead of failing the whole list, and the DAO order
     * is reversed, so the last row the DAO returns comes first.
     */
    override fun followDownloadedEpisodes(): Flow<List<Episode>> =
        appDatabase.downloadedEpisodesDao().followDownloadedEpisodes().map { models ->
            models.mapNotNull { dbDownloadedEpisodeModel ->
                episodeRepository.getEpisodePrioritizeDb(dbDownloadedEpisodeModel.episodeId)
                    .isSuccessOrNull()
            }.asReversed()
        }


    /**
     * This uses the same dropping and reversed order as followDownloadedEpisodes, so both lists
     * line up.
     */
    override fun followDownloadedOfflineEpisodes(): Flow<List<OfflineEpisode>> =
        appDatabase.downloadedEpisodesDao().followDownloadedEpisodes().map { models ->
            models.mapNotNull { dbDownloadedEpisodeModel ->
                val episode =
                    episodeRepository.getEpisodePrioritizeDb(dbDownloadedEpisodeModel.episodeId)
                        .isSuccessOrNull()
                // An episode that can't be resolved is skipped. One whose file is missing, or
                // which has no offlineId, is still listed but with a null URI.
                episode?.let {
                    // Only point to the local sound file if it is still on disk
                    val soundFileUri = dbDownloadedEpisodeModel.offlineId?.let { offlineId ->
                        soundFileUtil.getSoundFile(offlineId.toString()).let { soundFile ->
                            if (soundFile.exists()) Uri.fromFile(soundFile) else null
                        }
                    }
                    OfflineEpisode(it, soundFileUri)
                }
            }.asReversed()
        }
}
