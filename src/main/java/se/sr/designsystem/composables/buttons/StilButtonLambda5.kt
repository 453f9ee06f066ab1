/*
 * Lays out the same four content shapes as outlined buttons in a top-aligned, horizontally
 * centered column, each with an empty click handler.
 */
package se.sr.designsystem.composables.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

import se.sr.designsystem.R

internal val outlinedContentVariants = @Composable {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Unlike the filled set, size is not fixed here. The text-only and left-icon buttons use
        // LARGE, while the right-icon and icon-only buttons use MEDIUM, so both content and size
        // change across the stack.
        StilButton(
            content = StilButtonContent.TextOnly("Outlined"),
            type = StilButtonType.OUTLINED,
            size = StilButtonSize.LARGE,
            onClick = { }
        )
        StilButton(
            content = StilButtonContent.IconLeft("Outlined", R.drawable.icon_close),
            type = StilButtonType.OUTLINED,
            size = StilButtonSize.LARGE,
            onClick = { }
        )
        StilButton(
            content = StilButtonContent.IconRight("Outlined", R.drawable.icon_close),
            type = StilButtonType.OUTLINED,
            size = StilButtonSize.MEDIUM,
            onClick = { }
        )
        StilButton(
            content = StilButtonContent.IconOnly(
                icon = R.drawable.icon_followinactive,
            ),
            type = StilButtonType.OUTLINED,
            size = StilButtonSize.MEDIUM,
            onClick = { }
        )
    }
}
