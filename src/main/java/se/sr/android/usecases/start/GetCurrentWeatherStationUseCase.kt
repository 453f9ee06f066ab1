/*
 * Reads the selected weather station from the weather repository as a nullable String and passes
 * null through unchanged.
 */
package se.sr.android.usecases.start

import se.sr.android.repository.WeatherRepository

internal class GetCurrentWeatherStationUseCase(
    private val weatherRepository: WeatherRepository,
) {
    operator fun invoke(): String? = weatherRepository.getSelectedWeatherStation()
}
