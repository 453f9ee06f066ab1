/*
 * Runs a news web view screen. It fetches a web view configuration, accepts its URI only for an sr
 * domain or a debuggable build, and publishes the outcome as WebViewUIState. Failures switch the
 * screen to an offline fallback and are reported to Crashlytics and WebViewTracker. Player state
 * changes and fragment pause and resume are forwarded to the page through a NativeEventListener.
 * Events only reach the page after registerNativeEventListener has supplied a listener. The player
 * subscription starts in init and is disposed in onCleared.
 */
package se.sr.android.news.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import se.sr.android.repository.player.PlayerState
import se.sr.android.usecases.player.observe.ObservePlayerStateUseCase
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

class NewsWebViewViewModel(
    val observePlayerStateUseCase: ObservePlayerStateUseCase,
    private val networkMonitor: NetworkMonitor,
    private val webViewTracker: WebViewTracker,
    private val buildConfigProvider: IBuildConfigProvider,
) : ViewModel(), WebViewViewModel {
    /**
     * Starts as WebViewInitial until a config load or a fallback replaces it.
     */
    private val _webViewUIState: MutableStateFlow<WebViewUIState> =
        MutableStateFlow(WebViewUIState.WebViewInitial)

    val webViewUIState: MutableStateFlow<WebViewUIState> = _webViewUIState

    /**
     * Stays null until registerNativeEventListener is called, and every send uses ?., so events
     * raised before registration are dropped.
     */
    private var nativeEventListener: NativeEventListener? = null

    private var disposables = CompositeDisposable()
    private var lastState = PlayerState.NONE

    init {
        listenToPlayerState()
    }

    private fun listenToPlayerState() {
        // Each emission maps PLAYING to PLAYER_PLAYING and every other state, NONE included, to
        // PLAYER_STOPPED. The send runs in viewModelScope.
        val disposable = observePlayerStateUseCase()
            .subscribe({
                lastState = it

                when (lastState) {
                    PlayerState.PLAYING -> {
                        viewModelScope.launch {
                            nativeEventListener?.sendNativeEvent(NativeToWebEvent.PLAYER_PLAYING)
                        }
                    }

                    else -> {
                        viewModelScope.launch {
                            nativeEventListener?.sendNativeEvent(NativeToWebEvent.PLAYER_STOPPED)
                        }
                    }
                }
            }, {})
        // Kept so that onCleared can end this subscription.
        disposables.add(disposable)
    }

    /**
     * True when the state equals WebViewOffline(false), the value loadOfflineView sets.
     * loadOfflineView checks it so that repeated failures are reported once.
     */
    private fun usingFallback(): Boolean = webViewUIState.value == WebViewUIState.WebViewOffline(false)

    fun fragmentPaused() {
        viewModelScope.launch {
            nativeEventListener?.sendNativeEvent(NativeToWebEvent.WEBVIEW_PAUSED)
        }
    }

    fun fragmentResumed(
        getWebViewConfigurationUseCase: GetWebViewConfigurationUseCase,
        viewViewAlias: String
    ) {
        viewModelScope.launch {
            nativeEventListener?.sendNativeEvent(NativeToWebEvent.WEBVIEW_RESUMED)
        }

        // In fallback, the config is fetched again to try to leave the offline view. Otherwise the
        // page already loaded is only asked to refresh.
        if (usingFallback()) {
            getConfigAndLoadWebView(getWebViewConfigurationUseCase, viewViewAlias)
        } else {
            refresh()
        }
    }

    fun getConfigAndLoadWebView(
        getWebViewConfigurationUseCase: GetWebViewConfigurationUseCase,
        viewViewAlias: String
    ) {
        viewModelScope.launch {
            when (val result = getWebViewConfigurationUseCase()) {
                is Resource.Success -> {
                    // Debuggable builds accept any host, so only release builds reject a non-sr
                    // URI.
                    val isUriValid =
                        result.data.webViewUri.isSrDomain() || buildConfigProvider.isDebuggable()
                    if (isUriValid) {
                        _webViewUIState.emit(WebViewUIState.WebViewConfigLoaded(result.data))
                    } else {
                        loadOfflineView(
                            viewViewAlias,
                            "Invalid sr.se domain for url ${result.data.webViewUri}"
                        )
                    }
                }

                is Resource.Error -> {
                    // loadOfflineView first sets WebViewOffline(false), and the emit below then
                    // replaces it. For example, code "503" ends as WebViewOffline(true), while
                    // "404" or a null code ends as WebViewOffline(false).
                    loadOfflineView(
                        viewViewAlias,
                        "Received an error from WebViewConfigurationUseCase for webViewType: $viewViewAlias while getting config: ${result.message}"
                    )
                    // Codes of 500 and above are reported as server errors
                    _webViewUIState.emit(WebViewUIState.WebViewOffline(result.code?.let { it.toInt() >= 500 } ?: false))
                }

                is Resource.Loading, is Resource.Initial -> {
                    // The use case result is read once, so a Loading or Initial result is treated
                    // as a failure.
                    loadOfflineView(viewViewAlias, "Received an error from WebViewConfigurationUseCase for webViewType: $viewViewAlias while getting config")
                }
            }
        }
    }

    override fun refresh() {
        viewModelScope.launch {
            nativeEventListener?.refresh()
        }
    }

    override fun handleWebViewError(
        urlWithError: String,
        webViewBaseUrl: String?,
        errorMessage: String,
        viewViewAlias: String
    ) {
        logWebViewError(viewViewAlias, errorMessage)

        // Only a failure of the base URL itself switches to the offline view. Errors on other URLs
        // are only logged.
        if (urlWithError.equals(webViewBaseUrl, ignoreCase = true)) {
            loadOfflineView(viewViewAlias, errorMessage)
        }
    }

    override fun loadOfflineView(
        viewViewAlias: String,
        errorMessage: String
    ) {
        // Returns early, so a screen already in fallback is not reported again.
        if (usingFallback()) {
            return
        }

        // The network flag is true unless the monitor reports Disconnected. For example, "Fallback
        // due to timeout, network: false" is built while offline.
        val fallbackMessage = "Fallback due to $errorMessage, network: ${
            !(networkMonitor.networkState.value == NetworkMonitor.NetworkState.Disconnected)
        }"
        FirebaseCrashlytics.getInstance().recordException(Throwable("Fallback for webview $viewViewAlias due to $fallbackMessage"))
        webViewTracker.trackWebViewError(viewViewAlias, fallbackMessage)

        // Set directly on value, so the state changes synchronously before this method returns.
        _webViewUIState.value = WebViewUIState.WebViewOffline(false)
    }

    override fun logWebViewError(
        viewViewAlias: String,
        errorMessage: String
    ) {
        webViewTracker.trackWebViewError(viewViewAlias, errorMessage)
        FirebaseCrashlytics.getInstance()
            .recordException(Throwable("WebView error for webview $viewViewAlias: $errorMessage"))
        // A session-level marker is sent for each error, in addition to the specific message.
        webViewTracker.trackWebViewSessionError(
            viewViewAlias,
            "This session experienced at least 1 error"
        )
    }

    companion object {
        private val TAG: String = NewsWebViewViewModel::class.java.simpleName
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the player state subscription once the ViewModel is cleared.
        disposables.dispose()
    }

    override fun registerNativeEventListener(nativeEventListener: NativeEventListener?) {
        // Replaces any earlier listener, and passing null stops events from reaching the page.
        this.nativeEventListener = nativeEventListener
    }

}
