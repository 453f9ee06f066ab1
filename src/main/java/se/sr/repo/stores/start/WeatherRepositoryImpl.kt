/*
 * Supplies weather data by passing the channel id to the start API and wrapping the response with
 * apiCall into an Outcome. The base repository receives the cache and the time provider.
 */
package se.sr.repo.stores.start

import kotlin.Function0
import se.sr.repo.api.StartApi
import se.sr.repo.api.models.startapi.WeatherResponseEntity
import se.sr.repo.api.modules.TimeProvider
import se.sr.repo.cache.Cache
import se.sr.repo.cache.MemoryCache
import se.sr.repo.repository.base.BaseRepository
import se.sr.repo.repository.base.StorageKey
import se.sr.repo.repository.base.apiCall
import se.sr.android.Outcome
import io.reactivex.rxjava3.core.Single

class WeatherRepositoryImpl(
        @TimeProvider currentTimeProvider: Function0<Long>,
        private val startApi: StartApi,
        cache: Cache<WeatherResponseEntity, StorageKey> = MemoryCache(currentTimeProvider))
    : BaseRepository<WeatherResponseEntity, WeatherRepository.RepositoryParams.WeatherParams>(cache, currentTimeProvider), WeatherRepository {

    /**
     * Only params.channelId reaches the API here; maxAge is part of the params but this method
     * does not read it.
     */
    override fun fetch(params: WeatherRepository.RepositoryParams.WeatherParams): Single<Outcome<WeatherResponseEntity>> {
        return startApi.getWeather(params.channelId)
                .apiCall()
    }
}
