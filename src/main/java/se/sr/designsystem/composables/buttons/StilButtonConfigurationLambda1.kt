/*
 * Renders the four StilButtonContent layouts (text only, icon left, icon right and icon only) as
 * filled large buttons in a horizontally centered column, one directly after another with no
 * spacers. Type, size, icon and content description stay fixed, so the layout variant is the only
 * thing that changes from row to row.
 */
package se.sr.designsystem.composables.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import se.sr.designsystem.R

/** Sample content showing each button content layout for a filled large button. */
internal object StilButtonConfigurationLambda1 {
    /**
     * Declared as the invoke operator so callers can use the object itself as the composable call,
     * StilButtonConfigurationLambda1().
     */
    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            StilButtonContent(
                buttonContent = StilButtonContent.TextOnly(text = "Filled"),
                buttonType = StilButtonType.FILLED,
                buttonSize = StilButtonSize.LARGE,
                contentDescription = "content description",
            )
            StilButtonContent(
                buttonContent = StilButtonContent.IconLeft(
                    text = "Filled",
                    icon = R.drawable.icon_followinactive,
                ),
                buttonType = StilButtonType.FILLED,
                buttonSize = StilButtonSize.LARGE,
                contentDescription = "content description",
            )
            // Same text and icon as the previous entry, with IconRight in place of IconLeft.
            StilButtonContent(
                buttonContent = StilButtonContent.IconRight(
                    text = "Filled",
                    icon = R.drawable.icon_followinactive,
                ),
                buttonType = StilButtonType.FILLED,
                buttonSize = StilButtonSize.LARGE,
                contentDescription = "content description",
            )
            // IconOnly takes no text, so the content description is the only string this button
            // receives.
            StilButtonContent(
                buttonContent = StilButtonContent.IconOnly(
                    icon = R.drawable.icon_followinactive,
                ),
                buttonType = StilButtonType.FILLED,
                buttonSize = StilButtonSize.LARGE,
                contentDescription = "content description",
            )
        }
    }
}
