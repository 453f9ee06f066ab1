/*
 * Shows a message centered in all the space it is given, styled from the Stil theme, with an
 * optional small outlined retry button below it that runs the caller's callback. The two previews
 * show the same error string without and with the retry button, each inside StilTheme.
 */
package se.sr.designsystem.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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

/**
 * Full screen message, centered in the available space.
 *
 * @param text The message to show on screen.
 * @param showRetry If false, don't show the retry button.
 * @param onRetry The action to take when the retry button is clicked.
 */
@Composable
fun FullScreenMessage(text: String, showRetry: Boolean, onRetry: () -> Unit = {}) {
    // fillMaxSize together with centered arrangement and alignment places the text, and the button
    // when shown, in the middle of the parent both vertically and horizontally.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Side padding keeps long messages away from the screen edges, and fillMaxWidth lets
        // centered alignment apply to every wrapped line.
        Text(
            text = text,
            modifier = Modifier
                .padding(horizontal = StilTheme.dimensions.margin2)
                .fillMaxWidth(),
            color = StilTheme.colors.foregroundPrimary,
            textAlign = TextAlign.Center,
            style = StilTheme.typography.headingMedium,
        )
        // When showRetry is false, onRetry is never read, so its default no-op can be left in
        // place.
        if (showRetry) {
            // The gap is only added along with the button, so a message without a button has no
            // extra space below it.
            Spacer(Modifier.size(StilTheme.dimensions.margin3))
            StilButton(
                content = StilButtonContent.TextOnly(stringResource(R.string.retry)),
                type = StilButtonType.OUTLINED,
                size = StilButtonSize.SMALL,
                onClick = onRetry,
            )
        }
    }
}

@UiModePreview
@Composable
fun PreviewFullScreenMessage() {
    StilTheme {
        // Leaving showRetry false renders only the centered heading.
        FullScreenMessage(text = stringResource(R.string.something_went_wrong), showRetry = false)
    }
}

@UiModePreview
@Composable
fun PreviewFullScreenMessageTryAgain() {
    StilTheme {
        FullScreenMessage(text = stringResource(R.string.something_went_wrong), showRetry = true)
    }
}
