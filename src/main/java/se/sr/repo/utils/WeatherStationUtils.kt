/*
 * Reads and writes the chosen local weather station through the settings repository, using the
 * same fixed settings group and key for both.
 */
package se.sr.repo.utils

import se.sr.core.Modules
import se.sr.core.settings.SettingsRepository

object WeatherStationUtils {
	fun getLocalWeatherStation(): String =
		Modules.require<SettingsRepository>().getString(
			"setting_weather_choices",
			"local_weather_station",
			"weather_station_not_selected"
		)

	fun saveLocalWeatherStation(localWeatherStation: String) =
		Modules.require<SettingsRepository>().setString(
			"setting_weather_choices",
			"local_weather_station",
			localWeatherStation
		)
}
