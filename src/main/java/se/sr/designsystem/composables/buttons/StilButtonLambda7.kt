/*
 * Renders a column of four FILLED StilButton calls that show the same "Filled" label with the same
 * drawable on its left. The size steps down from LARGE through MEDIUM and SMALL to X_SMALL. The
 * buttons hold no state and their click handlers do nothing, so the output depends only on these
 * fixed arguments.
 */
package se.sr.designsystem.composables.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import se.sr.designsystem.R

@Composable
fun StilButtonLambda7() {
    // Passing the bare Modifier companion adds no size, padding or other decoration, which is the
    // same as leaving this argument out.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Each call below repeats this IconLeft content and FILLED type, so only the size argument
        // changes between them.
        StilButton(
            content = StilButtonContent.IconLeft(
                "Filled",
                R.drawable.icon_followinactive
            ),
            type = StilButtonType.FILLED,
            size = StilButtonSize.LARGE,
            onClick = { }
        )
        StilButton(
            content = StilButtonContent.IconLeft(
                "Filled",
                R.drawable.icon_followinactive
            ),
            type = StilButtonType.FILLED,
            size = StilButtonSize.MEDIUM,
            onClick = { }
        )
        StilButton(
            content = StilButtonContent.IconLeft(
                "Filled",
                R.drawable.icon_followinactive
            ),
            type = StilButtonType.FILLED,
            size = StilButtonSize.SMALL,
            onClick = { }
        )
        StilButton(
            content = StilButtonContent.IconLeft(
                "Filled",
                R.drawable.icon_followinactive
            ),
            type = StilButtonType.FILLED,
            size = StilButtonSize.X_SMALL,
            onClick = { }
        )
    }
}
