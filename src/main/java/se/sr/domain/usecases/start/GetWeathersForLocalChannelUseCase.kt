/*
 * Fetches weather data for one local channel id by suspending on the weather repository. It
 * returns that Resource of a WeatherData list with no filtering or sorting.
 */
package se.sr.domain.usecases.start

import se.sr.domain.models.start.WeatherData
import se.sr.domain.repository.WeatherRepository
import se.sr.domain.util.Resource

class GetWeathersForLocalChannelUseCase(
    private val weatherRepository: WeatherRepository,
) {
    suspend operator fun invoke(channelId: Int): Resource<List<WeatherData>> {
        return weatherRepository.getWeatherList(channelId)
    }
}
