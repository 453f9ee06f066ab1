/*
 * Previews ProgramsGridView with an empty successful programs flow and an empty episodes list,
 * with every callback a no-op.
 */
package se.sr.designsystem.composables.program

import androidx.compose.runtime.Composable

import kotlin.collections.emptyList

import kotlinx.coroutines.flow.MutableStateFlow
import se.sr.domain.util.Resource

// Preview content: an empty programs grid view.
internal object ComposableSingletonsProgramsGridViewKt1 {
  @Composable
  operator fun invoke() {
    // onEditDownload here is a one-parameter lambda, unlike the two-parameter form that
    // ProgramsGrid takes.
    ProgramsGridView(title = "title", programsFlow =
        MutableStateFlow(Resource.Success(data = emptyList())),
        onEpisodeClick = {}, onEpisodeRelease = {},
        onNavigateToEpisodeSelection = "Navigate", onAddPodcastClick = {},
        onEditDownload = {}, noDataText = "no header",
        error = "No Data", episodes = emptyList())
  }
}
