/*
 * Implements the editorial collections repository on BaseRepository, which gets an in-memory cache
 * by default and the injected clock. fetch goes through a RequestObservableCache keyed by the
 * params. On a cache miss, the API call is wrapped as an Outcome by apiCall.
 */
package se.sr.repo.stores.editorialcollections

import io.reactivex.rxjava3.core.Single
import se.sr.android.Outcome
import se.sr.repo.api.Api
import se.sr.repo.api.models.v2.EditorialCollectionsResponse
import se.sr.repo.api.modules.TimeProvider
import se.sr.repo.cache.Cache
import se.sr.repo.cache.MemoryCache
import se.sr.repo.cache.RequestObservableCache
import se.sr.repo.repository.base.BaseRepository
import se.sr.repo.repository.base.StorageKey
import se.sr.repo.repository.base.apiCall

class EditorialCollectionRepositoryImplementation(
    @TimeProvider
    currentTimeProvider: () -> Long,
    private val api: Api,
    cache: Cache<EditorialCollectionsResponse, StorageKey> = MemoryCache(currentTimeProvider)
) : BaseRepository<EditorialCollectionsResponse, EditorialCollectionRepository.RepositoryParams.EditorialCollectionsParams>(
    cache,
    currentTimeProvider
),
    EditorialCollectionRepository {

    /**
     * Keyed by the params data class, so requests with equal maxAge and size share one request
     * observable instead of issuing separate API calls.
     */
    private val premiumRequestObservableCache = RequestObservableCache<EditorialCollectionRepository.RepositoryParams.EditorialCollectionsParams, Outcome<EditorialCollectionsResponse>> { params ->
        api.getEditorialCollections(params.size)
            .apiCall()
            .toObservable()
    }

    /**
     * Only the first emitted Outcome is used. An observable that completes with no items gives a
     * NoSuchElementException error in the Single.
     */
    override fun fetch(
        params: EditorialCollectionRepository.RepositoryParams.EditorialCollectionsParams
    ): Single<Outcome<EditorialCollectionsResponse>> = premiumRequestObservableCache.getOrCreateRequestObservable(
        params
    ).firstOrError()
}
