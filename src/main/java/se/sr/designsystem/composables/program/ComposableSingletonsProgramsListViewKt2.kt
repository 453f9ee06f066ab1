/*
 * Previews ProgramsListView in its error case: the flow starts with Resource.Error carrying a
 * message instead of data.
 */
package se.sr.designsystem.composables.program

import androidx.compose.runtime.Composable

import kotlin.collections.emptyList

import kotlinx.coroutines.flow.MutableStateFlow
import se.sr.domain.util.Resource

// Preview content: a programs list view in the error state.
internal object ComposableSingletonsProgramsListViewKt2 {
  @Composable
  operator fun invoke() {
    // Callbacks, error text and episodes match the empty-list preview, so only the flow's initial
    // Resource differs between the two.
    ProgramsListView(title = "title", programsFlow =
        MutableStateFlow(Resource.Error(message = "Could not load")), onEpisodeClick =
        {}, onLinkClick = {}, onDownloadClick = {}, error = "No Data",
        episodes = emptyList())
  }
}
