/*
 * Shows a campaign web page inside a Compose scaffold whose top app bar carries the given title.
 * The URL and title are read in onCreateView, from the saved state when it holds the URL key and
 * otherwise from the arguments set by newInstance. The web view model loads its configuration
 * through the injected use case, and its UI state picks one of three views: a loader, an offline
 * view with retry, or the web view container with a push dialog fed by the JS bridge. The pause
 * and resume callbacks send events through the same lifecycle producer that the web view container
 * receives.
 */
package se.sr.android.web.pod

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.sr.android.push.composables.PushDialogContainer
import se.sr.android.web.common.composables.WebViewContainer
import se.sr.android.web.common.composables.WebViewOffline
import se.sr.android.web.common.eventproducers.WebLifecycleEventProducer
import se.sr.android.web.common.eventproducers.createWebPlaybackEventProducer
import se.sr.android.web.common.jsinterface.OpenWebView
import se.sr.android.webview.WebViewUIState as WebUIState
import se.sr.android.web.common.viewmodels.createWebJSBridge
import se.sr.android.web.common.viewmodels.createWebViewModel
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.LoaderView
import se.sr.designsystem.composables.appbar.StilTopAppBar
import se.sr.domain.usecases.podpage.GetSummerCampaign2024ConfigurationUseCase
import se.sr.tracker.modelr2.ScreenName

@AndroidEntryPoint
class CampaignWebViewContainerFragment : Hilt_CampaignWebViewContainerFragment() {

    @Inject
    lateinit var getSummerCampaign2024ConfigurationUseCase: GetSummerCampaign2024ConfigurationUseCase

    /**
     * This single instance is both passed to WebViewContainer as a native event producer and
     * called from onPause and onResume, so the lifecycle events go through the producer the
     * container was given.
     */
    private val lifecycleEventProducer = WebLifecycleEventProducer("CAMPAIGN_2024_WEB")
    /**
     * Assigned at the start of onCreateView before any composition reads it; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var url: String
    private lateinit var title: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // For example, a fragment freshly built by newInstance has a null savedInstanceState, so
        // this check is false and the arguments branch runs.
        if (savedInstanceState?.containsKey(URL) == true) {
            url = savedInstanceState.getString(URL, "")
            title = savedInstanceState.getString(TITLE, "")
        } else {
            // If arguments is null, both fields fall back to empty strings.
            url = arguments?.getString(URL, "") ?: ""
            title = arguments?.getString(TITLE, "") ?: ""
        }
        return ComposeView(requireContext()).apply {
            setContent {
                // The bridge, the view model and the playback producer all use FRAGMENT_KEY, and
                // the first two also share the same name string.
                val bridge = createWebJSBridge("CAMPAIGN_2024_WEB", FRAGMENT_KEY)
                val viewModel = createWebViewModel("CAMPAIGN_2024_WEB", FRAGMENT_KEY)
                // The constant key makes the load run once when the content enters composition,
                // not again on recomposition.
                LaunchedEffect(key1 = false) {
                    viewModel.getConfigAndLoadWebView(getSummerCampaign2024ConfigurationUseCase)
                }
                StilTheme {
                    Scaffold(
                        topBar = {
                            StilTopAppBar(
                                title = title,
                                onBackPressed = { activity?.onBackPressed() },
                            )
                        },
                        containerColor = StilTheme.colors.backgroundPrimary,
                        content = { paddingValue ->
                            when (val uiState = viewModel.webViewUIState.collectAsState().value) {
                                is WebUIState.WebViewConfigLoaded -> {
                                    // A null value means no push dialog is requested.
                                    val openPushDialog = remember { mutableStateOf<Int?>(null) }
                                    // Overwritten on every recomposition with the latest bridge
                                    // event, which is collected only while the lifecycle is at
                                    // least STARTED.
                                    openPushDialog.value = bridge.openPushDialogEvent.collectAsStateWithLifecycle(initialValue = null).value
                                    WebViewContainer(
                                        webViewModel = viewModel,
                                        bridge = bridge,
                                        modifier = Modifier.padding(
                                            top = paddingValue.calculateTopPadding(),
                                            bottom = paddingValue.calculateBottomPadding(),
                                        ),
                                        url = url,
                                        nativeEventProducers = listOf(
                                            createWebPlaybackEventProducer(key = FRAGMENT_KEY),
                                            lifecycleEventProducer,
                                        ),
                                    )
                                    PushDialogContainer(
                                        onCloseDialog = { bridge.closePushDialog() },
                                        showPushDialog = openPushDialog.value,
                                        screenName = ScreenName.PROGRAM_PAGE.value,
                                    )
                                }

                                is WebUIState.WebViewOffline -> {
                                    // Retry runs the same configuration load as the initial
                                    // LaunchedEffect, which moves the UI state again.
                                    WebViewOffline(
                                        onRefresh = {
                                            viewModel.getConfigAndLoadWebView(getSummerCampaign2024ConfigurationUseCase)
                                        },
                                        serverError = uiState.serverError,
                                    )
                                }

                                // Unlike the loaded state, this branch ignores the scaffold
                                // padding and centres the loader over the full area.
                                WebUIState.WebViewInitial -> Box(
                                    modifier = Modifier.fillMaxSize(),
                                    contentAlignment = Alignment.Center,
                                ) {
                                    LoaderView()
                                }
                            }
                        },
                    )
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Sent after super.onPause, so the fragment's own pause handling runs first.
        lifecycleEventProducer.sendPauseEvent()
    }

    override fun onResume() {
        super.onResume()
        // Sent after super.onResume.
        lifecycleEventProducer.sendResumeEvent()
    }

    companion object {

        private const val URL = "url"
        private const val TITLE = "title"

        /**
         * Stores the URL and title under the same keys that onCreateView reads back.
         */
        fun newInstance(data: OpenWebView) = CampaignWebViewContainerFragment().apply {
            arguments = Bundle().apply {
                putString(URL, data.url)
                putString(TITLE, data.title)
            }
        }
        private const val FRAGMENT_KEY = "campaign-2024-fragment"
    }
}
