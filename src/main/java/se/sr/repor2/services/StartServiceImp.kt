package se.sr.repor2.services

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import se.sr.domain.models.start.WeatherData
import se.sr.domain.models.webview.WebViewConfig
import se.sr.repor2.api.endpoints.start.StartApi
import se.sr.repor2.api.endpoints.util.ResponseSignal
import se.sr.repor2.api.endpoints.util.call
import se.sr.repor2.api.endpoints.util.map

/**
 * The dispatcher defaults to Dispatchers.IO and can be passed in, so the call runs on a dispatcher chosen
 * by the caller.
 */
class StartServiceImp(private val startApi: StartApi,
                      private val dispatcher: CoroutineDispatcher = Dispatchers.IO) : StartService {
    /**
     * A null version is passed to getStartPageConfig unchanged; the response is mapped to
     * WebViewConfig through ResponseSignal.map.
     */
    override suspend fun getStartPageConfiguration(version: String?): ResponseSignal<WebViewConfig> = call(dispatcher) { startApi.getStartPageConfig(version) }.map { it.asWebViewConfig() }
    override suspend fun getWeather(channelId: Int): ResponseSignal<List<WeatherData>> = call(dispatcher) { startApi.getWeather(channelId) }.map { it.asWeatherData() }
}
