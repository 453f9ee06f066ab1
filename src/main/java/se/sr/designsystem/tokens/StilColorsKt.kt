/*
 * Defines the design system's two colour palettes and the composition local that hands one of them
 * down to composables. lightColors and darkColors each build a full StilColors with the same set
 * of tokens, and isLight tells which palette it is. The foreground inverted tokens of one palette
 * equal the plain tokens of the other. For example, light foregroundSecondaryInverted and dark
 * foregroundSecondary are both 0xFFD6D6D6. LocalColors is a static composition local, so when
 * StilTheme provides a different palette, the whole content below the provider recomposes, not
 * only the places that read a colour.
 */
package se.sr.designsystem.tokens

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The colours StilTheme provides. Outside any StilTheme the light palette is read.
 */
val LocalColors = staticCompositionLocalOf { lightColors() }

/**
 * "Static" tokens keep their value in both palettes; inverted ones are the other palette's
 * colour, for content on an inverted background.
 */
fun lightColors(): StilColors = StilColors(
    isLight = true,
    foregroundPrimary = Color(0xFF1A1A1A),
    foregroundPrimaryStatic = Color(0xFF1A1A1A),
    foregroundPrimaryInverted = Color(0xFFFFFFFF),
    foregroundPrimaryInvertedTransparent = Color(0xB3FFFFFF),
    foregroundPrimaryInvertedStatic = Color(0xFFFFFFFF),
    foregroundSecondary = Color(0xFF5C5C5C),
    foregroundSecondaryInverted = Color(0xFFD6D6D6),
    foregroundSecondaryStatic = Color(0xFF5C5C5C),
    foregroundTertiary = Color(0xFF767676),
    foregroundTertiaryInverted = Color(0xFFA3A3A3),
    foregroundQuaternary = Color(0xFFBDBDBD),
    foregroundQuaternaryStatic = Color(0xFFBDBDBD),
    backgroundPrimary = Color(0xFFFFFFFF),
    backgroundPrimaryInverted = Color(0xFF1A1A1A),
    backgroundSecondary = Color(0xFFF0F0F0),
    backgroundSecondaryStatic = Color(0xFFF0F0F0),
    backgroundTertiaryStatic = Color(0xFFE0E0E0),
    backgroundQuaternary = Color(0xFFE6E6E6),
    highlightStatic = Color(0xFFFFE08A),
    successStatic = Color(0xFF1B7F3B),
    selectLocalChannel = Color(0xFF6A1B9A),
    liveDotCenter = Color(0xFFD32F2F),
    liveDotEnd = Color(0x00D32F2F),
    importantStatic = Color(0xFFFF5A4F),
)

/**
 * Each call returns a new StilColors. foregroundQuaternary is 0xFF5C5C5C here but
 * foregroundQuaternaryStatic keeps 0xFFBDBDBD. foregroundPrimaryInvertedTransparent has the same
 * RGB as foregroundPrimaryInverted with a lower alpha. liveDotEnd is liveDotCenter with zero
 * alpha, so a gradient between the two fades the same hue out to transparent.
 */
fun darkColors(): StilColors = StilColors(
    isLight = false,
    foregroundPrimary = Color(0xFFFFFFFF),
    foregroundPrimaryStatic = Color(0xFF1A1A1A),
    foregroundPrimaryInverted = Color(0xFF1A1A1A),
    foregroundPrimaryInvertedTransparent = Color(0xB31A1A1A),
    foregroundPrimaryInvertedStatic = Color(0xFFFFFFFF),
    foregroundSecondary = Color(0xFFD6D6D6),
    foregroundSecondaryInverted = Color(0xFF5C5C5C),
    foregroundSecondaryStatic = Color(0xFF5C5C5C),
    foregroundTertiary = Color(0xFFA3A3A3),
    foregroundTertiaryInverted = Color(0xFF767676),
    foregroundQuaternary = Color(0xFF5C5C5C),
    foregroundQuaternaryStatic = Color(0xFFBDBDBD),
    backgroundPrimary = Color(0xFF121212),
    backgroundPrimaryInverted = Color(0xFFFFFFFF),
    backgroundSecondary = Color(0xFF242424),
    backgroundSecondaryStatic = Color(0xFFF0F0F0),
    backgroundTertiaryStatic = Color(0xFFE0E0E0),
    backgroundQuaternary = Color(0xFF2E2E2E),
    highlightStatic = Color(0xFFFFE08A),
    successStatic = Color(0xFF1B7F3B),
    selectLocalChannel = Color(0xFFB889D9),
    liveDotCenter = Color(0xFFEF5350),
    liveDotEnd = Color(0x00EF5350),
    importantStatic = Color(0xFFFF5A4F),
)
