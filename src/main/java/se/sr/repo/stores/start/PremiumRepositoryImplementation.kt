/*
 * Fetches premium articles from the Api for BaseRepository, which gets a cache (a MemoryCache
 * built on the same time provider by default) and the time provider. Requests go through a
 * RequestObservableCache keyed only on Unit.
 */
package se.sr.repo.stores.start

import io.reactivex.rxjava3.core.Single
import se.sr.android.Outcome
import se.sr.repo.api.Api
import se.sr.repo.api.models.v3.PremiumResponse
import se.sr.repo.api.modules.TimeProvider
import se.sr.repo.cache.Cache
import se.sr.repo.cache.MemoryCache
import se.sr.repo.cache.RequestObservableCache
import se.sr.repo.repository.base.BaseRepository
import se.sr.repo.repository.base.StorageKey
import se.sr.repo.repository.base.apiCall

class PremiumRepositoryImplementation(
    @TimeProvider currentTimeProvider: () -> Long,
    private val api: Api,
    cache: Cache<PremiumResponse, StorageKey> = MemoryCache(currentTimeProvider)
) :
    BaseRepository<PremiumResponse, PremiumRepository.RepositoryParams.PremiumParams>(
        cache,
        currentTimeProvider
    ),
    PremiumRepository {


    private val premiumRequestObservableCache = RequestObservableCache<Unit, Outcome<PremiumResponse>> { _ ->
        api.getPremiumArticles().apiCall().toObservable()
    }

    /**
     * params is not read here; every call asks for the same Unit key whatever its maxAge, and
     * firstOrError turns the first emitted outcome into a Single.
     */
    override fun fetch(params: PremiumRepository.RepositoryParams.PremiumParams): Single<Outcome<PremiumResponse>> =
        premiumRequestObservableCache.getOrCreateRequestObservable(Unit)
            .firstOrError()
}
