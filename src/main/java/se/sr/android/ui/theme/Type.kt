/*
 * Defines the Compose text styles for the app's custom font. Each family wraps one font resource
 * at one weight, and each TextStyle pairs a family with a size, letter spacing and line height in
 * sp.
 */
package se.sr.android.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.sp

import se.sr.android.R

/**
 * None of the styles below set fontWeight, so the weight given here only labels the single font in
 * each family.
 */
private val AvenirLight400: FontFamily = FontFamily(
    Font(R.font.avenirltstd_light, FontWeight.W400)
)

private val AvenirMedium400: FontFamily = FontFamily(
    Font(R.font.avenirltstd_medium, FontWeight.W400)
)

private val AvenirMedium500: FontFamily = FontFamily(
    Font(R.font.avenirltstd_medium, FontWeight.W500)
)

private val AvenirHeavy800: FontFamily = FontFamily(
    Font(R.font.avenirltstd_heavy, FontWeight.W800)
)

private val AvenirHeavy900: FontFamily = FontFamily(
    Font(R.font.avenirltstd_heavy, FontWeight.W900)

)

/**
 * ContentOrLtr takes the direction from the text itself and falls back to left-to-right; every
 * style here uses it.
 */
val Body = TextStyle(
    fontFamily = AvenirLight400,
    fontSize = 14.sp,
    letterSpacing = 0.0.sp,
    lineHeight = 18.sp,
    textDirection = TextDirection.ContentOrLtr
)

/**
 * H1 and H2 share size, spacing and line height and differ only in family, heavy versus medium. H3
 * and H4 pair the same way at 16sp.
 */
val H1 = TextStyle(
    fontFamily = AvenirHeavy900,
    fontSize = 20.sp,
    letterSpacing = (-0.3).sp,
    lineHeight = 26.sp,
    textDirection = TextDirection.ContentOrLtr
)
val H2 = TextStyle(
    fontFamily = AvenirMedium500,
    fontSize = 20.sp,
    letterSpacing = (-0.3).sp,
    lineHeight = 26.sp,
    textDirection = TextDirection.ContentOrLtr
)

val H3 = TextStyle(
    fontFamily = AvenirHeavy900,
    fontSize = 16.sp,
    letterSpacing = (-0.2).sp,
    lineHeight = 22.sp,
    textDirection = TextDirection.ContentOrLtr
)

val H4 = TextStyle(
    fontFamily = AvenirMedium500,
    fontSize = 16.sp,
    letterSpacing = (-0.2).sp,
    lineHeight = 22.sp,
    textDirection = TextDirection.ContentOrLtr
)

val Caption = TextStyle(
    fontFamily = AvenirLight400,
    fontSize = 12.sp,
    letterSpacing = (-0.2).sp,
    lineHeight = 16.sp,
    textDirection = TextDirection.ContentOrLtr
)
