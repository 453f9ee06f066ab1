/*
 * Stacks five episode images in a padded column on the theme background to show how the progress,
 * playing and finished flags combine. Each call passes the same title and sets all three state
 * arguments explicitly.
 */
package se.sr.designsystem.composables.episode

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import se.sr.designsystem.StilTheme

internal val `imageLambda-1`: @Composable () -> Unit = {
        Column(modifier = Modifier.background(
            color = StilTheme.colors.backgroundPrimary,
        ).padding(
            horizontal = StilTheme.dimensions.margin2,
        ), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The rows run playing at 0.4 progress, then idle at 0 and 0.4, then finished at 0 and
        // 0.4. Only this first row is playing.
        EpisodeImage(title = "", progress = 0.4f, isPlaying = true, isFinished = false)
        EpisodeImage(title = "", progress = 0f, isPlaying = false, isFinished = false)
        EpisodeImage(title = "", progress = 0.4f, isPlaying = false, isFinished = false)
        EpisodeImage(title = "", progress = 0f, isPlaying = false, isFinished = true)
        EpisodeImage(title = "", progress = 0.4f, isPlaying = false, isFinished = true)
    }
}
