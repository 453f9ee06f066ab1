/*
 * Lays out one MEDIUM StilButton for each of the four types FILLED, OUTLINED, TEXT and TONAL in a
 * top-aligned, horizontally centred Column. Every button passes StilButtonColor.INVERTED and an
 * onClick that does nothing, so the type is what varies. Only the TEXT entry carries IconLeft
 * content, with a drawable beside its label.
 */
package se.sr.designsystem.composables.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

import se.sr.designsystem.R

internal object StilButtonTypesSample {
    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Unlike StilButtonDisabledSample, these calls set color and leave state unset, so
            // each button shows whatever state StilButton uses when no state is given.
            StilButton(
                content = StilButtonContent.TextOnly(text = "Filled"),
                type = StilButtonType.FILLED,
                size = StilButtonSize.MEDIUM,
                color = StilButtonColor.INVERTED,
                onClick = {},
            )
            StilButton(
                content = StilButtonContent.TextOnly(text = "Outlined"),
                type = StilButtonType.OUTLINED,
                size = StilButtonSize.MEDIUM,
                color = StilButtonColor.INVERTED,
                onClick = {},
            )
            StilButton(
                content = StilButtonContent.IconLeft(text = "Text", icon = R.drawable.icon_followinactive),
                type = StilButtonType.TEXT,
                size = StilButtonSize.MEDIUM,
                color = StilButtonColor.INVERTED,
                onClick = {},
            )
            StilButton(
                content = StilButtonContent.TextOnly(text = "Tonal"),
                type = StilButtonType.TONAL,
                size = StilButtonSize.MEDIUM,
                color = StilButtonColor.INVERTED,
                onClick = {},
            )
        }
    }
}
