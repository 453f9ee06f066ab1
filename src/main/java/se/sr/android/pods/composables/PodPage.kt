/*
 * Renders the pod page by collecting a web-view UI state flow and drawing one screen for each
 * state. A loaded config shows the web view container, wired to the view model, JS bridge and
 * native event listener registration. An offline state shows an error screen whose refresh action
 * calls back to the caller. The initial state shows a centred loader, and any other state draws
 * nothing.
 */
package se.sr.android.pods.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.StateFlow
import se.sr.android.pods.PodPageJsBridge
import se.sr.android.pods.PodPageWebViewViewModel
import se.sr.android.webview.NativeEventListener
import se.sr.android.webview.WebViewUIState
import se.sr.android.webview.composables.WebViewContainer
import se.sr.core.FirebaseRemoteConfig
import se.sr.designsystem.composables.LoaderView

@Composable
fun PodPage(
	podWebViewUIState: StateFlow<WebViewUIState>,
	firebaseRemoteConfig: FirebaseRemoteConfig,
	podPageWebViewViewModel: PodPageWebViewViewModel,
	podWebViewAlias: String,
	podPageJsBridge: PodPageJsBridge,
	onPodPageRefresh: () -> Unit,
	registerNativeEventListener: (NativeEventListener) -> Unit,
) {
	val isLoaded = remember { mutableStateOf(false) }
	// Collection is tied to the lifecycle, so new states arrive only while the owner is at least
	// started.
	val webViewUIState by podWebViewUIState.collectAsStateWithLifecycle()

	when (webViewUIState) {
		is WebViewUIState.WebViewConfigLoaded -> {
			// An explicit cast is needed because a delegated property cannot be smart-cast by the
			// when check.
			val webViewConfigState = (webViewUIState as WebViewUIState.WebViewConfigLoaded).webViewConfig
			// A non-empty remote config URL wins; if it is empty, the URI from the loaded config
			// is used.
			val configPodWebViewURL = firebaseRemoteConfig.getPodPageWebViewURL().run {
				ifEmpty {
					webViewConfigState.webViewUri.toString()
				}
			}
			isLoaded.value = true
			WebViewContainer(
				viewModel = podPageWebViewViewModel,
				podWebViewAlias = podWebViewAlias,
				podPageJsBridge = podPageJsBridge,
				configPodWebViewURL = configPodWebViewURL,
				nativeEventListeners = listOf(registerNativeEventListener)
			)
		}

		is WebViewUIState.WebViewOffline -> {
			isLoaded.value = false
			val serverError = (webViewUIState as WebViewUIState.WebViewOffline).serverError
			PodPageWebViewOffline(
				onRefresh = { onPodPageRefresh() },
				serverError = serverError
			)
		}

		is WebViewUIState.WebViewInitial -> {
			isLoaded.value = false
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
