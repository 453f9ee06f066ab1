/*
 * Shows the user's saved episodes as an editable, reorderable Compose list inside a Hilt-injected
 * fragment. A ComposeView reads episodes from SavedEpisodesViewModel and forwards deletions,
 * reordering and opening to it. A follow-player view model supplies the current item and play
 * state. Actions that change the list or enter edit mode are also reported through EditableTracker
 * with the same screen tag, and a screen view is tracked on every resume.
 */
package se.sr.android.episodelists.editable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import se.sr.android.episodelists.R

@AndroidEntryPoint
class SavedEpisodesFragment : Hilt_SavedEpisodesFragment() {
    /**
     * Scoped to this fragment by viewModels(), so it outlives configuration changes but not the
     * fragment's removal.
     */
    private val savedEpisodesViewModel: SavedEpisodesViewModel by viewModels()

    /**
     * Field-injected by Hilt, so it must not be read before injection has run.
     */
    @Inject
    lateinit var editableTracker: EditableTracker

    /**
     * One screen tag is passed to every tracking call and to the list view, so analytics and UI
     * report the same screen.
     */
    private val screen = EventParameters.ScreenName.Type.MyList

    override fun onResume() {
        super.onResume()
        // Placed in onResume rather than onCreateView so that coming back to the fragment counts
        // as another screen view.
        editableTracker.trackScreenView(screen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed rather than
            // on detach, so UI state outlives a temporary detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Delete-all reports trackRemoveAll while delete-expired reports trackRemove. The
                // player values are collected lifecycle-aware, so they only update while the
                // lifecycle is at least STARTED.
                StilTheme {
                    val followPlayerStatusViewModel = createFollowPlayerStatusViewModel()

                    EpisodesEditableListView(
                        title = stringResource(R.string.episodes_list_my_episodes),
                        episodes = savedEpisodesViewModel.episodes,
                        onBackPressed = ::closeActivity,
                        onDeletePressed = { savedEpisodesViewModel.deleteFromMyList(it) },
                        buttonMenuActions = listOf(
                            ButtonMenuAction(
                                text = stringResource(R.string.episodes_list_delete_all),
                                action = {
                                    savedEpisodesViewModel.deleteAllEpisodes()
                                    editableTracker.trackRemoveAll(screen)
                                },
                            ),
                            ButtonMenuAction(
                                text = stringResource(R.string.episodes_list_delete_expired),
                                action = {
                                    savedEpisodesViewModel.deleteAllExpiredEpisodes()
                                    editableTracker.trackRemove(screen)
                                },
                            ),
                        ),
                        currentSegmentID = followPlayerStatusViewModel.followPlayerItemId.collectAsStateWithLifecycle().value,
                        isPlaying = followPlayerStatusViewModel.followPlayerStateIsPlaying.collectAsStateWithLifecycle().value,
                        onEpisodeClicked = { savedEpisodesViewModel.openEpisode(it) },
                        onPlayClicked = { episodes, episode, index ->
                            followPlayerStatusViewModel.playReloadOrPauseEpisode(episodes, episode, index)
                        },
                        isDraggable = true,
                        emptyViewInformation = stringResource(R.string.episodes_list_remove),
                        onShareEpisode = { startActivity(it) },
                        screen = screen,
                        onEditPressed = {
                            editableTracker.trackEnableEditing(screen)
                        },
                        onReorder = { fromIndex, toIndex ->
                            savedEpisodesViewModel.reorderList(fromIndex, toIndex)
                        },
                    )
                }
            }
        }
    }

    /**
     * Used as the list's back action. If the fragment is detached, activity is null and nothing
     * happens.
     */
    private fun closeActivity() {
        activity?.onBackPressed()
    }
}
