/*
 * Supplies episode data by id. The constructor passes the cache and clock to BaseRepository, and
 * fetch only defines the network request for one episode.
 */
package se.sr.repo.episodes.repositories

import se.sr.repo.api.EpisodeApi
import se.sr.repo.api.models.v2.EpisodeResponse
import se.sr.repo.cache.Cache
import se.sr.repo.repository.base.BaseRepository
import se.sr.repo.repository.base.StorageKey
import se.sr.repo.repository.base.apiCall

class EpisodeRepository(
    currentTimeProvider: () -> Long,
    private val api: EpisodeApi,
    cache: Cache<EpisodeResponse, StorageKey>
) : BaseRepository<EpisodeResponse, IEpisodeRepository.EpisodeRepositoryParams>(
    cache,
    currentTimeProvider
), IEpisodeRepository {
    /**
     * Only episodeId is read here; the age fields in params play no part in the request itself.
     */
    override fun fetch(params: IEpisodeRepository.EpisodeRepositoryParams) =
        api.getEpisodeResponse(params.episodeId)
            .apiCall()
}
