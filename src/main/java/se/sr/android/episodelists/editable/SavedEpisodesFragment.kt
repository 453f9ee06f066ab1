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
    private val savedEpisodesViewModel: SavedEpisodesViewModel by viewModels()

    @Inject
    lateinit var editableTracker: EditableTracker

    /**
     * The same screen type is used for the screen view, every tracked action and the list itself,
     * so events stay attributed to one screen.
     */
    private val screen = EventParameters.ScreenName.Type.MyList

    /**
     * The screen view is tracked on every resume, so returning from another screen or the
     * background counts again.
     */
    override fun onResume() {
        super.onResume()
        editableTracker.trackScreenView(screen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition lives until the fragment's view lifecycle is destroyed, so it is
            // kept across view detach/reattach (e.g. back stack) and released with the view rather
            // than the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                StilTheme {
                    // Created inside the composition, so the player status view model is obtained
                    // from the composable scope rather than held by the fragment.
                    val followPlayerStatusViewModel = createFollowPlayerStatusViewModel()

                    EpisodesEditableListView(
                        title = stringResource(R.string.episodes_list_my_episodes),
                        episodesSelection = savedEpisodesViewModel.episodes,
                        openTabBar = ::closeActivity,
                        deleteFromMyList = { savedEpisodesViewModel.deleteFromMyList(it) },
                        actionItems = listOf(
                            ButtonMenuAction(
                                label = stringResource(R.string.episodes_list_delete_all),
                                onClick = {
                                    savedEpisodesViewModel.deleteAllEpisodes()
                                    editableTracker.trackRemoveAll(screen)
                                },
                            ),
                            ButtonMenuAction(
                                label = stringResource(R.string.episodes_list_delete_expired),
                                onClick = {
                                    savedEpisodesViewModel.deleteAllExpiredEpisodes()
                                    editableTracker.trackRemove(screen)
                                },
                            ),
                        ),
                        itemPlayingId = followPlayerStatusViewModel.followPlayerItemId.collectAsStateWithLifecycle().value,
                        followPlayerStateIsPlaying = followPlayerStatusViewModel.followPlayerStateIsPlaying.collectAsStateWithLifecycle().value,
                        openEpisodePage = { savedEpisodesViewModel.openEpisode(it) },
                        startedPlaying = { episodes, episode, index ->
                            followPlayerStatusViewModel.playReloadOrPauseEpisode(episodes, episode, index)
                        },
                        showDetail = true,
                        deleteText = stringResource(R.string.episodes_list_remove),
                        toggleOriginalSort = { startActivity(it) },
                        screen = screen,
                        navigateFromEditMode = {
                            editableTracker.trackEnableEditing(screen)
                        },
                        reorderList = { fromIndex, toIndex ->
                            savedEpisodesViewModel.reorderList(fromIndex, toIndex)
                        },
                    )
                }
            }
        }
    }

    /**
     * Leaves the list by delegating to the activity's back handling; does nothing once the
     * fragment is detached and activity is null.
     */
    private fun closeActivity() {
        activity?.onBackPressed()
    }
}
