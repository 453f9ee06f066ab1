package se.sr.android.structure

import androidx.compose.runtime.Composable
import se.sr.android.miniplayer.composables.MiniPlayerContainer
import se.sr.designsystem.StilTheme

val lambda1: @Composable () -> Unit = {
    MiniPlayerContainer()
}

/**
 * Wraps the mini player in StilTheme, so it renders with the design system's theme.
 */
val lambda2: @Composable () -> Unit = {
    StilTheme(content = lambda1)
}
