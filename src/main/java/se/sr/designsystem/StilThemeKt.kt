/*
 * Installs the design system's colors, dimensions, typography and ripple indication for its
 * content. It picks a color set from the shared theme mode and copies those colors into one
 * remembered instance. Dimensions and typography are passed through from the caller.
 */
package se.sr.designsystem

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember

import se.sr.designsystem.tokens.LocalColors
import se.sr.designsystem.tokens.LocalDimensions
import se.sr.designsystem.tokens.LocalTypography
import se.sr.designsystem.tokens.StilColors
import se.sr.designsystem.tokens.StilDimensions
import se.sr.designsystem.tokens.StilTypography
import se.sr.designsystem.tokens.darkColors
import se.sr.designsystem.tokens.lightColors

/**
 * The defaults read the enclosing StilTheme values, so a nested call inherits them unless it
 * overrides them.
 */
@Composable
public fun StilTheme(
    typography: StilTypography = StilTheme.typography,
    dimensions: StilDimensions = StilTheme.dimensions,
    content: @Composable () -> Unit,
) {
    // Reading the mutable state's value here means that changing ThemeState.themeMode recomposes
    // this theme with the new colors.
    val colorsForThemeType = getColorsForThemeType(type = ThemeState.themeMode.value)

    // Keep one remembered instance and update it in place from the current theme colors
    val colors = remember { colorsForThemeType.copy() }
    colors.updateColorsFrom(other = colorsForThemeType)
    CompositionLocalProvider(
        LocalColors provides colors,
        LocalDimensions provides dimensions,
        LocalTypography provides typography,
        LocalIndication provides
            ripple(
                color = colors.backgroundSecondary,
            ),
        content = content,
    )
}

@Composable
fun getColorsForThemeType(type: ThemeState.Mode): StilColors = when (type) {
    ThemeState.Mode.Dark -> darkColors()
    ThemeState.Mode.Light -> lightColors()
    // In System mode the choice follows the device's dark-theme setting and is made again whenever
    // that setting changes.
    ThemeState.Mode.System ->
        if (isSystemInDarkTheme()) {
            darkColors()
        } else {
            lightColors()
        }
}
