/*
 * Renders a column of four OUTLINED StilButton calls, each with the "Outlined" label and the same
 * drawable on its left, sized LARGE, MEDIUM, SMALL and X_SMALL from top to bottom. Top arrangement
 * stacks them from the column's top edge. Center alignment lines them up on a shared vertical
 * axis. Click handlers are empty.
 */
package se.sr.designsystem.composables.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

import se.sr.designsystem.R

@Suppress(
    "ktlint:standard:function-naming",
)
@Composable
fun StilButtonLambda8() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        StilButton(
            content = StilButtonContent.IconLeft("Outlined", R.drawable.icon_followinactive),
            type = StilButtonType.OUTLINED,
            size = StilButtonSize.LARGE,
            onClick = { },
        )
        StilButton(
            content = StilButtonContent.IconLeft("Outlined", R.drawable.icon_followinactive),
            type = StilButtonType.OUTLINED,
            size = StilButtonSize.MEDIUM,
            onClick = { },
        )
        StilButton(
            content = StilButtonContent.IconLeft("Outlined", R.drawable.icon_followinactive),
            type = StilButtonType.OUTLINED,
            size = StilButtonSize.SMALL,
            onClick = { },
        )
        StilButton(
            content = StilButtonContent.IconLeft("Outlined", R.drawable.icon_followinactive),
            type = StilButtonType.OUTLINED,
            size = StilButtonSize.X_SMALL,
            onClick = { },
        )
    }
}
