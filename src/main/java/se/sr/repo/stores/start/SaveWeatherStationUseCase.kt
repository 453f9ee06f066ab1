/*
 * Saves the weather station locally, then sends a WeatherStationSelectedResponse carrying the same
 * value.
 */
package se.sr.repo.stores.start

import se.sr.core.Messaging
import se.sr.repo.messages.WeatherStationSelection
import se.sr.repo.utils.WeatherStationUtils

class SaveWeatherStationUseCase {
    fun saveWeather(weatherStation: String) {
        WeatherStationUtils.saveLocalWeatherStation(weatherStation)
        Messaging.send(WeatherStationSelection.WeatherStationSelectedResponse(weatherStation))
    }
}
