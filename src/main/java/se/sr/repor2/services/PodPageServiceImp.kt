/*
 * Fetches web view configurations from the app API and turns each reply into a WebViewConfig. Both
 * methods follow the same path: the request and the dispatcher, which is Dispatchers.IO unless
 * another is injected, go to call, and the resulting ResponseSignal is mapped with
 * asWebViewConfig.
 */
package se.sr.repor2.services

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import se.sr.domain.models.webview.WebViewConfig
import se.sr.repor2.api.endpoints.app.AppApiR2
import se.sr.repor2.api.endpoints.util.ResponseSignal
import se.sr.repor2.api.endpoints.util.call
import se.sr.repor2.api.endpoints.util.map
import se.sr.repor2.api.models.podpage.PodPageConfigurationResponse

class PodPageServiceImp(
    private val appApi: AppApiR2,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : PodPageService {
    /**
     * The version may be null and is passed unchanged to getPodPageConfig.
     */
    override suspend fun getPodPageConfiguration(version: String?): ResponseSignal<WebViewConfig> {
        val result = call(dispatcher) { appApi.getPodPageConfig(version) }
        return result.map { response: PodPageConfigurationResponse ->
            response.asWebViewConfig()
        }
    }

    override suspend fun getSummerCampaign2024(): ResponseSignal<WebViewConfig> {
        val result = call(dispatcher) { appApi.getSummerCampaign2024() }
        return result.map { response: PodPageConfigurationResponse ->
            response.asWebViewConfig()
        }
    }
}
