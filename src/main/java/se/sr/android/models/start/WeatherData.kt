/*
 * Pairs a station with its weather, both held as plain strings.
 */
package se.sr.android.models.start

data class WeatherData(val station: String, val weather: String)
