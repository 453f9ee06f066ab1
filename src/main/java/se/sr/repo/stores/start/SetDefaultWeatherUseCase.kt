/*
 * Looks up the weather stations for a P4 channel and saves the first one as the default through
 * SaveWeatherStationUseCase.
 */
package se.sr.repo.stores.start

import se.sr.android.mapFromSuccess

class SetDefaultWeatherUseCase(private val getAllWeatherStationsForLocalChannelUseCase: GetAllWeatherStationsForLocalChannelUseCase, private val saveWeatherStationUseCase: SaveWeatherStationUseCase) {
    fun setWeather(savedP4ChannelId: Int) =
        getAllWeatherStationsForLocalChannelUseCase.fetch(savedP4ChannelId)
            .mapFromSuccess {
                val weatherStation = it.firstOrNull()
                // An empty list saves the fixed string weather_station_not_selected instead, so a
                // value is still saved and the message is still sent.
                if (weatherStation == null) {
                    saveWeatherStationUseCase.saveWeather("weather_station_not_selected")
                } else {
                    saveWeatherStationUseCase.saveWeather(weatherStation.weatherStation)
                }
            }
}
