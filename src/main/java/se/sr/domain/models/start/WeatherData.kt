/*
 * Holds a station name together with its weather text as two strings.
 */
package se.sr.domain.models.start

data class WeatherData(
    val station: String,
    val weather: String
)
