/*
 * Returns the weather repository's getCurrentWeatherStation result as is, unlike
 * GetCurrentWeatherStationUseCase, which reads getSelectedWeatherStation instead.
 */
package se.sr.android.usecases.start

import se.sr.android.repository.WeatherRepository

internal class FollowCurrentWeatherStationUpdatesUseCase(
    private val weatherRepository: WeatherRepository,
) {
    operator fun invoke() = weatherRepository.getCurrentWeatherStation()
}
