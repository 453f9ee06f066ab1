/*
 * Shows a single MultiChoiceRow inside a Column painted with the theme's primary background
 * colour, so the row is seen against that surface.
 */
package se.sr.designsystem.composables.listitems

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import se.sr.designsystem.R
import se.sr.designsystem.StilTheme

internal val MultiChoiceRowLambda4: @Composable () -> Unit = {
  Column(
      modifier = Modifier.background(color = StilTheme.colors.backgroundPrimary)
  ) {
    // Selection ONE and an empty click handler keep this preview static.
    MultiChoiceRow(
        headerResId = R.drawable.icon_headphones,
        primaryText = "Primary text",
        text1 = "text1",
        text2 = "text2",
        text3 = "text3",
        buttonClicked = {},
        selected = MultiChoiceSelection.ONE
    )
  }
}
