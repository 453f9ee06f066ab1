/*
 * Hosts a Compose screen with a top app bar over an embedded web page, built in code rather than
 * inflated from layout XML. The page gets a view model, a JS bridge and a playback event producer,
 * all from factories keyed by FRAGMENT_KEY. The first two are also tagged "SPORT_WEB". One
 * lifecycle producer is shared by the page and this fragment, which forwards onPause and onResume
 * to it.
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
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.appbar.StilTopAppBar
import se.sr.domain.usecases.start.GetSportPageConfigurationUseCase

/**
 * The SportFragment is responsible for activating the Web/Compose-stack and displaying it on screen.
 */
@AndroidEntryPoint
class SportFragment : Hilt_SportFragment() {

    /**
     * Hilt injects this field before onCreateView runs. It is then passed to the page as its
     * configuration source.
     */
    @Inject
    lateinit var getPageConfigurationUseCase: GetSportPageConfigurationUseCase

    // All injects go above here

    private val lifecycleEvent = WebLifecycleEventProducer("SPORT_WEB")

    /**
     * The inflater and container go unused because the whole view is a ComposeView.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the destruction of the view tree's lifecycle
            // owner, not to detaching the view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                StilTheme {
                    // Scaffold's inner padding is applied to the page so its content does not sit
                    // under the top bar.
                    Scaffold(
                        topBar = {
                            StilTopAppBar(
                                title = stringResource(id = R.string.web_global_sport_title),
                                onBackPressed = {
                                    activity?.onBackPressed()
                                }
                            )
                        },
                        containerColor = StilTheme.colors.backgroundPrimary
                    ) { padding ->
                        WebViewContainerPage(
                            modifier = Modifier.padding(padding),
                            webViewModel = createWebViewModel("SPORT_WEB", FRAGMENT_KEY),
                            webViewConfigurationUseCase = getPageConfigurationUseCase,
                            webJSBridge = createWebJSBridge("SPORT_WEB", FRAGMENT_KEY),
                            lifecycleEventProducer = lifecycleEvent,
                            webPlaybackEventProducer = createWebPlaybackEventProducer(FRAGMENT_KEY),
                            onShareEpisode = {
                                startActivity(it)
                            }
                        )
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pause and resume go to the same producer instance the page received, so the page tracks
        // this fragment's lifecycle.
        lifecycleEvent.sendPauseEvent()
    }

    override fun onResume() {
        super.onResume()
        lifecycleEvent.sendResumeEvent()
    }

    companion object {
        /**
         * One key is shared by the view model, JS bridge and playback producer factories.
         */
        private const val FRAGMENT_KEY = "sport-fragment"
    }
}
