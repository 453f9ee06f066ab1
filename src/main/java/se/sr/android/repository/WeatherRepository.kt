package se.sr.android.repository

import kotlinx.coroutines.flow.StateFlow

import se.sr.android.models.start.WeatherData
import se.sr.android.util.Resource

/**
 * Weather station is stored as a plain name string; when none is selected, the getter falls back
 * to the channel default.
 */
interface WeatherRepository {

    /**
     *
     * Set default selected weatherstation to name of default weather station for channel
     * @param channelId The channel id to get the default weatherstation name
     */
    suspend fun saveDefaultWeatherStationForChannel(channelId: Int)

    /**
     * Set the selected weather station for user
     *
     * @param station
     */
    fun saveSelectedWeatherStation(station: String)

    /**
     * Return the selected weather station for weather, if not set set default for channel
     */
    fun getSelectedWeatherStation(): String

    /**
     * Get weather data for provided channel Id
     *
     * @param channelId Channel int value
     * @return Resource
     */
    suspend fun getWeatherList(channelId: Int): Resource<List<WeatherData>>

    /**
     * Stream of the selected weather station name, so observers see changes.
     */
    fun getCurrentWeatherStation(): StateFlow<String>
}
