/*
 * Holds ready-made composable layouts that stack SwitchRow instances inside a Column painted with
 * the theme's primary background. Each lambda rebuilds its rows on every invocation, and the
 * object keeps no other state. All short labels come from LoremIpsum placeholder text.
 */
package se.sr.designsystem.composables.listitems

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import se.sr.designsystem.R
import se.sr.designsystem.StilTheme

internal object ComposableSingletonsSwitchRow {
  @JvmField
  var lambda_1: @Composable
  (() -> Unit) = {
          Column(modifier = Modifier.background(color = StilTheme.colors.backgroundPrimary),
              verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // LoremIpsum(words = 1) yields a single string, so joinToString returns that one word
            // unchanged.
            SwitchRow(icon = R.drawable.icon_headphones, mainText =
                LoremIpsum(words = 1).values.joinToString(), isChecked = true,
                onCheckedChange = {})
            SwitchRow(icon = R.drawable.icon_headphones, mainText =
                LoremIpsum(words = 1).values.joinToString(), isChecked = true,
                onCheckedChange = {})
            SwitchRow(icon = R.drawable.icon_settings, mainText =
                LoremIpsum(words = 3).values.joinToString(), isChecked = false,
                onCheckedChange = {})
            // Passing null for icon renders the row without a drawable.
            SwitchRow(icon = null, mainText = LoremIpsum(words =
                3).values.joinToString(), isChecked = false, onCheckedChange =
                {})
            SwitchRow(iconUrl =
                "https://static-cdn.radio.example/images/2519/2639c08c-5d25-4e44-90a0-864c20e65f3b.jpg?preset=256x256",
                mainText = LoremIpsum(words = 3).values.joinToString(),
                isChecked = false, onCheckedChange = {})
            // Supplies both iconUrl and icon; which one is shown is decided inside SwitchRow.
            SwitchRow(iconUrl =
                "https://static-cdn.radio.example/images/2519/2639c08c-5d25-4e44-90a0-864c20e65f3b.jpg?preset=256x256",
                icon = R.drawable.icon_settings, mainText =
                LoremIpsum(words = 3).values.joinToString(), isChecked = false,
                onCheckedChange = {})
          }
  }

  /**
   * Pairs a short checked row with an unchecked row that has a long fixed label.
   */
  @JvmField
  var lambda_2: @Composable
  (() -> Unit) = {
          Column(modifier = Modifier.background(color = StilTheme.colors.backgroundPrimary),
              verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            SwitchRow(icon = R.drawable.icon_headphones, mainText =
                LoremIpsum(words = 1).values.joinToString(), isChecked = true,
                onCheckedChange = {})
            SwitchRow(icon = R.drawable.icon_settings, mainText = "A very long text that should be ellipsized because it takes more space than 3 rows ellipsize", isChecked = false, onCheckedChange = {})
          }
  }
}
