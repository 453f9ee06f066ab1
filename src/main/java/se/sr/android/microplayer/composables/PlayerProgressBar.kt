/*
 * Draws a thin, full-width playback progress bar in theme colours. It shows an animated
 * indeterminate bar while buffering or when progress is NaN, and a filled bar otherwise; the
 * preview stacks both states.
 */
package se.sr.android.microplayer.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import se.sr.designsystem.StilTheme

@Composable
internal fun PlayerProgressBar(progress: Float, isBuffering: Boolean = false) {
    // A NaN value cannot be drawn as a fraction, so it falls back to the same indeterminate
    // animation as buffering.
    if (isBuffering || progress.isNaN()) {
        LinearProgressIndicator(
            modifier = Modifier
                .height(StilTheme.dimensions.size0)
                .fillMaxWidth(),
            color = StilTheme.colors.foregroundPrimary,
            trackColor = StilTheme.colors.foregroundSecondaryStatic,
            strokeCap = StrokeCap.Butt,
            gapSize = 0.dp,
        )
    } else {
        // The zero gap and the empty stop-indicator lambda keep the filled bar plain, with no dot
        // at the track's end.
        LinearProgressIndicator(
            progress = { progress.coerceAtMost(1f) },
            modifier = Modifier
                .height(StilTheme.dimensions.size0)
                .fillMaxWidth(),
            color = StilTheme.colors.foregroundPrimary,
            trackColor = StilTheme.colors.foregroundSecondaryStatic,
            strokeCap = StrokeCap.Butt,
            gapSize = 0.dp,
            drawStopIndicator = {},
        )
    }
}

@Composable
@Preview
fun PreviewProgressBar() {
    StilTheme {
        Column(modifier = Modifier.fillMaxSize()) {
            PlayerProgressBar(0.5f)
            PlayerProgressBar(0.5f, isBuffering = true)
        }
    }
}
