/*
 * Draws a round outlined button with a short text label. Its fill and text colours swap with an
 * active flag, and the preview shows one active button beside several inactive ones. Colours, size
 * and typography are all read from StilTheme.
 */
package se.sr.designsystem.composables.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import se.sr.designsystem.StilTheme
import se.sr.android.ui.theme.util.UiModePreview

@Composable
fun CircleStateButton(
    text: String,
    modifier: Modifier = Modifier,
    isActive: Boolean = false,
    onClick: () -> Unit,
) {
    // Both size and requiredSize use size6, so the button keeps that size even when the parent's
    // constraints would shrink or stretch it. aspectRatio(1f) and zero content padding leave the
    // whole circle for the label.
    OutlinedButton(
        modifier = modifier
            .size(StilTheme.dimensions.size6)
            .requiredSize(StilTheme.dimensions.size6)
            .padding(0.dp)
            .aspectRatio(1f),
        onClick = onClick,
        contentPadding = PaddingValues(0.dp),
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(
            containerColor = if (isActive) StilTheme.colors.foregroundSecondary else StilTheme.colors.backgroundTertiaryStatic,
        ),
        border = BorderStroke(
            width = 1.dp,
            color = StilTheme.colors.foregroundSecondary,
        ),
    ) {
        // When active, the fill uses foregroundSecondary, the same colour as the 1 dp border, and
        // the text uses foregroundPrimaryStatic. When inactive, the fill is
        // backgroundTertiaryStatic and the text is foregroundPrimaryInvertedStatic.
        Text(
            text = text,
            style = StilTheme.typography.headingMediumStrong,
            color = if (isActive) StilTheme.colors.foregroundPrimaryStatic else StilTheme.colors.foregroundPrimaryInvertedStatic,
        )
    }
}

@UiModePreview
@Composable
fun PreviewCircleStateButton() {
    StilTheme {
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            modifier = Modifier.background(color = StilTheme.colors.backgroundPrimary),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(StilTheme.colors.backgroundSecondaryStatic)
                    .padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Only this button passes isActive = true. The others keep the default false, so
                // both states appear side by side.
                CircleStateButton(isActive = true, onClick = { }, text = "P")
                CircleStateButton(onClick = { }, text = "5")
                CircleStateButton(onClick = { }, text = "4")
                CircleStateButton(onClick = { }, text = "3")
                CircleStateButton(onClick = { }, text = "2")
                CircleStateButton(onClick = { }, text = "1")
            }
        }
    }
}
