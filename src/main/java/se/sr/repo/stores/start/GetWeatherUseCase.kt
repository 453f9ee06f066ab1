/*
 * Resolves the weather for the saved P4 channel's chosen station. It reads the channel id and the
 * stored station setting, fetches all stations for that channel, and picks the matching one. When
 * the setting still holds weather_station_not_selected, the picked station is saved so later calls
 * match it directly.
 */
package se.sr.repo.stores.start

import io.reactivex.rxjava3.core.Single

import se.sr.android.Outcome
import se.sr.android.mapFromSuccess
import se.sr.core.Modules
import se.sr.core.settings.SettingsRepository
import se.sr.repo.models.home.WeatherModel
import se.sr.repo.utils.ChannelUtils

class GetWeatherUseCase(
        private val getAllWeatherStationsForLocalChannelUseCase: GetAllWeatherStationsForLocalChannelUseCase,
        internal val saveWeatherStationUseCase: SaveWeatherStationUseCase
) {

    companion object {
        const val WEATHER_MAX_AGE = 600_000L
        const val WEATHER_STATION_NOT_SELECTED_ERROR_MESSAGE = "P4 channel was not selected when trying to retrieve weather data "
    }

    fun getWeather(): Single<Outcome<WeatherModel>> {
        val savedP4ChannelId = ChannelUtils.getSavedP4ChannelId()
        // -1 means no P4 channel is saved, so an Error outcome is returned without any fetch.
        if (savedP4ChannelId == -1) {
            return Single.just(Outcome.Error(WEATHER_STATION_NOT_SELECTED_ERROR_MESSAGE))
        }
        val selectedWeatherStation: String = Modules.require<SettingsRepository>().getString("setting_weather_choices",
                "local_weather_station", "weather_station_not_selected")
        return getAllWeatherStationsForLocalChannelUseCase.fetch(savedP4ChannelId)
                .mapFromSuccess { weatherStations: List<WeatherModel> ->
                    val weatherModel = weatherStations.firstOrNull { it.weatherStation == selectedWeatherStation } ?: weatherStations.first()
                    if (selectedWeatherStation == "weather_station_not_selected") {
                        saveWeatherStationUseCase.saveWeather(weatherModel.weatherStation)
                        WeatherModel(weatherModel.weatherStation, weatherModel.weatherString)
                    } else {
                        WeatherModel(weatherModel.weatherStation, weatherModel.weatherString)
                    } }
    }
}
