/*
 * Holds a web view screen's state as a StateFlow that starts at WebViewInitial and moves either to
 * a loaded config or to an offline fallback. getConfigAndLoadWebView fetches the config in
 * viewModelScope and then emits it or routes to loadOfflineView. handleWebViewError and
 * logWebViewError report page errors to the tracker and to Crashlytics. init should be called
 * first so that these reports carry the real alias.
 */
package se.sr.android.web.common.viewmodels

import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import se.sr.android.utils.isSrDomain
import se.sr.android.web.common.WebTracker
import se.sr.android.webview.WebViewUIState as WebUIState
import se.sr.android.webview.WebViewUIState.WebViewConfigLoaded
import se.sr.android.webview.WebViewUIState.WebViewOffline
import se.sr.core.utils.IBuildConfigProvider
import se.sr.domain.models.webview.WebViewConfig
import se.sr.domain.usecases.webview.GetWebViewConfigurationUseCase
import se.sr.domain.util.Resource
import se.sr.repor2.network.monitor.NetworkMonitor

class WebViewModelImp(
    private val networkMonitor: NetworkMonitor,
    private val webViewTracker: WebTracker,
    private val buildConfigProvider: IBuildConfigProvider
) : WebViewModel() {

    /**
     * This placeholder stays until init runs, and every tracker and Crashlytics message includes
     * it.
     */
    override var webAlias: String = "Web-alias-not-init"
    private val _webViewUIState: MutableStateFlow<WebUIState> =
        MutableStateFlow(WebUIState.WebViewInitial)
    override val webViewUIState: StateFlow<WebUIState>
            = _webViewUIState.asStateFlow()
    /**
     * This is true only while the state equals WebViewOffline(false). After a 500-or-above error
     * the state is WebViewOffline(true), so this is false and a later loadOfflineView call reports
     * again.
     */
    private val usingFallback
        get() = webViewUIState.value == WebViewOffline(false)

    override fun init(alias: String) {
        this.webAlias = alias
    }

    override fun getConfigAndLoadWebView(getWebViewConfigurationUseCase: GetWebViewConfigurationUseCase) {
        viewModelScope.launch {
            when (val res = getWebViewConfigurationUseCase.invoke()) {
                is Resource.Error -> {
                    loadOfflineView(
                        "Received an error from WebViewConfigurationUseCase for webViewType:" +
                                " $webAlias while getting config: ${res.message}"
                    )
                    // A code of 503 gives true, 404 gives false, and a missing code gives false.
                    val shouldTriggerErrorScreen = res.code?.toInt()?.let { it >= 500 } ?: false
                    // This is emitted after loadOfflineView, so it replaces the
                    // WebViewOffline(false) that call set and carries the error-screen flag.
                    _webViewUIState.emit(WebViewOffline(shouldTriggerErrorScreen))
                }
                is Resource.Initial, is Resource.Loading -> {
                    // Any result that is not final is treated as a failure and falls back to the
                    // offline view.
                    loadOfflineView(
                        "Received an error from WebViewConfigurationUseCase for webViewType:" +
                                " $webAlias while getting config"
                    )
                }
                is Resource.Success<*> -> {
                    val webViewConfig = res.data as WebViewConfig
                    // The domain check is skipped in debuggable builds, so URLs outside sr.se
                    // still load there.
                    if (!webViewConfig.webViewUri.isSrDomain() && !buildConfigProvider.isDebuggable()) {
                        loadOfflineView("Invalid sr.se domain for url ${webViewConfig.webViewUri}")
                    } else {
                        _webViewUIState.emit(WebViewConfigLoaded(webViewConfig))
                    }
                }
                // A null result leaves the state unchanged.
                null -> {}
            }
        }
    }


    override fun handleWebViewError(
        urlWithError: String,
        webViewBaseUrl: String?,
        errorMessage: String
    ) {
        logWebViewError(errorMessage)
        // The comparison ignores case. Only a failure of the base URL itself switches to offline;
        // errors on other URLs are only logged.
        if (urlWithError.equals(webViewBaseUrl, true)) {
            // Consider errors in webview - Offline
            loadOfflineView(errorMessage)
        }
    }

    override fun loadOfflineView(errorMessage: String) {
        // Keep first known Offline view error
        if (usingFallback) return
        // The network part reads true for any state other than Disconnected, for example "Fallback
        // due to timeout, network: true".
        val fallbackError = "Fallback due to $errorMessage" +
                ", network: ${
                    networkMonitor.networkState.value != NetworkMonitor.NetworkState.Disconnected
                }"
        FirebaseCrashlytics.getInstance()
            .recordException(Throwable("Fallback for webview $webAlias due to $fallbackError"))
        webViewTracker.trackWebViewError(webAlias, fallbackError)
        // Setting this after reporting makes the early return above skip the reports on later
        // calls.
        _webViewUIState.value = WebViewOffline(false)
    }

    override fun logWebViewError(errorMessage: String) {
        webViewTracker.trackWebViewError(webAlias, errorMessage)
        FirebaseCrashlytics.getInstance()
            .recordException(Throwable("WebView error for webview $webAlias: $errorMessage"))
        webViewTracker.trackWebViewSessionError(webAlias, "This session experienced at least 1 error")
    }

    companion object {
        private const val TAG = "WebViewModel"
    }
}
