/*
 * Loads the mixed news collection through StartApi for BaseRepository, which receives the cache
 * and the clock. This class only adds fetch.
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

class MixedNewsCollectionRepositoryImplementation(
    @TimeProvider currentTimeProvider: Function0<Long>,
    private val startApi: StartApi,
    cache: Cache<StartCollectionResponseEntity, StorageKey> = MemoryCache(currentTimeProvider),
) : BaseRepository<StartCollectionResponseEntity, MixedNewsCollectionRepository.RepositoryParams.NewsCollectionParams>(cache, currentTimeProvider), MixedNewsCollectionRepository {

    /**
     * Only localChannelId reaches the API, yet collectionId is part of the storage key, so params
     * differing only in collectionId are stored under separate keys but request the same data.
     */
    override fun fetch(params: MixedNewsCollectionRepository.RepositoryParams.NewsCollectionParams): Single<Outcome<StartCollectionResponseEntity>> =
        startApi.getMixedNewsCollection(params.localChannelId)
            .apiCall()
}
