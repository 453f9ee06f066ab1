/*
 * Sealed message type whose only case reports a selected weather station's local area name, with
 * id defaulting to 50.
 */
package se.sr.repo.messages

import se.sr.core.Messaging

sealed class WeatherStationSelection : Messaging.Message {

    data class WeatherStationSelectedResponse(
        val localAreaName: String,
        override val id: Int = WEATHER_STATION_SELECTED
    ) : WeatherStationSelection()

    companion object {
         const val WEATHER_STATION_SELECTED = 50
    }
}
