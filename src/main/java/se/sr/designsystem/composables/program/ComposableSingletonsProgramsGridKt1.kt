/*
 * Previews ProgramsGrid with a flow that already holds a successful result with no programs, with
 * no loading in progress and every callback a no-op.
 */
package se.sr.designsystem.composables.program

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum

import kotlinx.coroutines.flow.MutableStateFlow
import se.sr.designsystem.StilTheme
import se.sr.domain.util.Resource

// Preview content: an empty programs grid on the primary background.
internal object ComposableSingletonsProgramsGridKt1 {
  @Composable
  operator fun invoke() {
    // Box anchors the grid at TopStart over the theme's primary background.
    Box(modifier = Modifier.background(color = StilTheme.colors.backgroundPrimary),
        contentAlignment = Alignment.TopStart)
    {
      // MutableStateFlow starts out holding Resource.Success of an empty list, so collectors get
      // that value at once; error gets 20 generated lorem ipsum words joined by joinToString's
      // default ", " separator.
      ProgramsGrid(programsFlow =
          MutableStateFlow(Resource.Success(data = emptyList())),
          onEpisodeClick = {}, onEpisodeRelease = {},
          onNavigateToEpisodeSelection = "Navigate",
          isLoadingMore = false, onEditDownload = { _, _->}, noDataText = "no header", error =
          LoremIpsum(words = 20).values.joinToString())
    }
  }
}
