/*
 * Web view UI states: before any config, config ready, or offline with a server-error flag.
 */
package se.sr.android.webview

import se.sr.domain.models.webview.WebViewConfig

sealed class WebViewUIState {
    data object WebViewInitial : WebViewUIState()
    data class WebViewConfigLoaded(val webViewConfig: WebViewConfig) : WebViewUIState()
    data class WebViewOffline(val serverError: Boolean) : WebViewUIState()
}
