/*
 * Declares two suspending WebViewConfig fetches; only the pod page call takes a version, and it
 * defaults to null.
 */
package se.sr.domain.repository

import se.sr.domain.models.webview.WebViewConfig
import se.sr.domain.util.Resource

interface PodPageRepository {
    suspend fun getPodPageConfiguration(version: String? = null): Resource<WebViewConfig>
    suspend fun getSummerCampaign2024(): Resource<WebViewConfig>
}
