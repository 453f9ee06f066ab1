/*
 * Renders four StilButton calls stacked in a column. All share the TEXT type and MEDIUM size and
 * differ only in content: text only, icon left of the text, icon right of the text, and icon only.
 * Every click handler is empty, so nothing is read or changed.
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
fun StilButtonLambda6() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        StilButton(
            content = StilButtonContent.TextOnly("Text"),
            type = StilButtonType.TEXT,
            size = StilButtonSize.MEDIUM,
            onClick = { },
        )
        StilButton(
            content = StilButtonContent.IconLeft("Text", R.drawable.icon_followinactive),
            type = StilButtonType.TEXT,
            size = StilButtonSize.MEDIUM,
            onClick = { },
        )
        StilButton(
            content = StilButtonContent.IconRight("Text", R.drawable.icon_followinactive),
            type = StilButtonType.TEXT,
            size = StilButtonSize.MEDIUM,
            onClick = { },
        )
        // The IconOnly variant takes only the drawable and no label string.
        StilButton(
            content = StilButtonContent.IconOnly(R.drawable.icon_followinactive),
            type = StilButtonType.TEXT,
            size = StilButtonSize.MEDIUM,
            onClick = { },
        )
    }
}
