/*
 * Shows the latest episodes as a Compose screen inside a fragment and connects its callbacks: back
 * goes to the host activity, an episode tap sends a navigation request for that episode's
 * on-demand page, and share starts the given intent. A screen-view event is sent on every resume.
 * The ContextView members use the fragment's own context and activity.
 */
package se.sr.android.latestepisodes

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.sr.android.episodes.model.EpisodeIdentifier
import se.sr.android.episodes.page.EpisodePageFragment
import se.sr.android.latestepisodes.composables.LatestEpisodesView
import se.sr.android.utils.ShareUtil
import se.sr.android.views.ContextView
import se.sr.core.Messaging
import se.sr.core.messages.Navigation
import se.sr.designsystem.StilTheme
import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events

@AndroidEntryPoint
class LatestEpisodesFragment : Hilt_LatestEpisodesFragment(), ContextView {

    /**
     * Injected by Hilt before use; it is first read in onResume.
     */
    @Inject
    lateinit var eventTracker: EventTracker

    companion object {
        const val ID = 61
    }

    private fun onEpisodeClicked(episodeId: Int) {
        // The request carries a lambda, so the episode page is created by whoever handles the
        // message, not here.
        Messaging.send(Navigation.FragmentRequest { EpisodePageFragment.newInstance(EpisodeIdentifier.EpisodeType.OnDemandType(episodeId)) })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // activityContext calls requireContext(), which throws if the fragment is detached.
        return ComposeView(activityContext).apply {
            // Ties disposal to the view lifecycle, so the composition is released when the view is
            // destroyed, even while the fragment stays on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                StilTheme {
                    LatestEpisodesView(
                        onBackPressed = { activity?.onBackPressed() },
                        onEpisodeClicked = ::onEpisodeClicked,
                        onShareEpisode = { intent -> startActivity(intent) },
                    )
                }
            }
        }
    }

    private fun trackScreen() {
        eventTracker.send(Events.Screen.Show(EventParameters.ScreenName(EventParameters.ScreenName.Type.FavoritesNewEpisodes)))
    }

    override fun finish() {
        activity?.finish()
    }

    override val activityContext: Context get() {
        return requireContext()
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on each resume, returning to the screen sends the event again.
        trackScreen()
    }

    override val shareUtils: ShareUtil? get() {
        // Keeps the inherited ContextView value unchanged.
        return super.shareUtils
    }
}
