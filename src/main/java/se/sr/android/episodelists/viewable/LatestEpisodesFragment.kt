/*
 * Shows the latest-episodes list as a Compose screen inside a Hilt-injected fragment and wires its
 * callbacks to the view model, navigation messaging and event tracking. The view model supplies
 * the episodes plus the current segment, play state and latest viewed date, which the composable
 * reads as lifecycle-aware state. Separately, onCreate watches the episodesLoaded flow while the
 * fragment is started and asks the view model to mark episodes as seen whenever it reports true.
 * Every resume sends a screen-show event.
 */
package se.sr.android.episodelists.viewable

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import se.sr.android.R
import se.sr.android.episodelists.composables.EpisodesListView
import se.sr.android.episodes.model.EpisodeIdentifier
import se.sr.android.episodes.page.EpisodePageFragment
import se.sr.android.views.ContextView
import se.sr.core.Messaging
import se.sr.core.messages.Navigation
import se.sr.designsystem.StilTheme
import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events

@AndroidEntryPoint(Fragment::class)
class LatestEpisodesFragment : Hilt_LatestEpisodesFragment(), ContextView {
    /**
     * Hilt fills this in when the fragment attaches, so it is only read from onResume onward;
     * reading it before injection would throw.
     */
    @Inject
    lateinit var eventTracker: EventTracker

    /**
     * Scoped to this fragment, so the onCreate collector and the composable share one instance
     * that survives configuration changes.
     */
    private val latestEpisodesViewModel: LatestEpisodesViewModel by viewModels()

    companion object {
        const val ID = 61
    }

    private fun onEpisodeClicked(episodeId: Int) {
        // The episode page is created lazily by whoever handles the navigation request
        val request = { EpisodePageFragment.newInstance(EpisodeIdentifier.EpisodeType.OnDemandType(episodeId)) }
        Messaging.send(Navigation.FragmentRequest(request))
    }

    private fun trackScreen() {
        val screenEvent = Events.Screen.Show(EventParameters.ScreenName(EventParameters.ScreenName.Type.FavoritesNewEpisodes))
        eventTracker.send(screenEvent)
    }

    /**
     * requireContext throws while the fragment is detached, so this getter is only safe to call
     * between attach and detach, as onCreateView does.
     */
    override val activityContext: Context get() {
        return requireContext()
    }

    /**
     * When the fragment has no activity, this does nothing.
     */
    override fun finish() {
        activity?.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // While started, mark the episodes as seen whenever they have been loaded
        lifecycleScope.launch {
            // Collection is cancelled on stop and restarted on each start, so markEpisodesAsSeen
            // can run again for any true value the flow delivers after a restart.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                latestEpisodesViewModel.episodesLoaded.collect { loaded ->
                    if (loaded) {
                        latestEpisodesViewModel.markEpisodesAsSeen()
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(activityContext).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, instead of
            // when the view leaves the window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                StilTheme {
                    val title = stringResource(R.string.page_title_favorites_new_episodes)
                    EpisodesListView(
                        title = title,
                        episodes = latestEpisodesViewModel.episodes,
                        currentSegmentID = latestEpisodesViewModel.currentSegment.collectAsStateWithLifecycle().value,
                        isPlaying = latestEpisodesViewModel.currentPlayState.collectAsStateWithLifecycle().value,
                        onBackPressed = { activity?.onBackPressed() },
                        onEpisodeClicked = ::onEpisodeClicked,
                        onPlayClicked = { episodes, episode, _ ->
                            latestEpisodesViewModel.onPlayClicked(episodes, episode)
                        },
                        onShareEpisode = { intent -> startActivity(intent) },
                        screen = EventParameters.ScreenName.Type.FavoritesNewEpisodes,
                        emptyViewInformation = stringResource(R.string.latest_episodes_empty),
                        latestViewedDate = latestEpisodesViewModel.latestDate.collectAsStateWithLifecycle().value,
                    )
                }
            }
        }
    }

    /**
     * Runs on every return to the foreground, so the screen event is sent once per resume, not
     * once per creation.
     */
    override fun onResume() {
        super.onResume()
        trackScreen()
    }
}
