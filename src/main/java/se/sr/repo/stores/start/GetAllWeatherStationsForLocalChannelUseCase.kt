/*
 * Loads the weather stations for a local channel through the weather repository, using
 * GetWeatherUseCase's max age, and turns each response item into a WeatherModel of its city and
 * weather string.
 */
package se.sr.repo.stores.start

import io.reactivex.rxjava3.core.Single

import se.sr.android.Outcome
import se.sr.android.mapFromSuccess
import se.sr.repo.api.models.startapi.WeatherResponseEntity
import se.sr.repo.models.home.WeatherModel

class GetAllWeatherStationsForLocalChannelUseCase(
        private val weatherRepository: WeatherRepositoryImpl
) {

    fun fetch(localChannelId: Int): Single<Outcome<List<WeatherModel>>> {
        return weatherRepository.getSingle(WeatherRepository.RepositoryParams.WeatherParams(GetWeatherUseCase.WEATHER_MAX_AGE,
                localChannelId))
                .mapFromSuccess { apiResponse: WeatherResponseEntity -> apiResponse.items.map { WeatherModel(it.city, it.weatherString) } }
    }
}
