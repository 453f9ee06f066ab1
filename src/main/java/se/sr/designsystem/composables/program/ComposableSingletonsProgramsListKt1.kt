/*
 * Previews ProgramsList fed an empty successful result, with no further loading and no-op
 * callbacks.
 */
package se.sr.designsystem.composables.program

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum

import kotlinx.coroutines.flow.MutableStateFlow
import se.sr.domain.util.Resource

// Preview content: an empty programs list.
internal object ComposableSingletonsProgramsListKt1 {
  @Composable
  operator fun invoke() {
    // error is 20 lorem ipsum words joined with commas, which gives the list a longer text to
    // render.
    ProgramsList(programsFlow =
        MutableStateFlow(Resource.Success(data = emptyList())),
        onEpisodeClick = {}, isLoadingMore = false,
        onEditDownload = { _, _->}, error = LoremIpsum(words = 20).values.joinToString()
    )
  }
}
