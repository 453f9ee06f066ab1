/*
 * Draws a thin horizontal rule, tinted by default with the theme's tertiary foreground color, and
 * previews it inside StilTheme so the default color resolves.
 */
package se.sr.designsystem.composables

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import se.sr.designsystem.StilTheme
import se.sr.android.ui.theme.util.UiModePreview

@Composable
public fun DividerComponent(modifier: Modifier = Modifier, color: Color = StilTheme.colors.foregroundTertiary) {
    // The thickness is fixed at half a dp; callers can change only the color and the modifier.
    HorizontalDivider(modifier = modifier, thickness = 0.5.dp, color = color)
}

@UiModePreview
@Composable
public fun PreviewDividerComponent() {
    StilTheme {
        DividerComponent()
    }
}
