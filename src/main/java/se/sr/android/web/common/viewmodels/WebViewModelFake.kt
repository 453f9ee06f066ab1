/*
 * Web view model that does nothing, for use where no real loading should happen. Every method is
 * empty, the alias keeps its placeholder, and the UI state stays at WebViewInitial.
 */
package se.sr.android.web.common.viewmodels

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import se.sr.android.webview.WebViewUIState as WebUIState
import se.sr.domain.usecases.webview.GetWebViewConfigurationUseCase

class WebViewModelFake : WebViewModel() {
    /**
     * init is empty, so this placeholder text is never replaced.
     */
    override var webAlias = "Web-alias-not-init"
    override fun getConfigAndLoadWebView(getWebViewConfigurationUseCase: GetWebViewConfigurationUseCase) {}
    override fun init(alias: String) {}
    /**
     * The getter builds a new flow on each read, so every collector gets its own flow, fixed at
     * WebViewInitial.
     */
    override val webViewUIState: StateFlow<WebUIState>
        get() = MutableStateFlow<WebUIState>(WebUIState.WebViewInitial)

    override fun logWebViewError(errorMessage: String) {}
    override fun loadOfflineView(errorMessage: String) {}
    override fun handleWebViewError(
        urlWithError: String,
        webViewBaseUrl: String?,
        errorMessage: String
    ) {}
}
