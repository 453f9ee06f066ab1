/*
 * Shows the listening history as an editable Compose episode list inside a fragment. List and menu
 * actions are wired to ListeningHistoryViewModel, and analytics events go to EditableTracker. In
 * onCreateView, the episodes come from the history view model, while the followed item and the
 * play state come from a player-status view model created inside the composition. Each delete
 * action calls the view model first and then reports to the tracker with the shared screen value.
 */
package se.sr.android.episodelists.editable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.sr.android.common.createFollowPlayerStatusViewModel
import se.sr.android.episodelists.composables.EpisodesEditableListView
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.menu.ButtonMenuAction
import se.sr.tracker.model.EventParameters

@AndroidEntryPoint
class ListeningHistoryFragment : Hilt_ListeningHistoryFragment() {

    /**
     * Hilt injects this field when the fragment attaches, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var editableTracker: EditableTracker

    /**
     * One screen value is passed to every tracker call and to the list view, so all events from
     * this fragment carry the same screen.
     */
    private val screen = EventParameters.ScreenName.Type.ListeningHistory

    /**
     * viewModels() scopes this to the fragment, so it outlives view recreation on configuration
     * changes.
     */
    private val listeningHistoryViewModel: ListeningHistoryViewModel by viewModels()

    private fun closeActivity() {
        // activity is null once the fragment is detached, and the safe call then does nothing.
        activity?.onBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
        ): View = ComposeView(requireContext()).apply {
        // The composition is tied to the fragment's view lifecycle, not to window attachment, so
        // it is disposed together with the fragment's view.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
        setContent {
            StilTheme {
                val viewModel = createFollowPlayerStatusViewModel()
                val title = stringResource(2131952155)
                val episodes = listeningHistoryViewModel.episodes
                // The first entry clears history only for finished episodes and tracks a remove.
                // The second clears all history and tracks a remove-all.
                val buttonMenuActions = listOf(
                    ButtonMenuAction(
                        text = stringResource(2131952023),
                        action = {
                            listeningHistoryViewModel.deleteAllHistoryForFinishedEpisodes()
                            editableTracker.trackRemove(screen)
                        }
                        ),
                    ButtonMenuAction(
                        text = stringResource(2131952022),
                        action = {
                            listeningHistoryViewModel.deleteAllHistory()
                            editableTracker.trackRemoveAll(screen)
                        }
                        )
                    )
                // collectAsStateWithLifecycle collects only while the lifecycle is at least
                // STARTED, so updates arrive only while the screen is visible.
                val followedItemPosition by viewModel.followPlayerItemId.collectAsStateWithLifecycle()
                val followedIsPlaying by viewModel.followPlayerStateIsPlaying.collectAsStateWithLifecycle()

                EpisodesEditableListView(
                    title = title,
                    episodes = episodes,
                    onBackPressed = ::closeActivity,
                    onDeletePressed = { listeningHistoryViewModel.deleteFromHistory(it) },
                    buttonMenuActions = buttonMenuActions,
                    currentSegmentID = followedItemPosition,
                    isPlaying = followedIsPlaying,
                    onEpisodeClicked = { listeningHistoryViewModel.openEpisode(it) },
                    onPlayClicked = { _, episode, _ ->
                        viewModel.playOrPauseEpisode(
                            episode = episode
                            )
                    },
                    emptyViewInformation = stringResource(2131952004),
                    screen = screen,
                    onShareEpisode = { startActivity(it) },
                    onEditPressed = { editableTracker.trackEnableEditing(screen) },
                    onReorder = { _, _ -> },
                    isDraggable = false
                    )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so a screen view is tracked each time the fragment returns to
        // the foreground.
        editableTracker.trackScreenView(screen)
    }
}
