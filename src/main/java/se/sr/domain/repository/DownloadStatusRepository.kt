/*
 * Declares flows that observe downloaded episodes, either as offline or plain Episode models, and
 * download work status for one episode id or a list of ids.
 */
package se.sr.domain.repository

import kotlinx.coroutines.flow.Flow
import se.sr.domain.models.episode.Episode
import se.sr.domain.models.episode.OfflineEpisode
import se.sr.domain.models.episode.OfflineEpisodeWorkData

interface DownloadStatusRepository {
    fun followDownloadedOfflineEpisodes(): Flow<List<OfflineEpisode>>
    fun followDownloadedEpisodes(): Flow<List<Episode>>
    fun followDownloadStatusForEpisodes(episodeIdList: List<Int>): Flow<List<OfflineEpisodeWorkData>>
    /**
     * Unlike the list variant, each emission here may be null.
     */
    fun followDownloadStatusForEpisode(episodeId: Int): Flow<OfflineEpisodeWorkData?>
}
