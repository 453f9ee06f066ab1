/*
 * Declares observable download work data per episode: a nullable value for one id and a list for
 * several ids.
 */
package se.sr.android.repository

import kotlinx.coroutines.flow.Flow
import se.sr.domain.models.episode.OfflineEpisodeWorkData

interface DownloadStatusRepository {
    fun getDownloadStatusForEpisode(episodeId: Int): Flow<OfflineEpisodeWorkData?>

    fun getDownloadStatusForEpisodes(episodeIdList: List<Int>): Flow<List<OfflineEpisodeWorkData>>
}
