/*
 * Previews three MultiChoiceRow instances with identical texts, varying only the header icon and
 * which of the three choices is selected, from ONE to THREE.
 */
package se.sr.designsystem.composables.listitems

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import se.sr.designsystem.R

internal val MultiChoiceRowLambda3: @Composable () -> Unit = {
  Column {
    // Only the first row reads its icon through this local; the other rows pass their drawable ids
    // inline.
    val headerResourceId = R.drawable.icon_headphones
    val text1 = "text1"
    val text2 = "text2"
    val text3 = "text3"
    // Because buttonClicked does nothing, the selection stays fixed in the preview.
    MultiChoiceRow(
        headerResId = headerResourceId,
        primaryText = "Primary text",
        text1 = text1,
        text2 = text2,
        text3 = text3,
        buttonClicked = {},
        selected = MultiChoiceSelection.ONE
    )

    MultiChoiceRow(
        headerResId = R.drawable.icon_language,
        primaryText = "Primary text",
        text1 = text1,
        text2 = text2,
        text3 = text3,
        buttonClicked = {},
        selected = MultiChoiceSelection.TWO
    )

    MultiChoiceRow(
        headerResId = R.drawable.icon_settings,
        primaryText = "Primary text",
        text1 = text1,
        text2 = text2,
        text3 = text3,
        buttonClicked = {},
        selected = MultiChoiceSelection.THREE
    )
  }
}
