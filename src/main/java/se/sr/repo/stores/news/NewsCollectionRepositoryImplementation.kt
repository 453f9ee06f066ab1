package se.sr.repo.stores.news

import kotlin.Function0 as a_2
import se.sr.android.Outcome
import se.sr.repo.api.StartApi
import se.sr.repo.api.models.startapi.StartCollectionResponseEntity
import se.sr.repo.api.modules.TimeProvider
import se.sr.repo.cache.Cache
import se.sr.repo.cache.MemoryCache
import se.sr.repo.repository.base.BaseRepository
import se.sr.repo.repository.base.StorageKey
import se.sr.repo.repository.base.apiCall
import io.reactivex.rxjava3.core.Single as t_2

/**
 * The default cache is an in-memory store driven by the same clock as the base repository, keeping
 * staleness checks consistent.
 */
class NewsCollectionRepositoryImplementation(
    @TimeProvider currentTimeProvider: a_2<Long>,
    private val startApi: StartApi,
    cache: Cache<StartCollectionResponseEntity, StorageKey> = MemoryCache(currentTimeProvider),
) : BaseRepository<StartCollectionResponseEntity, NewsCollectionRepository.RepositoryParams.NewsCollectionParams>(cache, currentTimeProvider), NewsCollectionRepository {

    /**
     * Only collectionId reaches the API; maxAge is left to the base repository.
     */
    override fun fetch(params: NewsCollectionRepository.RepositoryParams.NewsCollectionParams): t_2<Outcome<StartCollectionResponseEntity>> =
        startApi.getNewsCollection(params.collectionId)
            .apiCall()

}
