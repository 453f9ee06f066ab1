/*
 * Draws a full-screen splash with one centered child, either the themed logo image or a heading
 * text, chosen by showText; the two previews render each variant.
 */
package se.sr.android.app.boot.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import se.sr.android.app.R
import se.sr.designsystem.StilTheme
import se.sr.android.ui.theme.util.UiModePreview

/**
 * The preview wraps the screen in StilTheme because SplashScreen reads its colors and typography
 * from that theme.
 */
@UiModePreview
@Composable
fun PreviewSplashScreen() {
    StilTheme {
        SplashScreen(showText = false)
    }
}

@UiModePreview
@Composable
fun PreviewSplashScreenText() {
    StilTheme {
        SplashScreen(showText = true)
    }
}

@Composable
fun SplashScreen(showText: Boolean = false) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // Exactly one child is drawn. The default false shows the logo.
        if (showText) {
            Text(
                text = "Sveriges Radio",
                color = StilTheme.colors.foregroundPrimary,
                style = StilTheme.typography.headingLargeStrong
            )
        } else {
            // The tint recolors the drawable with the same foreground color the text variant uses,
            // so the logo follows the current theme.
            Image(
                painter = painterResource(R.drawable.ic_sr_logo),
                contentDescription = "Splash",
                colorFilter = ColorFilter.tint(StilTheme.colors.foregroundPrimary)
            )
        }
    }
}
