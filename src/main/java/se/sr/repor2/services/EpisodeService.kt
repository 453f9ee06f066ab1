package se.sr.repor2.services

import java.util.Date
import se.sr.domain.models.episode.Episode
import se.sr.domain.models.episode.EpisodeGroup
import se.sr.domain.models.episode.OfflineEpisode
import se.sr.domain.models.pagination.PaginatedItems
import se.sr.repor2.api.endpoints.util.ResponseSignal

/**
 * All calls report success or failure through ResponseSignal instead of throwing.
 */
interface EpisodeService {
    /**
     * Retrieves the episode, preferring the version stored in the database.
     */
    suspend fun getEpisodePrioritizeDb(episodeId: Int): ResponseSignal<Episode>

    suspend fun getEpisode(episodeId: Int): ResponseSignal<Episode>

    /**
     * Returns the offline form of the episode rather than the plain Episode.
     */
    suspend fun getOfflineEpisode(episodeId: Int): ResponseSignal<OfflineEpisode>

    /**
     * Retrieve prioritized episodes
     *
     * @param size Maximum number of hits per page.
     * @param page The page number to retrieve.
     *
     * @return The list of prioritized episodes.
     */
    suspend fun getPrioritizedEpisodes(size: Int, page: Int): ResponseSignal<List<Episode>>

    /**
     * Returns a list of "Most listened to episodes".
     */
    suspend fun getMostListened(size: Int): ResponseSignal<List<Episode>>

    /**
     * Ids whose episodes fail to map may be absent from the result list.
     */
    suspend fun getEpisodes(episodeIdList: List<Int>): ResponseSignal<List<Episode>>

    suspend fun searchEpisodes(
        searchString: String,
        size: Int,
        page: Int,
    ): ResponseSignal<PaginatedItems<Episode>>

    /**
     * Same paging parameters as searchEpisodes but results are OfflineEpisode and not paginated.
     */
    suspend fun searchOfflineEpisodes(
        searchString: String,
        size: Int,
        page: Int,
    ): ResponseSignal<List<OfflineEpisode>>

    suspend fun getEpisodesFromProgram(
        programId: Int,
        size: Int,
        page: Int,
    ): ResponseSignal<List<Episode>>

    suspend fun getEpisodesFromProgramWithOffline(
        programId: Int,
        size: Int,
        page: Int,
    ): ResponseSignal<List<OfflineEpisode>>

    /**
     * fromDate gives the lower date bound of the episodes asked for.
     */
    suspend fun getNewFavoritesEpisodes(
        programIds: List<Int>,
        fromDate: Date,
    ): ResponseSignal<List<Episode>>

    /**
     * The group may be null even on a successful signal.
     */
    suspend fun getEpisodeGroupWithEpisodes(
        groupId: Int,
        size: Int,
        page: Int,
    ): ResponseSignal<EpisodeGroup>

    suspend fun getRecommendationsBasedOnEpisode(episodeId: Int): ResponseSignal<EpisodeGroup>
}
