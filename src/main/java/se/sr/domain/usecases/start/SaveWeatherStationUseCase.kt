/*
 * Stores the given string as the selected weather station. Because invoke returns Unit, any
 * repository return value is discarded.
 */
package se.sr.domain.usecases.start

import se.sr.domain.repository.WeatherRepository

class SaveWeatherStationUseCase(private val weatherRepository: WeatherRepository) {

    operator fun invoke(station: String) {
        weatherRepository.saveSelectedWeatherStation(station)
    }
}
