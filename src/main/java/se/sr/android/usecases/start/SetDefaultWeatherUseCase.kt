/*
 * Asks the weather repository, in a suspending call, to save the default weather station for the
 * given channel id.
 */
package se.sr.android.usecases.start

import se.sr.android.repository.WeatherRepository

internal class SetDefaultWeatherUseCase(
    private val weatherRepository: WeatherRepository
) {
    suspend operator fun invoke(channelId: Int) =
        weatherRepository.saveDefaultWeatherStationForChannel(channelId)
}
