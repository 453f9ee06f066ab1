/*
 * Renders WebViewContainerPage with fixed sample inputs: a configuration use case that always
 * reports loading, no display controls and an empty trailing content lambda.
 */
package se.sr.android.web.common.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import se.sr.android.web.common.eventproducers.WebLifecycleEventProducer
import se.sr.android.web.common.viewmodels.createWebJSBridge
import se.sr.android.web.common.viewmodels.createWebViewModel
import se.sr.android.web.common.eventproducers.createWebPlaybackEventProducer

internal object ComposableSingletonsWebViewContainerPageKt1 {

    @Composable
    fun invoke() {
        // One alias is passed to the view model, the JS bridge and the lifecycle producer so they
        // share a name; the playback producer gets its own label.
        val aliasTitle = "Web"
         val webViewModel = createWebViewModel(aliasTitle, "ViewModel")
        WebViewContainerPage(
            modifier = Modifier,
            viewModel = webViewModel,
            getWebViewConfigurationUseCase = LoadingWebViewConfigurationUseCase(),
            displayControls = null,
            webJSBridge = createWebJSBridge(aliasTitle, "Bridge"),
            webLifecycleEventProducer = WebLifecycleEventProducer(aliasTitle),
            webPlaybackEventProducer = createWebPlaybackEventProducer("playbackEvents")
        ) {

        }
    }
}
