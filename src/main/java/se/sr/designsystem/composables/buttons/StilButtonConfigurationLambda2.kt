/*
 * Renders the same icon-left button in four types (filled, outlined, text and tonal), stacked at
 * large size in a horizontally centered column. Icon, size and content description stay fixed and
 * each label names its type, so the rows differ only in type and label.
 */
package se.sr.designsystem.composables.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import se.sr.designsystem.R

/** Sample content showing a left-icon button in each button type. */
internal object StilButtonConfigurationLambda2 {
    /**
     * Declared as the invoke operator so the object can be called directly like a composable
     * function.
     */
    @Composable
    operator fun invoke() {
        // No spacers are added, so the rows touch and the column's height is the four button
        // heights added together.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            StilButtonContent(
                buttonContent = StilButtonContent.IconLeft(
                    text = "Filled",
                    icon = R.drawable.icon_followinactive,
                ),
                buttonType = StilButtonType.FILLED,
                buttonSize = StilButtonSize.LARGE,
                contentDescription = "content description",
            )
            StilButtonContent(
                buttonContent = StilButtonContent.IconLeft(
                    text = "Outlined",
                    icon = R.drawable.icon_followinactive,
                ),
                buttonType = StilButtonType.OUTLINED,
                buttonSize = StilButtonSize.LARGE,
                contentDescription = "content description",
            )
            // The label "Text" names the TEXT type; IconLeft still supplies the icon, so this is
            // not a text-only layout.
            StilButtonContent(
                buttonContent = StilButtonContent.IconLeft(
                    text = "Text",
                    icon = R.drawable.icon_followinactive,
                ),
                buttonType = StilButtonType.TEXT,
                buttonSize = StilButtonSize.LARGE,
                contentDescription = "content description",
            )
            StilButtonContent(
                buttonContent = StilButtonContent.IconLeft(
                    text = "Tonal",
                    icon = R.drawable.icon_followinactive,
                ),
                buttonType = StilButtonType.TONAL,
                buttonSize = StilButtonSize.LARGE,
                contentDescription = "content description",
            )
        }
    }
}
