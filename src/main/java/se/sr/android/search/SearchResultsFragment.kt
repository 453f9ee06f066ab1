/*
 * Shows the search screen as Compose UI inside a fragment, driven by a view model scoped to that
 * fragment. Each view model flow is collected with lifecycle awareness and passed down to
 * SearchResultsView, and every user action is routed back as a view model call. Finishing the
 * screen saves the search queries and then sends a pop request carrying this fragment's tag.
 * Pausing the fragment is forwarded to the view model.
 */
package se.sr.android.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import dagger.hilt.android.AndroidEntryPoint
import se.sr.android.search.composables.SearchResultsView
import se.sr.core.Messaging
import se.sr.core.messages.Navigation
import se.sr.designsystem.StilTheme

@AndroidEntryPoint
class SearchResultsFragment : Hilt_SearchResultsFragment() {

    companion object {
        /**
         * Carried in the PopFragmentRequest sent when the screen finishes.
         */
        private const val FRAGMENT_TAG = "SearchResultsFragment"
    }

    /**
     * viewModels() ties the instance to this fragment, so search state outlives view re-creation,
     * such as on rotation, for as long as the fragment exists.
     */
    private val searchResultsViewModel: SearchResultsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed rather than
            // when the view leaves the window, so it matches the fragment view's lifetime.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                StilTheme {
                    // collectAsStateWithLifecycle stops collecting while the lifecycle is below
                    // STARTED. Episodes arrive as paged items instead. In onFinish the queries are
                    // persisted before the pop request, and a clear resets the initial state
                    // before notifying onSearchCleared.
                    SearchResultsView(
                        searchHistory = searchResultsViewModel.searchHistory.collectAsStateWithLifecycle().value,
                        channels = searchResultsViewModel.searchResultChannels.collectAsStateWithLifecycle().value,
                        programs = searchResultsViewModel.searchResultPrograms.collectAsStateWithLifecycle().value,
                        episodes = searchResultsViewModel.searchResultEpisodesPager.collectAsLazyPagingItems(),
                        episodesCount = searchResultsViewModel.searchResultEpisodeCount.collectAsStateWithLifecycle().value,
                        onSearch = { searchResultsViewModel.search(it) },
                        onFinish = {
                            searchResultsViewModel.persistSearchQueries()
                            Messaging.send(Navigation.PopFragmentRequest(FRAGMENT_TAG))
                        },
                        onProgramClicked = { searchResultsViewModel.onProgramClicked(it) },
                        onChannelClicked = { searchResultsViewModel.onChannelClicked(it) },
                        onEpisodeClicked = { searchResultsViewModel.onEpisodeClicked(it) },
                        onPlayClicked = { searchResultsViewModel.onPlayClicked(it) },
                        onPlayChannelClicked = { searchResultsViewModel.onPlayChannelClicked(it) },
                        onSearchCleared = {
                            searchResultsViewModel.setInitialState()
                            searchResultsViewModel.onSearchCleared()
                        },
                        currentLiveSegment = searchResultsViewModel.currentLiveItem.collectAsStateWithLifecycle().value,
                        currentOnDemandSegment = searchResultsViewModel.currentOnDemandItem.collectAsStateWithLifecycle().value,
                        playerState = searchResultsViewModel.playerState.collectAsStateWithLifecycle().value,
                        onSaveSearch = { searchResultsViewModel.addSearchQuery(it) },
                        onSearchFromHistory = { searchResultsViewModel.search(it, true) },
                    )
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Runs after the fragment's own pause handling.
        searchResultsViewModel.onPause()
    }
}
