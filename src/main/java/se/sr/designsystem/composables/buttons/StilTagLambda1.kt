/*
 * Composes one StilTag showing the icon_tag drawable left of the text "Dokumentär", with a click
 * handler that does nothing.
 */
package se.sr.designsystem.composables.buttons

import androidx.compose.runtime.Composable

import se.sr.designsystem.R

@Composable
fun StilTagLambda1() {
    StilTag(
        content = StilButtonContent.IconLeft(
            "Dokumentär",
            R.drawable.icon_tag),
        contentDescription = "content description",
        onClick = { }
    )
}
