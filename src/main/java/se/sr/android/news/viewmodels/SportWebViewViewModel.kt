/*
 * Connects a sport web view to the app: it forwards audio player state to the page as native
 * events and loads the web view configuration, falling back to an offline state on failure. The
 * shared UI state flow drives the screen and also decides, through usingFallback, whether a resume
 * reloads the configuration or only refreshes the page. Every event goes through an optional
 * NativeEventListener, so events sent before registerNativeEventListener are silently skipped.
 * Errors are reported to both WebViewTracker and Crashlytics.
 */
package se.sr.android.news.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow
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

class SportWebViewViewModel(
    val observePlayerStateUseCase: ObservePlayerStateUseCase,
    private val networkMonitor: NetworkMonitor,
    private val webViewTracker: WebViewTracker,
    internal val buildConfigProvider: IBuildConfigProvider,
) : ViewModel(), WebViewViewModel {

    private val disposables = CompositeDisposable()
    /**
     * Latest state received from the player stream; starts as NONE until the first emission.
     */
    private var lastState = PlayerState.NONE
    /**
     * Null until registered; every `?.` call on it does nothing while it is null.
     */
    private var nativeEventListener: NativeEventListener? = null

    /**
     * The public webViewUIState is this same mutable flow, not a read-only view of it.
     */
    internal val _webViewUIState = MutableStateFlow<WebViewUIState>(WebViewUIState.WebViewInitial)
    val webViewUIState = _webViewUIState

    companion object {
        private val TAG = SportWebViewViewModel::class.java.simpleName
    }

    override fun registerNativeEventListener(nativeEventListener: NativeEventListener?) {
        this.nativeEventListener = nativeEventListener
    }

    init {
        listenToPlayerState()
    }

    private fun listenToPlayerState() {
        // The subscription starts in init and lives until onCleared clears the disposables.
        val playerStateDisposable = observePlayerStateUseCase.invoke()
            .subscribe(
                {
                    lastState = it
                    // Only PLAYING maps to PLAYER_PLAYING; every other state, NONE included, sends
                    // PLAYER_STOPPED.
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
                },
                {})
        disposables.add(playerStateDisposable)
    }

    /**
     * True only while the state equals WebViewOffline(false), the value loadOfflineView sets.
     */
    private fun usingFallback() = webViewUIState.value == WebViewUIState.WebViewOffline(false)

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

        // In fallback the configuration is fetched again to try to recover the page; otherwise the
        // already loaded page is just asked to refresh.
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
            when (val resource = getWebViewConfigurationUseCase.invoke()) {
                is Resource.Success -> {
                    // A URL outside the sr.se domain is accepted only in debuggable builds.
                    if (resource.data.webViewUri.isSrDomain() ||
                        buildConfigProvider.isDebuggable()
                    ) {
                        _webViewUIState.emit(
                            WebViewUIState.WebViewConfigLoaded(
                                resource.data,
                            ),
                        )
                    } else {
                        loadOfflineView(
                            viewViewAlias,
                            "Invalid sr.se domain for url ${resource.data.webViewUri}",
                        )
                    }
                }

                is Resource.Error -> {
                    // This sets WebViewOffline(false) first, and the emit below then replaces it
                    // with a value carrying the server-error flag.
                    loadOfflineView(
                        viewViewAlias,
                        "Received an error from WebViewConfigurationUseCase for webViewType: $viewViewAlias while getting config: ${resource.message}",
                    )
                    // A code of 503 gives true, 404 gives false, and a missing code gives false.
                    val isServerError = resource.code?.let {
                        it.toInt() >= 500
                    } ?: false
                    _webViewUIState.emit(WebViewUIState.WebViewOffline(isServerError))
                }

                is Resource.Initial,
                is Resource.Loading,
                -> loadOfflineView(
                    viewViewAlias,
                    "Received an error from WebViewConfigurationUseCase for webViewType: $viewViewAlias while getting config",
                )
            }
        }
    }

    override fun handleWebViewError(
        urlWithError: String,
        webViewBaseUrl: String?,
        errorMessage: String,
        viewViewAlias: String,
    ) {
        logWebViewError(viewViewAlias, errorMessage)

        // Only an error on the base URL itself, compared ignoring case, triggers the fallback;
        // errors from other URLs are only logged, and a null base URL never matches.
        if (urlWithError.equals(webViewBaseUrl, true)) {
            loadOfflineView(viewViewAlias, errorMessage)
        }
    }

    override fun loadOfflineView(viewViewAlias: String, errorMessage: String) {
        // The guard makes sure repeated failures while already in fallback are recorded and
        // tracked only once.
        if (!usingFallback()) {
            val offlineReason =
                "Fallback due to $errorMessage, network: ${networkMonitor.networkState.value != NetworkMonitor.NetworkState.Disconnected}"
            FirebaseCrashlytics.getInstance().apply {
                recordException(Throwable("Fallback for webview $viewViewAlias due to $offlineReason"))
            }
            webViewTracker.trackWebViewError(viewViewAlias, offlineReason)
            _webViewUIState.value = WebViewUIState.WebViewOffline(false)
        }
    }

    /**
     * Each error is tracked twice: once with its own message and once as a generic session-error
     * marker.
     */
    override fun logWebViewError(viewViewAlias: String, errorMessage: String) {
        webViewTracker.trackWebViewError(viewViewAlias, errorMessage)
        FirebaseCrashlytics.getInstance()
            .recordException(Throwable("WebView error for webview $viewViewAlias: $errorMessage"))
        webViewTracker.trackWebViewSessionError(
            viewViewAlias,
            "This session experienced at least 1 error",
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the player-state subscription, so no further events reach the listener.
        disposables.clear()
    }

    override fun refresh() {
        viewModelScope.launch {
            // Delegated to the web side; does nothing if no listener is registered.
            nativeEventListener?.refresh()
        }
    }
}
