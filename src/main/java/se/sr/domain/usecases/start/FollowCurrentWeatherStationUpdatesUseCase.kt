/*
 * Returns the repository's current weather station result as is, calling the repository anew on
 * each invoke.
 */
package se.sr.domain.usecases.start

import se.sr.domain.repository.WeatherRepository

class FollowCurrentWeatherStationUpdatesUseCase(private val weatherRepository: WeatherRepository) {

    operator fun invoke() =
        weatherRepository.getCurrentWeatherStation()
}
