package se.sr.domain.repository

import kotlinx.coroutines.flow.Flow as f_2
import se.sr.domain.models.episode.Episode
import se.sr.domain.models.episode.OfflineEpisode
import se.sr.domain.models.episode.OfflineEpisodeWorkData

/**
 * Streams of download state; each emits again as downloads change.
 */
interface DownloadStatusRepository {
    fun followDownloadedOfflineEpisodes(): f_2<List<OfflineEpisode>>
    fun followDownloadedEpisodes(): f_2<List<Episode>>
    fun followDownloadStatusForEpisodes(episodeIdList: List<Int>): f_2<List<OfflineEpisodeWorkData>>
    /**
     * Emits null when the episode has no download record.
     */
    fun followDownloadStatusForEpisode(episodeId: Int): f_2<OfflineEpisodeWorkData?>
}
