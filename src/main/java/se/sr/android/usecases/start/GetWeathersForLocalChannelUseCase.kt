/*
 * Fetches the weather list for a local channel by its id in a suspending call, returning a
 * Resource that wraps a list of WeatherData.
 */
package se.sr.android.usecases.start

import se.sr.android.models.start.WeatherData
import se.sr.android.repository.WeatherRepository
import se.sr.android.util.Resource

internal class GetWeathersForLocalChannelUseCase(
    private val weatherRepository: WeatherRepository
) {
    suspend operator fun invoke(channelId: Int): Resource<List<WeatherData>> =
        weatherRepository.getWeatherList(channelId)
}
