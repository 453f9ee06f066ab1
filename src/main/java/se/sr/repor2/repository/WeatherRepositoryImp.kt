/*
 * Keeps the user's local weather station in a settings store, mirrors it in an observable state
 * flow, and fetches a channel's weather list from the start service. The flow is seeded from the
 * stored setting when the object is built. Every save goes through saveSelectedWeatherStation,
 * which updates the flow and then the setting, so observers and storage agree.
 * saveDefaultWeatherStationForChannel stores the first station returned for a channel, or the
 * not-selected marker on an error or an empty list.
 */
package se.sr.repor2.repository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import se.sr.core.settings.SettingsRepository
import se.sr.domain.models.start.WeatherData
import se.sr.domain.repository.WeatherRepository
import se.sr.domain.util.Resource
import se.sr.repor2.api.endpoints.util.ResponseSignal
import se.sr.repor2.api.endpoints.util.asResource
import se.sr.repor2.services.StartService

class WeatherRepositoryImp(
    private val startService: StartService,
    private val settingsRepository: SettingsRepository,
) : WeatherRepository {

    // Weather station flow
    private val _currentWeatherStation: MutableStateFlow<String> = MutableStateFlow(getSelectedWeatherStation())
    /**
     * Read-only view, so callers can observe but only saveSelectedWeatherStation changes the
     * value.
     */
    override fun getCurrentWeatherStation() = _currentWeatherStation.asStateFlow()

    override fun getSelectedWeatherStation() = settingsRepository.getString(
        file = "setting_weather_choices",
        key = "local_weather_station",
        default = "weather_station_not_selected"
    )


    override suspend fun getWeatherList(channelId: Int): Resource<List<WeatherData>> {
        return startService.getWeather(channelId)
            .asResource()
    }

    override suspend fun saveDefaultWeatherStationForChannel(channelId: Int) {
        when (val signal = startService.getWeather(channelId)) {
            is ResponseSignal.Error -> {
                saveSelectedWeatherStation("weather_station_not_selected")
            }

            is ResponseSignal.Success -> {
                // An empty success list makes firstOrNull return null, so the elvis branch stores
                // the not-selected marker.
                signal.data.firstOrNull()?.let {
                    saveSelectedWeatherStation(it.station)
                } ?: saveSelectedWeatherStation("weather_station_not_selected")
            }
        }
    }

    override fun saveSelectedWeatherStation(station: String) {
        _currentWeatherStation.value = station
        settingsRepository.setString(
            file = "setting_weather_choices",
            key = "local_weather_station",
            station
        )
    }
}
