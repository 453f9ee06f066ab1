/*
 * Draws a rounded, colored alert card with a bold title, a smaller subtitle and two small buttons
 * side by side, plus a light/dark preview of it. The caller supplies the texts and colors. The
 * outlined left button always shows the shared done string and reports onDismissed, while the
 * filled right button shows actionText and reports onActionClicked. The card keeps no state of its
 * own, so every press goes straight back to the caller.
 */
package se.sr.android.structure.useralert.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import se.sr.android.R
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.buttons.StilButton
import se.sr.designsystem.composables.buttons.StilButtonContent
import se.sr.designsystem.composables.buttons.StilButtonSize
import se.sr.designsystem.composables.buttons.StilButtonType

@PreviewLightDark
@Composable
fun PreviewUserAlertWithAction() {
    // The alert reads its dimensions, typography and colors from StilTheme, so it must be composed
    // inside it; onActionClicked is left out here and falls back to its no-op default.
    StilTheme {
        UserAlertWithAction(
            title = "Test",
            subTitle = "Subtitle",
            actionText = "Action",
            textColor = StilTheme.colors.foregroundPrimary,
            backgroundColor = StilTheme.colors.backgroundPrimary,
            onDismissed = { },
        )
    }
}

@Composable
internal fun UserAlertWithAction(
    title: String,
    subTitle: String,
    actionText: String,
    textColor: Color,
    backgroundColor: Color,
    onDismissed: () -> Unit,
    onActionClicked: () -> Unit = {},
) {
    // Padding comes before background in the modifier chain, so the size1 gap stays outside the
    // rounded fill and works as a margin around the card rather than inner padding.
    Column(
        modifier =
            Modifier
                .padding(StilTheme.dimensions.size1)
                .fillMaxWidth()
                .wrapContentHeight()
                .background(
                    color = backgroundColor,
                    shape = RoundedCornerShape(StilTheme.dimensions.size3),
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The spacers at the top and bottom give the card its inner vertical space, because the
        // fill itself has no inner padding.
        Spacer(modifier = Modifier.size(StilTheme.dimensions.size2))

        Text(
            text = title,
            color = textColor,
            style = StilTheme.typography.headingSmallStrong,
        )

        Spacer(modifier = Modifier.size(StilTheme.dimensions.size1))

        Text(
            text = subTitle,
            color = textColor,
            style = StilTheme.typography.labelSmall,
        )

        Spacer(modifier = Modifier.size(StilTheme.dimensions.size2))

        // The row only wraps its two buttons, so the Column's center alignment places the pair in
        // the middle of the card.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // This label is fixed from resources; only the second button's label can be set by the
            // caller.
            StilButton(
                content = StilButtonContent.TextOnly(
                    text = stringResource(R.string.common_done),
                ),
                type = StilButtonType.OUTLINED,
                size = StilButtonSize.X_SMALL,
                onClick = onDismissed,
            )
            Spacer(modifier = Modifier.size(StilTheme.dimensions.size1))
            StilButton(
                content = StilButtonContent.TextOnly(
                    text = actionText,
                ),
                type = StilButtonType.FILLED,
                size = StilButtonSize.X_SMALL,
                onClick = onActionClicked,
            )
        }

        Spacer(modifier = Modifier.size(StilTheme.dimensions.size2))
    }
}
