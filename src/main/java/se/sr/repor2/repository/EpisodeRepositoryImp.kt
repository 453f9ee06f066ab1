/*
 * Adapts EpisodeService to the domain EpisodeRepository interface. Each override passes its
 * arguments unchanged, in the same order, to the service method of the same name, then turns that
 * result into a Resource with asResource. The class keeps no state beyond the injected service, so
 * calls need no particular order, and paging, caching or error handling happen in the service or
 * in asResource, never here.
 */
package se.sr.repor2.repository

import java.util.Date

import se.sr.domain.models.episode.Episode
import se.sr.domain.models.episode.EpisodeGroup
import se.sr.domain.models.episode.OfflineEpisode
import se.sr.domain.models.pagination.PaginatedItems
import se.sr.domain.repository.EpisodeRepository
import se.sr.domain.util.Resource
import se.sr.repor2.api.endpoints.util.asResource
import se.sr.repor2.services.EpisodeService

/**
 * The service is the only dependency; the caller supplies it and every method shares it.
 */
class EpisodeRepositoryImp(private val episodeService: EpisodeService) : EpisodeRepository {
    override suspend fun getEpisode(episodeId: Int): Resource<Episode> =
        episodeService.getEpisode(episodeId).asResource()

    /**
     * size and page pass straight through, so the service decides their bounds, including what
     * page zero means.
     */
    override suspend fun getEpisodeGroupWithEpisodes(
        groupId: Int,
        size: Int,
        page: Int
    ): Resource<EpisodeGroup> =
        episodeService.getEpisodeGroupWithEpisodes(groupId, size, page).asResource()

    /**
     * Differs from getEpisode only in which service method it calls; this class applies no lookup
     * order of its own.
     */
    override suspend fun getEpisodePrioritizeDb(episodeId: Int): Resource<Episode> =
        episodeService.getEpisodePrioritizeDb(episodeId).asResource()

    override suspend fun getEpisodes(episodeIdList: List<Int>): Resource<List<Episode>> =
        episodeService.getEpisodes(episodeIdList).asResource()

    override suspend fun getEpisodesFromProgram(
        programId: Int,
        size: Int,
        page: Int
    ): Resource<List<Episode>> =
        episodeService.getEpisodesFromProgram(programId, size, page).asResource()

    override suspend fun getEpisodesFromProgramWithOffline(
        programId: Int,
        size: Int,
        page: Int
    ): Resource<List<OfflineEpisode>> =
        episodeService.getEpisodesFromProgramWithOffline(programId, size, page).asResource()

    override suspend fun getMostListened(size: Int): Resource<List<Episode>> =
        episodeService.getMostListened(size).asResource()

    /**
     * Both the program id list and fromDate go to the service as given; an empty list is not
     * filtered out here.
     */
    override suspend fun getNewFavoritesEpisodes(
        programIds: List<Int>,
        fromDate: Date
    ): Resource<List<Episode>> =
        episodeService.getNewFavoritesEpisodes(programIds, fromDate).asResource()

    override suspend fun getOfflineEpisode(episodeId: Int): Resource<OfflineEpisode> =
        episodeService.getOfflineEpisode(episodeId).asResource()

    override suspend fun getPrioritizedEpisodes(size: Int, page: Int): Resource<List<Episode>> =
        episodeService.getPrioritizedEpisodes(size, page).asResource()

    override suspend fun getRecommendationsBasedOnEpisode(episodeId: Int): Resource<EpisodeGroup> =
        episodeService.getRecommendationsBasedOnEpisode(episodeId).asResource()

    /**
     * Only this search wraps its results in PaginatedItems, while searchOfflineEpisodes below
     * returns a plain list with no paging details.
     */
    override suspend fun searchEpisodes(
        searchString: String,
        size: Int,
        page: Int
    ): Resource<PaginatedItems<Episode>> =
        episodeService.searchEpisodes(searchString, size, page).asResource()

    override suspend fun searchOfflineEpisodes(
        searchString: String,
        size: Int,
        page: Int
    ): Resource<List<OfflineEpisode>> =
        episodeService.searchOfflineEpisodes(searchString, size, page).asResource()
}
