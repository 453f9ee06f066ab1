/*
 * Lays out four filled buttons side by side, packed from the start and centred vertically. It
 * shows a text-only and an icon-only button at large size, then the same pair at medium size, and
 * each click handler does nothing.
 */
package se.sr.designsystem.composables.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import se.sr.designsystem.R

@Composable
internal fun ComposableSingletonsStilButton1() {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Text-only and icon-only content alternate, so each of the two sizes appears with both
        // kinds of content.
        StilButton(
            content = StilButtonContent.TextOnly(text = "Filled"),
            type = StilButtonType.FILLED,
            size = StilButtonSize.LARGE,
            onClick = {},
        )
        StilButton(
            content = StilButtonContent.IconOnly(R.drawable.icon_followinactive),
            type = StilButtonType.FILLED,
            size = StilButtonSize.LARGE,
            onClick = {},
        )
        StilButton(
            content = StilButtonContent.TextOnly(text = "Filled"),
            type = StilButtonType.FILLED,
            size = StilButtonSize.MEDIUM,
            onClick = {},
        )
        StilButton(
            content = StilButtonContent.IconOnly(R.drawable.icon_followinactive),
            type = StilButtonType.FILLED,
            size = StilButtonSize.MEDIUM,
            onClick = {},
        )
    }
}
