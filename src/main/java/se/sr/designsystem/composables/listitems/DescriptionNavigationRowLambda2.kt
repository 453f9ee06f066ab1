/*
 * Renders a single DescriptionNavigationRow inside a Column on the theme's primary background. The
 * row has the headphones icon and ten placeholder words of secondary text, and its click handler
 * does nothing.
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
private fun DescriptionNavigationRowLambda2() {
    Column(
        modifier = Modifier.background(StilTheme.colors.backgroundPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // joinToString turns LoremIpsum's values sequence into the single String passed as
        // secondaryText.
        DescriptionNavigationRow(
            icon = R.drawable.icon_headphones,
            primaryText = "Primary text",
            secondaryText = LoremIpsum(words = 10).values.joinToString(),
            onClick = {},
        )
    }
}
