package se.sr.android.web.common.composables

import android.content.Intent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import se.sr.android.web.common.eventproducers.WebLifecycleEventProducer
import se.sr.android.web.common.eventproducers.WebPlaybackEventProducer
import se.sr.android.web.common.viewmodels.WebJSBridge
import se.sr.android.web.common.viewmodels.WebViewModel
import se.sr.android.webview.WebViewUIState as WebUIState
import se.sr.designsystem.composables.LoaderView
import se.sr.domain.usecases.webview.GetWebViewConfigurationUseCase

/**
 * A web page of the app: its configuration is fetched when the page enters composition, a loader
 * shows until it arrives, then the page is loaded in a web view with the bridge and the lifecycle
 * and playback events; when it can't be had the offline view offers a retry.
 *
 * @param urlDebugOverride loaded instead of the configured URL when set (debug builds)
 * @param onShareEpisode receives the share intent of an episode shared from the page
 */
@Composable
fun WebViewContainerPage(
    webViewModel: WebViewModel,
    webViewConfigurationUseCase: GetWebViewConfigurationUseCase,
    webJSBridge: WebJSBridge,
    lifecycleEventProducer: WebLifecycleEventProducer,
    webPlaybackEventProducer: WebPlaybackEventProducer,
    onShareEpisode: (sharingSubject: Intent) -> Unit,
    modifier: Modifier = Modifier,
    urlDebugOverride: String? = null,
) {
    // The constant key fetches the configuration once each time the page enters composition,
    // not on every state change.
    LaunchedEffect(key1 = false) {
        webViewModel.getConfigAndLoadWebView(webViewConfigurationUseCase)
    }
    // A failure the page reports through the bridge switches to the offline view.
    LaunchedEffect(webJSBridge) {
        webJSBridge.fallbackEvent.collect { message ->
            webViewModel.loadOfflineView("Fallback requested by the web page: $message")
        }
    }

    when (val uiState = webViewModel.webViewUIState.collectAsState().value) {
        is WebUIState.WebViewConfigLoaded -> {
            WebViewContainer(
                webViewModel = webViewModel,
                bridge = webJSBridge,
                modifier = modifier,
                onReload = { webViewModel.getConfigAndLoadWebView(webViewConfigurationUseCase) },
                url = urlDebugOverride ?: uiState.webViewConfig.webViewUri.toString(),
                nativeEventProducers = listOf(webPlaybackEventProducer, lifecycleEventProducer),
            )
        }

        is WebUIState.WebViewOffline -> {
            WebViewOffline(
                onRefresh = { webViewModel.getConfigAndLoadWebView(webViewConfigurationUseCase) },
                serverError = uiState.serverError,
            )
        }

        WebUIState.WebViewInitial -> Box(
            modifier = modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            LoaderView()
        }
    }
}
