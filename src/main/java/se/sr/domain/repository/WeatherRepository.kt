/*
 * Declares loading a channel's weather list and storing the chosen weather station, which can be
 * read once as a nullable value or followed as a StateFlow.
 */
package se.sr.domain.repository

import kotlinx.coroutines.flow.StateFlow
import se.sr.domain.models.start.WeatherData
import se.sr.domain.util.Resource

interface WeatherRepository {
    suspend fun getWeatherList(channelId: Int): Resource<List<WeatherData>>
    fun getCurrentWeatherStation(): StateFlow<String>
    fun getSelectedWeatherStation(): String?
    fun saveSelectedWeatherStation(station: String)
    suspend fun saveDefaultWeatherStationForChannel(channelId: Int)
}
