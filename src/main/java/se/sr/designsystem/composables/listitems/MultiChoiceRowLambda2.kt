/*
 * Renders a vertical preview of MultiChoiceRow variants filled with generated placeholder words,
 * so the layout can be checked as text grows from one word to many. Each row uses the headphones
 * icon and an empty click handler.
 */
package se.sr.designsystem.composables.listitems

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import se.sr.designsystem.R

internal val MultiChoiceRowLambda2: @Composable () -> Unit = {
  Column {
    val iconHeadphones = R.drawable.icon_headphones
    // LoremIpsum(1) yields one word, and joinToString flattens its single-value sequence into a
    // plain String for the row.
    val secondaryText = LoremIpsum(1).values.joinToString()
    val secondaryText1 = LoremIpsum(1).values.joinToString()
    val secondaryText2 = LoremIpsum(1).values.joinToString()
    val secondaryText3 = LoremIpsum(1).values.joinToString()
    MultiChoiceRow(iconHeadphones, secondaryText, secondaryText1, secondaryText2, secondaryText3, selected = MultiChoiceSelection.ONE, buttonClicked = {})
    val secondaryText4 = LoremIpsum(1).values.joinToString()
    val secondaryText5 = LoremIpsum(1).values.joinToString()
    val secondaryText6 = LoremIpsum(1).values.joinToString()
    // Only the last of these four texts is three words long, so one long label sits among short
    // ones.
    val secondaryText7 = LoremIpsum(3).values.joinToString()
    MultiChoiceRow(iconHeadphones, secondaryText4, secondaryText5, secondaryText6, secondaryText7, selected = MultiChoiceSelection.ONE, buttonClicked = {})
    val secondaryText8 = LoremIpsum(1).values.joinToString()
    val secondaryText9 = LoremIpsum(3).values.joinToString()
    val secondaryText10 = LoremIpsum(3).values.joinToString()
    val secondaryText11 = LoremIpsum(3).values.joinToString()
    MultiChoiceRow(iconHeadphones, secondaryText8, secondaryText9, secondaryText10, secondaryText11, selected = MultiChoiceSelection.ONE, buttonClicked = {})
    val secondaryText12 = LoremIpsum(1).values.joinToString()
    val secondaryText13 = LoremIpsum(30).values.joinToString()
    // Fixed Swedish labels replace the generated ones, and a thirty-word string goes in the extra
    // positional slot that follows them.
    MultiChoiceRow(iconHeadphones, secondaryText12, "Ljus", "Mörk", "Systeminställningar", secondaryText13, MultiChoiceSelection.ONE, {})
    val secondaryText14 = LoremIpsum(1).values.joinToString()
    // No header icon is passed here, and the second choice is selected, showing how the row looks
    // when that argument is left out.
    MultiChoiceRow(
        primaryText = secondaryText14,
        text1 = "Ljus",
        text2 = "Mörk",
        text3 = "Systeminställningar",
        selected = MultiChoiceSelection.TWO,
        buttonClicked = {}
    )
  }
}
