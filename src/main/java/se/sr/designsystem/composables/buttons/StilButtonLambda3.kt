/*
 * Stacks four outlined StilButtons with the same left-icon content in one column, one per
 * StilButtonSize from LARGE down to X_SMALL, so the sizes can be compared side by side. The column
 * is held in an internal composable lambda value. It can therefore only be invoked from another
 * composable inside this module, and it keeps no state of its own.
 */
package se.sr.designsystem.composables.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

import se.sr.designsystem.R

internal val outlinedIconLeftSizes = @Composable {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Each onClick is an empty lambda, so tapping any of these buttons has no effect; only the
        // size argument differs between the four calls.
        StilButton(
            content = StilButtonContent.IconLeft(
                text = "Outlined",
                icon = R.drawable.icon_followinactive
            ),
            type = StilButtonType.OUTLINED,
            size = StilButtonSize.LARGE,
            onClick = { }
        )
        StilButton(
            content = StilButtonContent.IconLeft(
                text = "Outlined",
                icon = R.drawable.icon_followinactive
            ),
            type = StilButtonType.OUTLINED,
            size = StilButtonSize.MEDIUM,
            onClick = { }
        )
        StilButton(
            content = StilButtonContent.IconLeft(
                text = "Outlined",
                icon = R.drawable.icon_followinactive
            ),
            type = StilButtonType.OUTLINED,
            size = StilButtonSize.SMALL,
            onClick = { }
        )
        StilButton(
            content = StilButtonContent.IconLeft(
                text = "Outlined",
                icon = R.drawable.icon_followinactive
            ),
            type = StilButtonType.OUTLINED,
            size = StilButtonSize.X_SMALL,
            onClick = { }
        )
    }
}
