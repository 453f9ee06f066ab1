/*
 * Sealed set of button layouts: text with an icon on the left or right, text alone, or an icon
 * alone, with icons given as Int values.
 */
package se.sr.designsystem.composables.buttons

sealed class StilButtonContent {

    data class IconLeft(
        val text: String,
        val icon: Int,
    ) : StilButtonContent()

    data class IconRight(
        val text: String,
        val icon: Int,
    ) : StilButtonContent()

    data class TextOnly(
        val text: String
    ) : StilButtonContent()

    data class IconOnly(val icon: Int) : StilButtonContent()
}
