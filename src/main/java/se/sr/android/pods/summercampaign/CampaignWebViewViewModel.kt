/*
 * Drives a campaign web view: it fetches a web view configuration, accepts its URL only for an
 * sr.se domain or a debuggable build, and otherwise switches to an offline fallback that is
 * reported to Crashlytics and the web view tracker. UI state lives in one MutableStateFlow that
 * the view reads through getWebViewUIState. The view registers a NativeEventListener, which
 * carries resume, visibility and refresh signals into the page. On each resume, a loaded page is
 * only refreshed, while a page in fallback has its configuration fetched again.
 */
package se.sr.android.pods.summercampaign

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import se.sr.android.usecases.webview.GetWebViewConfigurationUseCase
import se.sr.android.util.Resource
import se.sr.android.utils.isSrDomain
import se.sr.android.webview.NativeEventListener
import se.sr.android.webview.NativeToWebEvent
import se.sr.android.webview.WebViewTracker
import se.sr.android.webview.WebViewUIState
import se.sr.android.webview.WebViewViewModel
import se.sr.core.utils.IBuildConfigProvider
import se.sr.repor2.network.monitor.NetworkMonitor

class CampaignWebViewViewModel(
    private val webViewTracker: WebViewTracker,
    private val networkMonitor: NetworkMonitor,
    private val buildConfigProvider: IBuildConfigProvider
) : ViewModel(), WebViewViewModel {
    private val _webViewUIState = MutableStateFlow<WebViewUIState>(WebViewUIState.WebViewInitial)
    private val webViewUIState: StateFlow<WebViewUIState> = _webViewUIState
    /**
     * Stays null until the view registers a listener; every call through it uses ?., so events
     * sent before then are dropped.
     */
    private var nativeEventListener: NativeEventListener? = null

    fun fragmentResumed(
        getWebViewConfigurationUseCase: GetWebViewConfigurationUseCase,
        viewViewAlias: String
    ) {
        viewModelScope.launch {
            nativeEventListener?.sendNativeEvent(NativeToWebEvent.WEBVIEW_RESUMED)
        }
        // Outside fallback the page is already loaded, so only its content is refreshed; in
        // fallback the configuration is requested again so the web view can recover.
        if (!usingFallback()) {
            refresh()
        } else {
            getConfigAndLoadWebView(getWebViewConfigurationUseCase, viewViewAlias)
        }
    }

    private fun usingFallback(): Boolean {
        return webViewUIState.value == WebViewUIState.WebViewOffline(false)
    }

    fun getConfigAndLoadWebView(
        getWebViewConfigurationUseCase: GetWebViewConfigurationUseCase,
        viewViewAlias: String
    ) {
        viewModelScope.launch {
            val result = getWebViewConfigurationUseCase()
            when (result) {
                is Resource.Success -> {
                    // A debuggable build accepts any host, so test URLs load there.
                    if (isSrDomain(result.data.webViewUri) || buildConfigProvider.isDebuggable()) {
                        _webViewUIState.emit(WebViewUIState.WebViewConfigLoaded(result.data))
                    } else {
                        loadOfflineView(
                            viewViewAlias,
                            "Invalid sr.se domain for url " + result.data.webViewUri
                        )
                    }
                }

                is Resource.Error -> {
                    loadOfflineView(
                        viewViewAlias,
                        "Received an error from WebViewConfigurationUseCase for webViewType: " + viewViewAlias
                                + " while getting config: " + result.message
                    )
                    // A missing code counts as not a server error; for example 503 gives true and
                    // 404 gives false.
                    val isServerError = result.code.let { it != null && it >= 500 }
                    // This replaces the WebViewOffline(false) that loadOfflineView may just have
                    // set, so the final state records whether the server failed.
                    _webViewUIState.emit(WebViewUIState.WebViewOffline(isServerError))
                }

                is Resource.Initial, is Resource.Loading -> {
                    loadOfflineView(
                        viewViewAlias,
                        "Received an error from WebViewConfigurationUseCase for webViewType: " + viewViewAlias
                                + " while getting config"
                    )
                }
            }
        }
    }
    override fun handleWebViewError(
        urlWithError: String,
        webViewBaseUrl: String?,
        errorMessage: String,
        viewViewAlias: String
    ) {
        logWebViewError(viewViewAlias, errorMessage)
        // Only an error on the base URL itself, compared ignoring case, leads to fallback; errors
        // on other URLs are only logged. A null base URL never matches.
        if (urlWithError.equals(webViewBaseUrl, true)) {
            loadOfflineView(viewViewAlias, errorMessage)
        }
    }

    override fun loadOfflineView(viewViewAlias: String, errorMessage: String) {
        // Once the fallback state is set, later calls skip reporting, so each fallback is reported
        // only once until the state changes.
        if (!usingFallback()) {
            // Any network state other than Disconnected is reported as connected.
            val networkConnected =
                networkMonitor.networkState.value != NetworkMonitor.NetworkState.Disconnected
            val fullErrorMessage = "Fallback due to $errorMessage, network: $networkConnected"
            FirebaseCrashlytics.getInstance()
                .recordException(Throwable("Fallback for webview $viewViewAlias due to $fullErrorMessage"))
            webViewTracker.trackWebViewError(viewViewAlias, fullErrorMessage)
            // The value is set directly rather than emitted because this method is not suspending.
            _webViewUIState.value = WebViewUIState.WebViewOffline(false)
        }
    }

    fun getWebViewUIState(): StateFlow<WebViewUIState> {
        return webViewUIState
    }

    override fun refresh() {
        viewModelScope.launch {
            nativeEventListener?.refresh()
        }
    }

    override fun logWebViewError(viewViewAlias: String, errorMessage: String) {
        webViewTracker.trackWebViewError(viewViewAlias, errorMessage)
    }

    override fun registerNativeEventListener(nativeEventListener: NativeEventListener?) {
        this.nativeEventListener = nativeEventListener
    }

    companion object {
        private val TAG: String = CampaignWebViewViewModel::class.java.simpleName
    }

    fun sendWebViewVisibleEvent() {
        // The event is sent inside a coroutine because sendNativeEvent is called from
        // viewModelScope, as in fragmentResumed.
        viewModelScope.launch {
            nativeEventListener?.sendNativeEvent(NativeToWebEvent.WEBVIEW_VISIBLE_INTERVAL_EVENT)
        }
    }
}
