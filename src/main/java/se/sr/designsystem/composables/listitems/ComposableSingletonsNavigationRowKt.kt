/*
 * Builds two composable lambdas that lay out sample NavigationRow calls in a top-arranged,
 * start-aligned Column. The first covers combinations of icon, secondary text and text length. The
 * second repeats two of them on the theme's primary background colour. Every row is given a no-op
 * onClick.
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

object ComposableSingletonsNavigationRowKt {
    /**
     * Rows run from icon with short secondary text, through two icons without secondary text and a
     * row with no icon, to long primary and secondary texts.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            NavigationRow(
                icon = R.drawable.icon_headphones,
                primaryText = "Primary text",
                secondaryText = "Secondary",
                onClick = {},
            )
            NavigationRow(
                icon = R.drawable.icon_language,
                primaryText = "Primary text",
                secondaryText = null,
                onClick = {},
            )
            NavigationRow(
                icon = R.drawable.icon_settings,
                primaryText = "Primary text",
                secondaryText = null,
                onClick = {},
            )
            // Omits icon, so whatever default NavigationRow declares for it applies.
            NavigationRow(
                primaryText = "Primary text",
                secondaryText = null,
                onClick = {},
            )
            // LoremIpsum(30) produces thirty words of filler. Its values sequence is joined into
            // one String, giving a long secondary line.
            NavigationRow(
                icon = R.drawable.icon_headphones,
                primaryText = "Primary text long one!",
                secondaryText = LoremIpsum(30).values.joinToString(),
                onClick = {},
            )
        }
    }

    /**
     * StilTheme.colors is read inside the composable body, so the background follows the theme
     * active wherever this lambda is called.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Column(
            modifier = Modifier.background(StilTheme.colors.backgroundPrimary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            NavigationRow(
                icon = R.drawable.icon_headphones,
                primaryText = "Primary text",
                secondaryText = "Secondary",
                onClick = {},
            )
            NavigationRow(
                icon = R.drawable.icon_headphones,
                primaryText = "Primary text long one!",
                secondaryText = LoremIpsum(30).values.joinToString(),
                onClick = {},
            )
        }
    }
}
