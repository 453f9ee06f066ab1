/*
 * Pairs a weather station name with its weather text.
 */
package se.sr.repo.models.home

data class WeatherModel(val weatherStation: String, val weatherString: String)
