/*
 * Contract for the view models that drive a web view. Call init with an alias, then fetch the
 * configuration and load the page through the use case, while the screen observes webViewUIState.
 * Errors go through handleWebViewError, and logging or an offline view can be triggered on their
 * own.
 */
package se.sr.android.web.common.viewmodels

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow
import se.sr.android.webview.WebViewUIState as WebUIState
import se.sr.domain.usecases.webview.GetWebViewConfigurationUseCase

abstract class WebViewModel: ViewModel() {
    /**
     * Mutable, so implementations can change the alias after construction.
     */
    abstract var webAlias: String
    abstract val webViewUIState: StateFlow<WebUIState>

    abstract fun init(alias: String)
    abstract fun getConfigAndLoadWebView(getWebViewConfigurationUseCase: GetWebViewConfigurationUseCase)
    abstract fun logWebViewError(errorMessage: String)
    abstract fun loadOfflineView(errorMessage: String)
    /**
     * Takes the failing URL and the web view's base URL, which may be null, so an implementation
     * can check whether the error comes from its own site.
     */
    abstract fun handleWebViewError(
        urlWithError: String,
        webViewBaseUrl: String?,
        errorMessage: String
    )

}
