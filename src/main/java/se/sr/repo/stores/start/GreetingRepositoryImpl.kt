/*
 * Implements the greeting repository by handing a cache and a time provider to BaseRepository. It
 * supplies fetch, which requests the greeting for the params' channel id from StartApi and wraps
 * the result in an Outcome through apiCall.
 */
package se.sr.repo.stores.start

import io.reactivex.rxjava3.core.Single

import se.sr.android.Outcome
import se.sr.repo.api.StartApi
import se.sr.repo.api.models.startapi.GreetingResponseEntity
import se.sr.repo.api.modules.TimeProvider
import se.sr.repo.cache.Cache
import se.sr.repo.cache.MemoryCache
import se.sr.repo.repository.base.BaseRepository
import se.sr.repo.repository.base.StorageKey
import se.sr.repo.repository.base.apiCall

/**
 * Unless a cache is injected, a MemoryCache sharing the same time provider is created.
 */
class GreetingRepositoryImpl(
        @TimeProvider currentTimeProvider: () -> Long,
        private val startApi: StartApi,
        cache: Cache<GreetingResponseEntity, StorageKey> = MemoryCache(currentTimeProvider)
) : BaseRepository<GreetingResponseEntity, GreetingRepository.RepositoryParams.GreetingByLocalChannelIdParams>(cache, currentTimeProvider), GreetingRepository {
    override fun fetch(params: GreetingRepository.RepositoryParams.GreetingByLocalChannelIdParams): Single<Outcome<GreetingResponseEntity>> {
        return startApi.getGreeting(params.channelId)
                .apiCall()
    }
}
