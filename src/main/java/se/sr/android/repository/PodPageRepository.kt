/*
 * Declares suspend fetches of web view configurations, one of which takes an optional version
 * number.
 */
package se.sr.android.repository

import se.sr.android.models.webview.WebViewConfig
import se.sr.android.util.Resource

interface PodPageRepository {

    suspend fun getPodPageConfiguration(versionNumber: String? = null): Resource<WebViewConfig>

    suspend fun getSummerCampaign2024(): Resource<WebViewConfig>
}
