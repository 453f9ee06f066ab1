/*
 * Declares episode fetches that each suspend and return a Resource. They cover single episodes,
 * including getEpisodePrioritizeDb and an offline form, paged lists by program, group or search,
 * most-listened and recommendation lookups, and new episodes from a list of program ids on or
 * after a date.
 */
package se.sr.domain.repository

import java.util.Date
import se.sr.domain.models.episode.Episode
import se.sr.domain.models.episode.EpisodeGroup
import se.sr.domain.models.episode.OfflineEpisode
import se.sr.domain.models.pagination.PaginatedItems
import se.sr.domain.util.Resource

interface EpisodeRepository {
    suspend fun getEpisodePrioritizeDb(episodeId: Int): Resource<Episode>
    suspend fun getEpisode(episodeId: Int): Resource<Episode>
    suspend fun getOfflineEpisode(episodeId: Int): Resource<OfflineEpisode>
    /**
     * size and page are passed through as given; the interface sets no page base or bounds.
     */
    suspend fun getPrioritizedEpisodes(size: Int, page: Int): Resource<List<Episode>>
    suspend fun getMostListened(size: Int): Resource<List<Episode>>
    /**
     * fromDate gives the lower date bound.
     */
    suspend fun getNewFavoritesEpisodes(programIds: List<Int>, fromDate: Date): Resource<List<Episode>>
    /**
     * Only this search returns PaginatedItems; the offline search returns a bare list.
     */
    suspend fun searchEpisodes(searchString: String, size: Int, page: Int): Resource<PaginatedItems<Episode>>
    suspend fun searchOfflineEpisodes(searchString: String, size: Int, page: Int): Resource<List<OfflineEpisode>>
    suspend fun getRecommendationsBasedOnEpisode(episodeId: Int): Resource<EpisodeGroup>
    suspend fun getEpisodeGroupWithEpisodes(groupId: Int, size: Int, page: Int): Resource<EpisodeGroup>
    suspend fun getEpisodes(episodeIdList: List<Int>): Resource<List<Episode>>
    suspend fun getEpisodesFromProgram(programId: Int, size: Int, page: Int): Resource<List<Episode>>
    suspend fun getEpisodesFromProgramWithOffline(programId: Int, size: Int, page: Int): Resource<List<OfflineEpisode>>
}
