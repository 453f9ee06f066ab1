/*
 * Draws a small rounded bar from theme values: width size5, a fixed 5dp height, the tertiary
 * foreground color and corner radius size1.
 */
package se.sr.designsystem.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import se.sr.designsystem.StilTheme
import se.sr.android.ui.theme.util.UiModePreview

@Composable
fun Pill(modifier: Modifier = Modifier) {
    Box(
        modifier
            .requiredWidth(StilTheme.dimensions.size5)
            .height(5.dp)
            .background(
                color = StilTheme.colors.foregroundTertiary,
                shape = RoundedCornerShape(StilTheme.dimensions.size1)
            )
    )
}

@UiModePreview
@Composable
fun PreviewPill() {
    StilTheme {
        Pill()
    }
}
