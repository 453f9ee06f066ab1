/*
 * Shows the local news web page on a Compose screen with a themed top bar whose back button defers
 * to the host activity's back handling. The view model, JavaScript bridge and playback event
 * producer are each created with the same alias and key, so they belong together for this page,
 * while the injected use case supplies the page configuration. One lifecycle event producer is
 * shared between the composable page and the fragment's onPause and onResume, which report pause
 * and resume to it.
 */
package se.sr.android.web.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.sr.android.R
import se.sr.android.web.common.composables.WebViewContainerPage
import se.sr.android.web.common.eventproducers.WebLifecycleEventProducer
import se.sr.android.web.common.eventproducers.createWebPlaybackEventProducer
import se.sr.android.web.common.viewmodels.createWebJSBridge
import se.sr.android.web.common.viewmodels.createWebViewModel
import se.sr.android.web.news.NewsSettings.LOCAL_WEB_ALIAS
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.appbar.StilTopAppBar
import se.sr.domain.usecases.start.GetLocalPageConfigurationUseCase

@AndroidEntryPoint
class LocalFragment : Hilt_LocalFragment() {
    @Inject lateinit var getPageConfigurationUseCase: GetLocalPageConfigurationUseCase

    /**
     * Kept as a field instead of being created during composition, so the same instance receives
     * events from both onPause/onResume and WebViewContainerPage.
     */
    private val lifecycleEvent = WebLifecycleEventProducer(LOCAL_WEB_ALIAS)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, which ties it
            // to the fragment's view rather than the fragment, since a fragment can outlive its
            // view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                StilTheme {
                    Scaffold(
                        topBar = {
                            StilTopAppBar(
                                title = stringResource(id = R.string.tab_local_news),
                                onBackPressed = { activity?.onBackPressed() },
                            )
                        },
                        containerColor = StilTheme.colors.backgroundPrimary,
                    ) { padding ->
                        WebViewContainerPage(
                            modifier = Modifier.padding(padding),
                            webViewModel = createWebViewModel(
                                alias = LOCAL_WEB_ALIAS,
                                key = FRAGMENT_KEY,
                            ),
                            webViewConfigurationUseCase = getPageConfigurationUseCase,
                            webJSBridge = createWebJSBridge(
                                alias = LOCAL_WEB_ALIAS,
                                key = FRAGMENT_KEY,
                            ),
                            lifecycleEventProducer = lifecycleEvent,
                            webPlaybackEventProducer = createWebPlaybackEventProducer(key = FRAGMENT_KEY),
                            onShareEpisode = { startActivity(it) },
                        )
                    }
                }
            }
        }

    override fun onPause() {
        super.onPause()
        // Runs after super, so the page is told about the pause only once the fragment itself has
        // paused.
        lifecycleEvent.sendPauseEvent()
    }

    override fun onResume() {
        super.onResume()
        lifecycleEvent.sendResumeEvent()
    }

    companion object {
        /**
         * The same key goes to the view model, bridge and playback producer factories, so all
         * three are built for this fragment.
         */
        private const val FRAGMENT_KEY = "local-fragment"
    }
}
