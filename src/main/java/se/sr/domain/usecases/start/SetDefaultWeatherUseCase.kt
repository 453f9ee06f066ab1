/*
 * Asks the weather repository to save the default weather station for a channel id. The suspend
 * call returns nothing to the caller.
 */
package se.sr.domain.usecases.start

import se.sr.domain.repository.WeatherRepository

class SetDefaultWeatherUseCase(
    private val weatherRepository: WeatherRepository,
) {

    suspend operator fun invoke(channelId: Int) {
        weatherRepository.saveDefaultWeatherStationForChannel(channelId)
    }
}
