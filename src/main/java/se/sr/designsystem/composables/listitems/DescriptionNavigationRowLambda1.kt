/*
 * Renders three DescriptionNavigationRow entries stacked top to bottom in a Column on the theme's
 * primary background, each with a click handler that does nothing. The rows differ in icon and in
 * secondary text length, from one short word to forty placeholder words, so a long wrapping
 * description sits beside a single-line one.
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

@Composable
private fun DescriptionNavigationRowLambda1() {
    Column(
        modifier = Modifier.background(StilTheme.colors.backgroundPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        DescriptionNavigationRow(
            icon = R.drawable.icon_headphones,
            primaryText = "Primary text",
            secondaryText = "Secondary",
            onClick = {},
        )

        // Forty generated words are joined into one String, so this row's secondary text is far
        // longer than the first row's.
        DescriptionNavigationRow(
            icon = R.drawable.icon_language,
            primaryText = "Primary text",
            secondaryText = LoremIpsum(words = 40).values.joinToString(),
            onClick = {},
        )

        // No icon: relies on the default drawable
        DescriptionNavigationRow(
            primaryText = "Primary text",
            secondaryText = LoremIpsum(words = 10).values.joinToString(),
            onClick = {},
        )
    }
}
