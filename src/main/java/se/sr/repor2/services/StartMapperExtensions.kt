/*
 * Converts start-page API responses into domain models: each weather item becomes a WeatherData,
 * and the configured URL string becomes a WebViewConfig.
 */
package se.sr.repor2.services

import android.net.Uri

import se.sr.domain.models.start.WeatherData
import se.sr.domain.models.webview.WebViewConfig
import se.sr.repor2.api.models.start.StartPageConfigurationResponse
import se.sr.repor2.api.models.start.WeatherResponse

fun WeatherResponse.asWeatherData(): List<WeatherData> {
    return this.items.map {
        WeatherData(
            it.city,
            it.weatherString
        )
    }
}

fun StartPageConfigurationResponse.asWebViewConfig(): WebViewConfig {
    // Uri.parse does not validate the string, so a malformed URL still produces a Uri.
    return WebViewConfig(Uri.parse(webViewUrl))
}
