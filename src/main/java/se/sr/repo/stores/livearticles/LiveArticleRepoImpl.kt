/*
 * Supplies the network fetch for the live-article list repository, turning API entities into
 * models, while the cache and the clock go to the base class it extends.
 */
package se.sr.repo.stores.livearticles

import io.reactivex.rxjava3.core.Single
import se.sr.android.Outcome
import se.sr.android.mapFromSuccess
import se.sr.repo.api.Api
import se.sr.repo.api.modules.TimeProvider
import se.sr.repo.cache.Cache
import se.sr.repo.cache.MemoryCache
import se.sr.repo.models.livearticles.LiveArticleModel
import se.sr.repo.models.livearticles.mapToLiveArticleModel
import se.sr.repo.repository.base.BaseRepository
import se.sr.repo.repository.base.StorageKey
import se.sr.repo.repository.base.apiCall

/**
 * Unless a cache is injected, it gets an in-memory cache that uses the same clock as the base
 * class.
 */
class LiveArticleRepoImpl(
    @TimeProvider currentTimeProvider: () -> Long,
    private val api: Api,
    cache: Cache<List<LiveArticleModel>, StorageKey> = MemoryCache(currentTimeProvider)
) : BaseRepository<List<LiveArticleModel>, LiveArticleRepo.RepositoryParams>(
    cache,
    currentTimeProvider
), LiveArticleRepo {
    /**
     * The params are not read here. The API result is wrapped by apiCall, and each entity in a
     * successful response is mapped to a model.
     */
    override fun fetch(params: LiveArticleRepo.RepositoryParams): Single<Outcome<List<LiveArticleModel>>> {
        return api.getLiveArticleEntities()
            .apiCall()
            .mapFromSuccess { response ->
                response.map { it.mapToLiveArticleModel() }
            }
    }
}
