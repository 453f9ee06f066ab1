/*
 * Declares suspend calls for start-page data, each returning a ResponseSignal; version may be
 * omitted and then defaults to null.
 */
package se.sr.repor2.services

import se.sr.domain.models.start.WeatherData
import se.sr.domain.models.webview.WebViewConfig
import se.sr.repor2.api.endpoints.util.ResponseSignal

interface StartService {
    suspend fun getStartPageConfiguration(version: String? = null): ResponseSignal<WebViewConfig>
    suspend fun getWeather(channelId: Int): ResponseSignal<List<WeatherData>>
}
