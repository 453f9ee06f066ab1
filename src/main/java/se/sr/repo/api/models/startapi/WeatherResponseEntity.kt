/*
 * Wraps a list of per-city weather entries.
 */
package se.sr.repo.api.models.startapi

data class WeatherResponseEntity(
    val items: List<WeatherEntity>
)
