package se.sr.android.repository

import kotlinx.coroutines.flow.Flow as f_2
import se.sr.domain.models.episode.OfflineEpisodeWorkData

/**
 * Download status for one episode or for several.
 */
interface DownloadStatusRepository {
    fun getDownloadStatusForEpisode(episodeId: Int): f_2<OfflineEpisodeWorkData?>

    fun getDownloadStatusForEpisodes(episodeIdList: List<Int>): f_2<List<OfflineEpisodeWorkData>>
}
