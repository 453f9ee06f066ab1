/*
 * Fetches prioritized episodes from the episode API and converts each to the domain Episode model.
 * The cache and time provider are handed to BaseRepository, and fetch supplies the network result
 * for this repository.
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

class PrioritizedEpisodesRepoImpl(
    @TimeProvider currentTimeProvider: () -> Long,
    private val api: EpisodeApi,
    cache: Cache<List<Episode>, StorageKey> = MemoryCache(currentTimeProvider)
) : BaseRepository<List<Episode>, PrioritizedEpisodesRepo.Params>(
    cache = cache,
    currentTimeProvider = currentTimeProvider
), PrioritizedEpisodesRepo {

    /**
     * The params are not read here. Every call requests one page of 25 episodes, and
     * mapFromSuccess converts the response's episodes list item by item.
     */
    override fun fetch(params: PrioritizedEpisodesRepo.Params): Single<Outcome<List<Episode>>> {
        return api.getPrioritizedEpisodes(PAGE_SIZE, PAGE_COUNT).apiCall()
            .mapFromSuccess { it.episodes.map { episode -> episode.mapToEpisode() } }
    }

    companion object {
        private const val PAGE_SIZE = 25
        private const val PAGE_COUNT = 1
    }
}
