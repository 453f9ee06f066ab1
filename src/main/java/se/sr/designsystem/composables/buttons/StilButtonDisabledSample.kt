/*
 * Shows one disabled StilButton for each of the four types FILLED, OUTLINED, TEXT and TONAL,
 * stacked from the top in a horizontally centred Column. All four share MEDIUM size, a click
 * handler that does nothing and StilButtonState.DISABLED, so the type is the only style input that
 * changes between them.
 */
package se.sr.designsystem.composables.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

import se.sr.designsystem.R

/**
 * Because this is an object with an operator invoke, callers use it like a composable function, as
 * StilButtonDisabledSample().
 */
internal object StilButtonDisabledSample {
    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            StilButton(
                content = StilButtonContent.TextOnly(text = "Filled-disabled"),
                type = StilButtonType.FILLED,
                size = StilButtonSize.MEDIUM,
                onClick = {},
                state = StilButtonState.DISABLED,
            )
            StilButton(
                content = StilButtonContent.TextOnly(text = "Outlined-disabled"),
                type = StilButtonType.OUTLINED,
                size = StilButtonSize.MEDIUM,
                onClick = {},
                state = StilButtonState.DISABLED,
            )
            // Unlike the other three, this button uses IconLeft content with a drawable from the
            // design system's R, so the disabled set also includes a button that has an icon next
            // to its label.
            StilButton(
                content = StilButtonContent.IconLeft(text = "Text-disabled", icon = R.drawable.icon_followinactive),
                type = StilButtonType.TEXT,
                size = StilButtonSize.MEDIUM,
                onClick = {},
                state = StilButtonState.DISABLED,
            )
            StilButton(
                content = StilButtonContent.TextOnly(text = "Tonal-disabled"),
                type = StilButtonType.TONAL,
                size = StilButtonSize.MEDIUM,
                onClick = {},
                state = StilButtonState.DISABLED,
            )
        }
    }
}
