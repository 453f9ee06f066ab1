/*
 * Previews ProgramsListView with an empty successful programs flow and no episodes.
 */
package se.sr.designsystem.composables.program

import androidx.compose.runtime.Composable

import kotlin.collections.emptyList

import kotlinx.coroutines.flow.MutableStateFlow
import se.sr.domain.util.Resource

// Preview content: an empty programs list view.
internal object ComposableSingletonsProgramsListViewKt1 {
  @Composable
  operator fun invoke() {
    // Link, download and episode clicks are all no-ops, and error is the fixed text "No Data".
    ProgramsListView(title = "title", programsFlow =
        MutableStateFlow(Resource.Success(data = emptyList())),
        onEpisodeClick = {}, onLinkClick = {}, onDownloadClick = {},
        error = "No Data", episodes = emptyList())
  }
}
