/*
 * Draws a full-width alert bar with a message on the left and a dismiss label beside it, on a
 * caller-chosen background, plus a light/dark preview. The two texts are separate tap targets: the
 * message calls onClick, which does nothing by default, and the label calls onDismissed. The
 * composable holds no state, so hiding the bar after dismissal is up to the caller.
 */
package se.sr.android.structure.useralert.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.PreviewLightDark
import se.sr.designsystem.StilTheme

@Composable
fun UserAlert(
    message: String,
    dismissMessage: String,
    textColor: Color,
    backgroundColor: Color,
    onDismissed: () -> Unit,
    onClick: () -> Unit = {},
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = backgroundColor)
            .padding(StilTheme.dimensions.margin2),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // As the only weighted child, the message gets at most the width left after the spacer and
        // dismiss label are measured. Because fill is false, it shrinks to fit short text, and
        // long text wraps to seven lines before being cut off.
        Text(
            text = message,
            modifier = Modifier
                .weight(0.9F, false)
                .clickable(onClick = onClick),
            color = textColor,
            maxLines = 7,
            style = StilTheme.typography.headingMedium,
        )
        Spacer(Modifier.width(StilTheme.dimensions.margin2))
        // Being unweighted, the label is measured first, so a long message never squeezes it.
        Text(
            text = dismissMessage,
            modifier = Modifier
                .wrapContentWidth()
                .clickable(onClick = onDismissed),
            color = textColor,
            style = StilTheme.typography.headingMedium,
        )
    }
}

@PreviewLightDark
@Composable
fun PreviewInformationMessage() {
    StilTheme {
        // onClick is left out, so tapping the message does nothing here.
        UserAlert(
            message = "Test information",
            dismissMessage = "Stäng",
            textColor = StilTheme.colors.foregroundPrimaryInverted,
            backgroundColor = StilTheme.colors.backgroundQuaternary,
            onDismissed = {},
        )
    }
}
