/*
 * Loads the weather stations for a channel and sorts them by city. A channel id of -1 means no
 * channel is selected and yields an Error outcome without calling the repository.
 */
package se.sr.android.channels.selection

import io.reactivex.rxjava3.core.Single
import se.sr.android.Outcome
import se.sr.android.mapFromSuccess
import se.sr.repo.api.models.startapi.WeatherEntity
import se.sr.repo.stores.start.WeatherRepository
import se.sr.repo.stores.start.WeatherRepositoryImpl

class WeatherStationSelectionUseCase(private val repo: WeatherRepositoryImpl) {

    companion object {
        /**
         * 1 * 60 * 1000 * 15 = 900,000 ms, sent with the channel id as the weather params.
         */
        private const val WEATHER_CACHE_MAX_AGE = 1 * 60 * 1000 * 15L // 15 minutes
    }

    operator fun invoke(channelId: Int): Single<Outcome<List<WeatherEntity>>> = if (channelId != -1) {
        repo.getSingle(WeatherRepository.RepositoryParams.WeatherParams(WEATHER_CACHE_MAX_AGE, channelId))
            .mapFromSuccess { allWeatherStations -> allWeatherStations.items.sortedBy { it.city } }
    } else {
        Single.just(Outcome.Error("Channel not selected"))
    }
}
