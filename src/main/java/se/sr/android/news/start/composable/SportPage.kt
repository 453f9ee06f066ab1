/*
 * Shows the sport tab by collecting a WebViewUIState flow and choosing one of three screens: a web
 * view once its config has loaded, an offline view with a refresh action, or a centred loader
 * before any config arrives. In the loaded state, the web view opens the config's URI and is given
 * every listener callback that is not null.
 */
package se.sr.android.news.start.composable

import kotlinx.coroutines.flow.StateFlow

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import se.sr.android.news.start.webview.NewsJSBridge
import se.sr.android.news.viewmodels.SportWebViewViewModel
import se.sr.android.webview.NativeEventListener
import se.sr.android.webview.WebViewUIState
import se.sr.android.webview.composables.WebViewContainer
import se.sr.android.webview.composables.WebViewOffline
import se.sr.designsystem.composables.LoaderView

@Composable
fun SportPage(
    sportWebViewUIState: StateFlow<WebViewUIState>,
    startNativeEventListener: ((NativeEventListener) -> Unit)?,
    onRefreshSportPage: () -> Unit,
    registerNativeEventListener: (NativeEventListener) -> Unit,
    sportWebViewAlias: String,
    sportJsBridge: NewsJSBridge,
    sportWebViewViewModel: SportWebViewViewModel,
    modifier: Modifier = Modifier
) {
    val sportWebViewUIStateRemember = remember { mutableStateOf(false) }
    // Collection follows the lifecycle, so a new state recomposes this function, and the when must
    // cover all three states.
    when (val currentUIState = sportWebViewUIState.collectAsStateWithLifecycle().value) {
        is WebViewUIState.WebViewConfigLoaded -> {
            sportWebViewUIStateRemember.value = true
            val startUrl = currentUIState.webViewConfig.webViewUri.toString()
            // listOfNotNull drops a null startNativeEventListener, so the list holds one or two
            // callbacks, and registerNativeEventListener always comes first.
            val nativeWebListeners = listOfNotNull(
                registerNativeEventListener, startNativeEventListener
            )

            WebViewContainer(
                sportWebViewViewModel,
                sportWebViewAlias,
                sportJsBridge,
                modifier,
                startUrl = startUrl,
                nativeWebListeners = nativeWebListeners
            )
        }

        is WebViewUIState.WebViewOffline -> {
            sportWebViewUIStateRemember.value = false
            // The serverError flag from the offline state goes straight to the offline view, and
            // its refresh action calls onRefreshSportPage.
            WebViewOffline(onRefresh = { onRefreshSportPage() }, serverError = currentUIState.serverError)
        }

        WebViewUIState.WebViewInitial -> {
            sportWebViewUIStateRemember.value = false
            // The loader fills the whole space with a new Modifier, so the caller's modifier does
            // not apply here.
            Box(
                modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center
            ) {
                LoaderView()
            }
        }
    }
}
