/*
 * Pairs a city with a text describing its weather.
 */
package se.sr.repo.api.models.startapi

data class WeatherEntity(
    val city: String,
    val weatherString: String
)
