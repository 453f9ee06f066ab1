/*
 * Bridges a pod-page web view to native state by turning player-state changes and
 * listening-history updates into events sent through a registered NativeEventListener. It also
 * loads the web view configuration and holds a UI state flow that moves from WebViewInitial to
 * either WebViewConfigLoaded or a WebViewOffline fallback. Both observers start at construction,
 * but events only reach the page once registerNativeEventListener has supplied a listener.
 * Fallback reporting is guarded so that repeated failures while offline are not logged again.
 */
package se.sr.android.pods

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import se.sr.android.repository.player.PlayerState
import se.sr.android.usecases.player.observe.ObservePlayerStateUseCase
import se.sr.android.usecases.podpage.PodPageListeningHistoryEpisodeAsFlowUseCase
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

class PodPageWebViewViewModel(
    val observePlayerStateUseCase: ObservePlayerStateUseCase,
    private val networkMonitor: NetworkMonitor,
    private val webViewTracker: WebViewTracker,
    private val buildConfigProvider: IBuildConfigProvider,
    private val podPageListeningHistoryEpisodeAsFlowUseCase: PodPageListeningHistoryEpisodeAsFlowUseCase
) : ViewModel(), WebViewViewModel {

    private val _webViewUIState: MutableStateFlow<WebViewUIState> = MutableStateFlow(WebViewUIState.WebViewInitial)
    val webViewUIState: StateFlow<WebViewUIState> = _webViewUIState

    /**
     * Holds the player-state subscription, which is disposed in onCleared; the coroutine work is
     * cancelled with viewModelScope instead.
     */
    private var disposables = CompositeDisposable()
    /**
     * Stays null until registerNativeEventListener is called, so every send before that, or after
     * null is passed, does nothing.
     */
    private var nativeEventListener: NativeEventListener? = null

    private var lastState: PlayerState = PlayerState.NONE

    init {
        listenToPlayerState()
        listenToListeningHistory()
    }

    /**
     * The key is the id of the first list entry, so [A, B] followed by [A, C] sends no event,
     * while [C, A] does; an empty list gives a null key, and the first emission always passes.
     */
    private fun listenToListeningHistory() {
        viewModelScope.launch {
            podPageListeningHistoryEpisodeAsFlowUseCase()
                .distinctUntilChangedBy { it.firstOrNull()?.id }
                .collect {
                    nativeEventListener?.sendNativeEvent(NativeToWebEvent.LISTENING_HISTORY_UPDATED)
                }
        }
    }

    private fun listenToPlayerState() {
        // Only PLAYING maps to PLAYER_PLAYING; every other state, NONE included, is sent as
        // PLAYER_STOPPED.
        observePlayerStateUseCase().subscribe({
            lastState = it
            when (lastState) {
                PlayerState.PLAYING -> viewModelScope.launch {
                    nativeEventListener?.sendNativeEvent(NativeToWebEvent.PLAYER_PLAYING)
                }

                else -> viewModelScope.launch {
                    nativeEventListener?.sendNativeEvent(NativeToWebEvent.PLAYER_STOPPED)
                }
            }
        }, {
            // Errors are ignored
        })
            .let {
                disposables.add(it)
            }
    }

    /**
     * True only while the state equals WebViewOffline(false), so after a 500-or-higher config
     * error sets WebViewOffline(true), resuming refreshes instead of refetching the config.
     */
    private fun usingFallback() = webViewUIState.value == WebViewUIState.WebViewOffline(false)

    fun fragmentPaused() {
        viewModelScope.launch {
            nativeEventListener?.sendNativeEvent(NativeToWebEvent.WEBVIEW_PAUSED)
        }
    }

    /**
     * On resume the page gets WEBVIEW_RESUMED; a view in fallback then retries the whole config
     * load, otherwise the listener just refreshes the loaded page.
     */
    fun fragmentResumed(getWebViewConfigurationUseCase: GetWebViewConfigurationUseCase, viewViewAlias: String) {
        viewModelScope.launch {
            nativeEventListener?.sendNativeEvent(NativeToWebEvent.WEBVIEW_RESUMED)

        }
        if (usingFallback()) {
            getConfigAndLoadWebView(getWebViewConfigurationUseCase, viewViewAlias)
        } else {
            refresh()
        }
    }

    fun getConfigAndLoadWebView(getWebViewConfigurationUseCase: GetWebViewConfigurationUseCase, viewViewAlias: String) {
        viewModelScope.launch {
            when (val response = getWebViewConfigurationUseCase()) {
                is Resource.Success -> {
                    // A URI outside the sr.se domain is rejected only in non-debuggable builds, so
                    // debug builds may load any host.
                    if (!response.data.webViewUri.isSrDomain() && !buildConfigProvider.isDebuggable()) {
                        loadOfflineView(viewViewAlias, "Invalid sr.se domain for url ${response.data.webViewUri}")
                    } else {
                        _webViewUIState.emit(WebViewUIState.WebViewConfigLoaded(response.data))
                    }
                }

                is Resource.Error -> {
                    loadOfflineView(viewViewAlias, "Received an error from WebViewConfigurationUseCase for webViewType: $viewViewAlias while getting config: ${response.message}")
                    // Runs after loadOfflineView has already set WebViewOffline(false), so a
                    // 5xx code (or any code of 500 and up) replaces it with WebViewOffline(true);
                    // a null code counts as 0 and gives false.
                    _webViewUIState.emit(WebViewUIState.WebViewOffline((response.code ?: 0) >= 500))
                }

                is Resource.Initial,
                is Resource.Loading -> {
                    loadOfflineView(viewViewAlias, "Received an error from WebViewConfigurationUseCase for webViewType: $viewViewAlias while getting config")
                }
            }
        }
    }

    override fun handleWebViewError(urlWithError: String, webViewBaseUrl: String?, errorMessage: String, viewViewAlias: String) {
        logWebViewError(viewViewAlias, errorMessage)
        // Show fallback only if the error happens when loading base (entry) url
        if (urlWithError.equals(webViewBaseUrl, ignoreCase = true)) {
            loadOfflineView(viewViewAlias, errorMessage)
        }
    }

    override fun loadOfflineView(viewViewAlias: String, errorMessage: String) {
        // Reports only on the first switch into fallback; later calls while WebViewOffline(false)
        // is set record nothing.
        if (usingFallback().not()) {
            // Gives "network: false" only when the monitor reports Disconnected; any other network
            // state counts as connected.
            val networkMessage = "network: ${networkMonitor.networkState.value != NetworkMonitor.NetworkState.Disconnected}"
            val message = "Fallback due to $errorMessage, $networkMessage"
            FirebaseCrashlytics.getInstance().recordException(Throwable("Fallback for webview $viewViewAlias due to $message"))
            webViewTracker.trackWebViewError(viewViewAlias, message)
            _webViewUIState.value = WebViewUIState.WebViewOffline(false)
        }
    }

    /**
     * Each error is sent to three places: the tracker's error event, Crashlytics, and a
     * session-level error marker.
     */
    override fun logWebViewError(viewViewAlias: String, errorMessage: String) {
        webViewTracker.trackWebViewError(viewViewAlias, errorMessage)
        FirebaseCrashlytics.getInstance().recordException(Throwable("WebView error for webview $viewViewAlias: $errorMessage"))
        webViewTracker.trackWebViewSessionError(viewViewAlias, "This session experienced at least 1 error")
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    override fun refresh() {
        viewModelScope.launch {
            nativeEventListener?.refresh()
        }
    }

    companion object {
        private val TAG = PodPageWebViewViewModel::class.java.simpleName
    }

    /**
     * Replaces any earlier listener; passing null detaches the page so that later events are
     * dropped.
     */
    override fun registerNativeEventListener(nativeEventListener: NativeEventListener?) {
        this.nativeEventListener = nativeEventListener
    }
}
