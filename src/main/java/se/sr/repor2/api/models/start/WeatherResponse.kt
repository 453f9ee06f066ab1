/*
 * Wraps a list of WeatherEntity items in one value, each item holding a city and its
 * weatherString.
 */
package se.sr.repor2.api.models.start

data class WeatherResponse(
    val items: List<WeatherEntity>
)
