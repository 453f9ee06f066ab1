/*
 * Shows the downloaded episodes as a Compose screen hosted in a fragment, and sends user actions
 * to a view model and a tracker. The fragment builds a ComposeView whose content reads episodes
 * and the downloaded size from DownloadedEpisodesViewModel, and the current item and play state
 * from a follow-player view model. It passes these, with callbacks, into EpisodesEditableListView.
 * Deletions go to the downloads view model, and the two bulk menu actions also report an event
 * through EditableTracker. Every tracking call, including the screen view logged on each resume,
 * uses the same Downloaded screen name.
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
class DownloadedEpisodesFragment : Hilt_DownloadedEpisodesFragment() {
    /**
     * Filled in by Hilt when the fragment attaches, so it is ready by the time onCreateView and
     * onResume use it.
     */
    @Inject
    lateinit var editableTracker: EditableTracker

    /**
     * One screen name shared by all tracker calls and the list view, so their events line up.
     */
    private val screen = EventParameters.ScreenName.Type.Downloaded

    /**
     * Scoped to this fragment, so the episode list and size survive configuration changes.
     */
    private val downloadedEpisodesViewModel by viewModels<DownloadedEpisodesViewModel>()

    /**
     * Leaves through the hosting activity's back handling, and does nothing if the fragment has no
     * activity.
     */
    private fun closeActivity() {
        activity?.onBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Dispose the Composition when viewLifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                StilTheme {
                    // Created inside the composition, so it is obtained from within the theme
                    // content rather than as a fragment field.
                    val followPlayerStatusViewModel = createFollowPlayerStatusViewModel()

                    val title = stringResource(R.string.downloads_label)
                    val episodeSelection = downloadedEpisodesViewModel.episodes
                    val deleteAllEpisodesText = stringResource(R.string.delete_all_episodes)
                    val deleteExpiredEpisodesText = stringResource(R.string.delete_expired_episodes)
                    // Each menu action changes the data first and then logs an event. Delete all
                    // logs trackRemoveAll, while delete expired logs trackRemove.
                    val menuAction =
                        listOf(
                            ButtonMenuAction(
                                text = deleteAllEpisodesText,
                                action = {
                                    downloadedEpisodesViewModel.deleteAllEpisodes()
                                    editableTracker.trackRemoveAll(
                                        screen,
                                    )
                                },
                            ),
                            ButtonMenuAction(
                                text = deleteExpiredEpisodesText,
                                action = {
                                    downloadedEpisodesViewModel.deleteAllExpiredEpisodes()
                                    editableTracker.trackRemove(
                                        screen,
                                    )
                                },
                            ),
                        )

                    // These states stop collecting while the lifecycle is below STARTED. Reading
                    // their values below recomposes the list when the playing item or play state
                    // changes.
                    val followPlayerItemId =
                        followPlayerStatusViewModel.followPlayerItemId.collectAsStateWithLifecycle()
                    val followPlayerIsPlaying =
                        followPlayerStatusViewModel.followPlayerStateIsPlaying.collectAsStateWithLifecycle()

                    val emptyListText = stringResource(R.string.download_empty_info)
                    // Its current value becomes the text shown under the list.
                    val downloadedEpisodesSize =
                        downloadedEpisodesViewModel.downloadedSize.collectAsStateWithLifecycle()

                    // Reordering is off because isDraggable is false and onReorder ignores moves.
                    // Edit only logs an event, deletion works one episode at a time, and sharing
                    // launches the intent the list supplies.
                    EpisodesEditableListView(
                        title = title,
                        episodes = episodeSelection,
                        onBackPressed = ::closeActivity,
                        onDeletePressed = { downloadedEpisodesViewModel.deleteEpisode(it) },
                        buttonMenuActions = menuAction,
                        currentSegmentID = followPlayerItemId.value,
                        isPlaying = followPlayerIsPlaying.value,
                        onEpisodeClicked = { downloadedEpisodesViewModel.openEpisode(it) },
                        onPlayClicked = { episodes, episode, index ->
                            followPlayerStatusViewModel.playOrPauseEpisode(episodes, episode, index)
                        },
                        emptyViewInformation = emptyListText,
                        screen = screen,
                        onShareEpisode = { startActivity(it) },
                        bottomInfoText = downloadedEpisodesSize.value,
                        onEditPressed = { editableTracker.trackEnableEditing(screen) },
                        onReorder = { _, _ -> },
                        isDraggable = false,
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from another screen logs a new screen view.
        editableTracker.trackScreenView(screen)
    }
}
