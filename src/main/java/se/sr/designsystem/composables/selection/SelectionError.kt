/*
 * Shows a centered error message above an OK button, filling all the space it is given. The caller
 * supplies the message and the click action, and neither is changed on the way through. The
 * spacing, colours and text style come from StilTheme, so the component must be called inside
 * StilTheme, as the preview does.
 */
package se.sr.designsystem.composables.selection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import se.sr.designsystem.R
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.buttons.StilButton
import se.sr.designsystem.composables.buttons.StilButtonContent
import se.sr.designsystem.composables.buttons.StilButtonSize
import se.sr.designsystem.composables.buttons.StilButtonType
import se.sr.android.ui.theme.util.UiModePreview

@UiModePreview
@Composable
fun PreviewSelectionError() {
    StilTheme {
        SelectionError(
            text = "Error text",
            onClick = { },
        )
    }
}

/**
 * The component keeps no state, so the same text always gives the same layout. The button runs
 * onClick directly.
 */
@Composable
public fun SelectionError(
    text: String,
    onClick: () -> Unit,
) {
    // Because the Column fills its parent and is centered on both axes, the message and button sit
    // in the middle of the screen area they get.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The margin2 padding on both sides and full width let TextAlign.Center center every
        // wrapped line inside the same inset.
        Text(
            text = text,
            modifier = Modifier
                .padding(start = StilTheme.dimensions.margin2, end = StilTheme.dimensions.margin2)
                .fillMaxWidth(),
            color = StilTheme.colors.foregroundPrimary,
            textAlign = TextAlign.Center,
            style = StilTheme.typography.headingMedium,
        )
        // Sets a margin3 gap between the message and the button.
        Spacer(Modifier.size(StilTheme.dimensions.margin3))
        // The label is the localized button_ok string, so the button reads as OK whatever onClick
        // does, for example a retry.
        StilButton(
            content = StilButtonContent.TextOnly(
                text = stringResource(R.string.button_ok),
            ),
            type = StilButtonType.FILLED,
            size = StilButtonSize.MEDIUM,
            onClick = onClick,
        )
    }
}
