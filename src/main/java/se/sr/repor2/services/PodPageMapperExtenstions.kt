/*
 * Builds a WebViewConfig by parsing the response's webViewUrl as an Android Uri.
 */
package se.sr.repor2.services

import android.net.Uri
import se.sr.domain.models.webview.WebViewConfig
import se.sr.repor2.api.models.podpage.PodPageConfigurationResponse

internal fun PodPageConfigurationResponse.asWebViewConfig(): WebViewConfig {
    return WebViewConfig(
        Uri.parse(webViewUrl)
    )
}
