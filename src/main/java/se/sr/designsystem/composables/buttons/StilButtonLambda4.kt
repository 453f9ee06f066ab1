/*
 * Shows the four StilButtonContent shapes (text only, icon on the left, icon on the right and icon
 * only) as filled MEDIUM buttons stacked top-down in a centered column. Type and size stay fixed,
 * so only the content variant changes from one button to the next, and nothing is remembered
 * between recompositions.
 */
package se.sr.designsystem.composables.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

import se.sr.designsystem.R

internal val filledContentVariants = @Composable {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        StilButton(
            content = StilButtonContent.TextOnly("Filled"),
            type = StilButtonType.FILLED,
            size = StilButtonSize.MEDIUM,
            onClick = { }
        )
        StilButton(
            content = StilButtonContent.IconLeft("Filled", R.drawable.icon_add),
            type = StilButtonType.FILLED,
            size = StilButtonSize.MEDIUM,
            onClick = { }
        )
        StilButton(
            content = StilButtonContent.IconRight("Filled", R.drawable.icon_close),
            type = StilButtonType.FILLED,
            size = StilButtonSize.MEDIUM,
            onClick = { }
        )
        // IconOnly takes no text, so this button carries only the drawable; its click, like the
        // others, does nothing.
        StilButton(
            content = StilButtonContent.IconOnly(
                icon = R.drawable.icon_followinactive,
            ),
            type = StilButtonType.FILLED,
            size = StilButtonSize.MEDIUM,
            onClick = { }
        )
    }
}
