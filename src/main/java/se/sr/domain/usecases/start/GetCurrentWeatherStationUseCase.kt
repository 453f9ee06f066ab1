/*
 * Returns the selected weather station string, or null when the repository returns null.
 */
package se.sr.domain.usecases.start

import se.sr.domain.repository.WeatherRepository

class GetCurrentWeatherStationUseCase(private val weatherRepository: WeatherRepository) {

    operator fun invoke(): String? =
        weatherRepository.getSelectedWeatherStation()
}
