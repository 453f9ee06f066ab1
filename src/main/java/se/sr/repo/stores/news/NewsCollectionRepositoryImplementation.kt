/*
 * Loads one news collection by its id through StartApi for BaseRepository, which holds the cache
 * and the injected time provider. The class itself only defines fetch.
 */
package se.sr.repo.stores.news

import kotlin.Function0
import se.sr.android.Outcome
import se.sr.repo.api.StartApi
import se.sr.repo.api.models.startapi.StartCollectionResponseEntity
import se.sr.repo.api.modules.TimeProvider
import se.sr.repo.cache.Cache
import se.sr.repo.cache.MemoryCache
import se.sr.repo.repository.base.BaseRepository
import se.sr.repo.repository.base.StorageKey
import se.sr.repo.repository.base.apiCall
import io.reactivex.rxjava3.core.Single

class NewsCollectionRepositoryImplementation(
    @TimeProvider currentTimeProvider: Function0<Long>,
    private val startApi: StartApi,
    cache: Cache<StartCollectionResponseEntity, StorageKey> = MemoryCache(currentTimeProvider),
) : BaseRepository<StartCollectionResponseEntity, NewsCollectionRepository.RepositoryParams.NewsCollectionParams>(cache, currentTimeProvider), NewsCollectionRepository {

    /**
     * Requests the collection named by collectionId, the same value that forms the storage key,
     * and apiCall turns the response into a Single of Outcome.
     */
    override fun fetch(params: NewsCollectionRepository.RepositoryParams.NewsCollectionParams): Single<Outcome<StartCollectionResponseEntity>> =
        startApi.getNewsCollection(params.collectionId)
            .apiCall()

}
