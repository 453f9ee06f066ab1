package se.sr.designsystem.tokens

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import se.sr.designsystem.R

/**
 * The typography StilTheme provides; the default set outside any StilTheme.
 */
val LocalTypography = staticCompositionLocalOf { StilTypography() }

/**
 * The SR Lab faces. The app ships the regular face only, so the medium and semi-bold families ask
 * for their weight from it and the text renderer emboldens it.
 */
internal val SRLabRegular = FontFamily(Font(R.font.srlab_regular, FontWeight.Normal))
internal val SRLabMedium = FontFamily(Font(R.font.srlab_regular, FontWeight.Medium))
internal val SRLabSemiBold = FontFamily(Font(R.font.srlab_regular, FontWeight.SemiBold))

/**
 * A text style of the design system: size and line height in sp.
 */
internal fun stilTextStyle(fontSize: Int, lineHeight: Int, fontFamily: FontFamily): TextStyle =
    TextStyle(
        fontFamily = fontFamily,
        fontSize = fontSize.sp,
        lineHeight = lineHeight.sp,
    )
