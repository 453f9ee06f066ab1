/*
 * Fetches the most-listened episodes from the episode API and converts each to the domain Episode
 * model. The cache and time provider are handed to BaseRepository, and fetch supplies the network
 * result for this repository.
 */
package se.sr.repo.stores.topstories

import io.reactivex.rxjava3.core.Single
import se.sr.android.Outcome
import se.sr.android.mapFromSuccess
import se.sr.domain.models.episode.Episode
import se.sr.repo.api.EpisodeApi
import se.sr.repo.api.modules.TimeProvider
import se.sr.repo.cache.Cache
import se.sr.repo.cache.MemoryCache
import se.sr.repo.models.episodes.domain.mapToEpisode
import se.sr.repo.repository.base.BaseRepository
import se.sr.repo.repository.base.StorageKey
import se.sr.repo.repository.base.apiCall

class TopListEpisodeRepoImpl(
    @TimeProvider currentTimeProvider: () -> Long,
    private val api: EpisodeApi,
    cache: Cache<List<Episode>, StorageKey> = MemoryCache(currentTimeProvider)
) : BaseRepository<List<Episode>, TopListEpisodesRepo.Params>(
    cache = cache,
    currentTimeProvider = currentTimeProvider
), TopListEpisodesRepo {

    /**
     * The params are not read here. Every call requests 25 most-listened episodes with no page
     * count, unlike the prioritized request.
     */
    override fun fetch(params: TopListEpisodesRepo.Params): Single<Outcome<List<Episode>>> {
        return api.getMostListened(PAGE_SIZE).apiCall()
            .mapFromSuccess { it.episodes.map { episode -> episode.mapToEpisode() } }
    }

    companion object {
        private const val PAGE_SIZE = 25
    }
}
