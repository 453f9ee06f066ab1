/*
 * Exposes the current design tokens to composables by reading the composition locals that the
 * StilTheme composable provides.
 */
package se.sr.designsystem

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

import se.sr.designsystem.tokens.LocalColors
import se.sr.designsystem.tokens.LocalDimensions
import se.sr.designsystem.tokens.LocalTypography
import se.sr.designsystem.tokens.StilColors
import se.sr.designsystem.tokens.StilDimensions
import se.sr.designsystem.tokens.StilTypography

object StilTheme {
    /**
     * Marked read-only composable, so each getter may be called only from composition and only
     * reads the nearest provided value.
     */
    val colors: StilColors
        @Composable
        @ReadOnlyComposable
        get() = LocalColors.current

    val dimensions: StilDimensions
        @Composable
        @ReadOnlyComposable
        get() = LocalDimensions.current

    val typography: StilTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalTypography.current
}
