/*
 * Shows the news screen by choosing one of three views from the latest web view UI state. When a
 * config has loaded, it shows the web view container with that config's URL, the JS bridge and
 * both listener callbacks. When offline, it shows an offline view whose refresh action calls back
 * to the caller. In the initial state, it shows a centred loader. Any other state draws nothing.
 */
package se.sr.android.news.start.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.StateFlow

import se.sr.android.news.start.webview.NewsJSBridge
import se.sr.android.news.viewmodels.NewsWebViewViewModel
import se.sr.android.webview.NativeEventListener
import se.sr.android.webview.WebViewUIState
import se.sr.android.webview.composables.WebViewContainer
import se.sr.android.webview.composables.WebViewOffline
import se.sr.designsystem.composables.LoaderView

@Composable
fun NewsPage(
    newsWebViewUIState: StateFlow<WebViewUIState>,
    newsWebViewViewModel: NewsWebViewViewModel,
    newsWebViewAlias: String,
    newsJsBridge: NewsJSBridge,
    onRefreshNewsPage: () -> Unit,
    registerNativeEventListener: (nativeEventListener: NativeEventListener) -> Unit,
    startNativeEventListener: (nativeEventListener: NativeEventListener) -> Unit,
) {
    // The remembered flag survives recomposition, and each branch below sets it again, so it
    // follows the state of the most recent composition.
    var isLoaded by remember { mutableStateOf(false) }
    // Collection runs only while the lifecycle is at least STARTED. Each new emission recomposes
    // this function, and binding it to `state` lets each branch use its fields through a smart
    // cast.
    when (val state = newsWebViewUIState.collectAsStateWithLifecycle().value) {
        is WebViewUIState.WebViewConfigLoaded -> {
            isLoaded = true
            // The Uri is turned into a string for the URL. Both listener callbacks are passed as
            // one list, with register before start.
            WebViewContainer(
                webViewViewModel = newsWebViewViewModel,
                viewViewAlias = newsWebViewAlias,
                jsBridge = newsJsBridge,
                url = state.webViewConfig.webViewUri.toString(),
                nativeEventListeners = listOf(
                    registerNativeEventListener, startNativeEventListener
                )
            )
        }

        is WebViewUIState.WebViewOffline -> {
            isLoaded = false
            // The refresh lambda forwards to the caller's callback, and the server error flag from
            // the offline state is passed through unchanged.
            WebViewOffline(
                onRefresh = { onRefreshNewsPage() },
                serverError = state.serverError
            )
        }

        // No `is` check here: the initial state is matched by equality.
        WebViewUIState.WebViewInitial -> {
            isLoaded = false
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                LoaderView()
            }
        }
        else -> {}
    }
}
