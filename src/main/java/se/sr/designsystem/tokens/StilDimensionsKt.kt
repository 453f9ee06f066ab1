package se.sr.designsystem.tokens

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The dimensions StilTheme provides; the default set outside any StilTheme.
 */
val LocalDimensions = staticCompositionLocalOf { StilDimensions() }
