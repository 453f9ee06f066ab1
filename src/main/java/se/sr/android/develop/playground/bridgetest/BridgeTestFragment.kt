/*
 * Shows a developer test screen that loads a web page inside a shared web container and forwards
 * this fragment's pause and resume to it. onCreateView builds a ComposeView holding a themed
 * Scaffold with a back-navigating top bar, then hands WebViewContainerPage a view model, a JS
 * bridge, a page configuration use case and event producers. The single lifecycleEvent instance is
 * shared between that composition and the onPause/onResume overrides.
 */
package se.sr.android.develop.playground.bridgetest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import se.sr.android.web.common.composables.WebViewContainerPage
import se.sr.android.web.common.eventproducers.WebLifecycleEventProducer
import se.sr.android.web.common.eventproducers.createWebPlaybackEventProducer
import se.sr.android.web.common.viewmodels.createWebJSBridge
import se.sr.android.web.common.viewmodels.createWebViewModel
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.appbar.StilTopAppBar

@AndroidEntryPoint
class BridgeTestFragment : Hilt_BridgeTestFragment() {
    /**
     * Supplies the page URI; it is handed to the container as its webViewConfigurationUseCase.
     */
    private val getBridgeTestPageConfigurationUseCase = GetBridgeTestPageConfigurationUseCase()
    /**
     * Kept as a field so the producer given to the container is the same object that onPause and
     * onResume signal through.
     */
    private val lifecycleEvent = WebLifecycleEventProducer(BRIDGE_TEST_ALIAS)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val context = requireContext()
        return ComposeView(context).apply {
            // Ties disposal to the view tree's lifecycle, so the composition is released when the
            // fragment's view is destroyed, even if the fragment instance stays alive.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                StilTheme {
                    Scaffold(
                        topBar = {
                            StilTopAppBar(title = "Bridge Test",
                                onBackPressed = { activity?.onBackPressed() })
                        },
                        containerColor = StilTheme.colors.backgroundPrimary,
                    ) { topAppBarPadding ->
                        val boxModifier = Modifier.padding(topAppBarPadding)
                        // The view model and the bridge are both built from the same alias and
                        // key, pairing them with this screen.
                        val webModel = createWebViewModel(
                            alias = BRIDGE_TEST_ALIAS,
                            key = BRIDGE_TEST_KEY,
                        )

                        val jsBridge = createWebJSBridge(
                            alias = BRIDGE_TEST_ALIAS,
                            key = BRIDGE_TEST_KEY
                        )

                        WebViewContainerPage(
                            modifier = boxModifier,
                            webViewModel = webModel,
                            webViewConfigurationUseCase = getBridgeTestPageConfigurationUseCase,
                            webJSBridge = jsBridge,
                            lifecycleEventProducer = lifecycleEvent,
                            webPlaybackEventProducer = createWebPlaybackEventProducer(BRIDGE_TEST_KEY),
                            onShareEpisode = { startActivity(it) }
                        )
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Sent after super.onPause so the page hears of the pause once the fragment has paused.
        lifecycleEvent.sendPauseEvent()
    }

    override fun onResume() {
        super.onResume()
        lifecycleEvent.sendResumeEvent()
    }

    companion object {
        /**
         * The key stays private, while the alias is public and can be read from outside this
         * class.
         */
        private const val BRIDGE_TEST_KEY = "WEB_BRIDGE_KEY"
        const val BRIDGE_TEST_ALIAS: String = "WEB_BRIDGE_TEST"
    }
}
