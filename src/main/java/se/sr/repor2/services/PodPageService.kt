/*
 * Declares suspend calls that fetch web view configurations for the pod page and a campaign page.
 */
package se.sr.repor2.services

import se.sr.domain.models.webview.WebViewConfig
import se.sr.repor2.api.endpoints.util.ResponseSignal

interface PodPageService {
	suspend fun getPodPageConfiguration(version : String? = null): ResponseSignal<WebViewConfig>
	suspend fun getSummerCampaign2024(): ResponseSignal<WebViewConfig>
}
