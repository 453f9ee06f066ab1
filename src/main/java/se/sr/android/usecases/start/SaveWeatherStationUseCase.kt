/*
 * Saves a weather station String through the weather repository; because invoke has a block body,
 * it returns Unit whatever the repository returns.
 */
package se.sr.android.usecases.start

import se.sr.android.repository.WeatherRepository

internal class SaveWeatherStationUseCase(
    private val weatherRepository: WeatherRepository,
) {
    operator fun invoke(station: String) {
        weatherRepository.saveSelectedWeatherStation(station)
    }
}
