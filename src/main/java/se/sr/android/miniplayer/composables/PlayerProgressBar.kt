/*
 * Draws a thin, full-width player progress bar in the design system's colours. It shows either an
 * endless animation or a fill for a known fraction. The preview renders one of each inside the
 * theme.
 */
package se.sr.android.miniplayer.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlin.math.min
import se.sr.designsystem.StilTheme

/**
 * Both branches share height, colours, butt caps and zero gap, so switching mode never changes the
 * bar's size or look.
 */
@Composable
fun PlayerProgressBar(progress: Float, isIndeterminate: Boolean = false) {
    // A NaN progress, such as the result of 0F / 0F, falls back to the animated bar because it
    // cannot be drawn as a fill.
    if (isIndeterminate || progress.isNaN()) {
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
        // min caps the fill at a full bar, so 1.3F draws the same as 1F.
        LinearProgressIndicator(
            progress = { min(progress, 1F) },
            modifier = Modifier
                .height(StilTheme.dimensions.size0)
                .fillMaxWidth(),
            color = StilTheme.colors.foregroundPrimary,
            trackColor = StilTheme.colors.foregroundSecondaryStatic,
            strokeCap = StrokeCap.Butt,
            gapSize = 0.dp,
            // No stop indicator is drawn at the end of the track
            drawStopIndicator = {},
        )
    }
}

@Preview
@Composable
fun PreviewProgressBar() {
    StilTheme {
        // The first bar is filled to half.
        PlayerProgressBar(0.5F)
        // The second bar ignores its 0.5F because isIndeterminate is true, so it animates instead.
        PlayerProgressBar(0.5F, true)
    }
}
