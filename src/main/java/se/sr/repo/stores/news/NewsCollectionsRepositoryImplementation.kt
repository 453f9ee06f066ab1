/*
 * Loads the list of news collections through StartApi for BaseRepository, which receives the cache
 * and the clock. Unlike the sibling repositories, the time provider here carries no @TimeProvider
 * annotation.
 */
package se.sr.repo.stores.news

import kotlin.Function0
import se.sr.android.Outcome
import se.sr.repo.api.StartApi
import se.sr.repo.api.models.startapi.StartCollectionsResponseEntity
import se.sr.repo.cache.Cache
import se.sr.repo.cache.MemoryCache
import se.sr.repo.repository.base.BaseRepository
import se.sr.repo.repository.base.StorageKey
import se.sr.repo.repository.base.apiCall
import io.reactivex.rxjava3.core.Single

class NewsCollectionsRepositoryImplementation(
    currentTimeProvider: Function0<Long>,
    private val startApi: StartApi,
    cache: Cache<StartCollectionsResponseEntity, StorageKey> = MemoryCache(currentTimeProvider),
) :
    BaseRepository<StartCollectionsResponseEntity, NewsCollectionsRepository.NewsCollectionsParams>(cache, currentTimeProvider),
    NewsCollectionsRepository {

    override fun fetch(params: NewsCollectionsRepository.NewsCollectionsParams): Single<Outcome<StartCollectionsResponseEntity>> =
        startApi.getNewsCollections(params.localChannelId)
            .apiCall()

}
