/*
 * Holds one city name together with its weatherString, both as plain strings.
 */
package se.sr.repor2.api.models.start

data class WeatherEntity(
    val city: String,
    val weatherString: String
)
