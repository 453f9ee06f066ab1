/*
 * Draws a full-width bar of fixed theme height, filled with a background color, with the logotype
 * drawable centered horizontally near its top. The Box sets the size and color, and the Icon is
 * pushed down by a top padding and held to a fixed height. All these sizes come from StilTheme, so
 * the composable must be called inside it.
 */
package se.sr.designsystem.composables.appbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import se.sr.designsystem.R
import se.sr.designsystem.StilTheme
import se.sr.android.ui.theme.util.UiModePreview

/**
 * Top app bar variant that displays the logotype.
 *
 * The logotype is shown on a background color.
 */
@Composable
fun LogoAppBar(
    backgroundColor: Color = StilTheme.colors.backgroundPrimary
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height = StilTheme.dimensions.size6)
            .background(backgroundColor),
        contentAlignment = Alignment.TopCenter
    ) {
        // With a null content description, accessibility services do not announce the logo, and
        // the tint recolors the drawable with the theme's foreground color.
        Icon(
            painter = painterResource(R.drawable.sr_logotype),
            contentDescription = null,
            modifier = Modifier
                .padding(
                    top = StilTheme.dimensions.size1
                )
                .height(StilTheme.dimensions.size3),
            tint = StilTheme.colors.foregroundPrimary
        )
    }
}

@UiModePreview
@Composable
fun PreviewLogoAppBar() {
    StilTheme {
        LogoAppBar()
    }
}
