/*
 * Draws a large onboarding-style tooltip from Material 3's RichTooltip, styled with StilTheme's
 * inverted colors and dimension tokens. StilLargeTooltip puts a centered title above a centered
 * body text and shows up to two small inverted buttons, close then next, each shown only when its
 * label is given. It has no scope of its own: callers pass the TooltipScope that a TooltipBox
 * gives to its tooltip lambda. The preview wraps it in a TooltipBox for that reason.
 */
package se.sr.designsystem.composables.tooltip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RichTooltip
import androidx.compose.material3.RichTooltipColors
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipScope
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.DpSize
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.buttons.StilButton
import se.sr.designsystem.composables.buttons.StilButtonColor
import se.sr.designsystem.composables.buttons.StilButtonContent
import se.sr.designsystem.composables.buttons.StilButtonSize
import se.sr.designsystem.composables.buttons.StilButtonType

/**
 * Renders in both light and dark modes inside StilTheme, so the StilTheme colors, dimensions and
 * typography read by the tooltip resolve. Both actions are empty lambdas, so the buttons do
 * nothing here.
 */
@OptIn(ExperimentalMaterial3Api::class)
@PreviewLightDark
@Composable
fun PreviewStilTooltip() {
    StilTheme {
        // TooltipScope is sealed: the preview takes the scope a TooltipBox gives its tooltip
        TooltipBox(TooltipDefaults.rememberRichTooltipPositionProvider(), tooltip = {
        StilLargeTooltip(
            title = "New Feature!",
            nextButtonText = "Next",
            closeButtonText = "Close",
            text = "This is where a simple body text of the tooltip would be displayed.",
            tooltipScope = this,
            nextButtonAction = {},
            closeButtonAction = {},
        )
        }, state = rememberTooltipState()) {}
    }
}

/**
 * Has to be called from a TooltipBox tooltip lambda, because it only draws through the given
 * tooltipScope. The two actions run only from their buttons' onClick. If both labels are null, no
 * buttons appear, but the action row and its bottom spacer are still laid out.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StilLargeTooltip(
    text: String,
    title: String,
    tooltipScope: TooltipScope,
    nextButtonText: String? = null,
    closeButtonText: String? = null,
    nextButtonAction: () -> Unit,
    closeButtonAction: () -> Unit,
) {
    // Every color slot gets an inverted token, so the container is backgroundPrimaryInverted and
    // all text defaults to foregroundPrimaryInverted.
    tooltipScope.RichTooltip(
        colors = RichTooltipColors(
            containerColor = StilTheme.colors.backgroundPrimaryInverted,
            contentColor = StilTheme.colors.foregroundPrimaryInverted,
            titleContentColor = StilTheme.colors.foregroundPrimaryInverted,
            actionContentColor = StilTheme.colors.foregroundPrimaryInverted,
        ),
        title = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Adds size2 of space above the title, inside the title slot.
                Spacer(modifier = Modifier.size(StilTheme.dimensions.size2))
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = title,
                    color = StilTheme.colors.foregroundPrimaryInverted,
                    textAlign = TextAlign.Center,
                    style = StilTheme.typography.headingMediumStrong,
                )
            }
        },
        action = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Fills the full width and centers the buttons horizontally, so one button or a
                // pair sits in the middle.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(StilTheme.colors.foregroundPrimary),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The close button is placed first, to the left of the next button when both
                    // are shown. It is the only button given the OUTLINED type.
                    closeButtonText?.let {
                        StilButton(
                            content = StilButtonContent.TextOnly(
                                text = it
                            ),
                            type = StilButtonType.OUTLINED,
                            size = StilButtonSize.SMALL,
                            color = StilButtonColor.INVERTED,
                            onClick = closeButtonAction,
                        )
                        // Adds the gap only when both labels are non-null. With close "Close" and
                        // next "Next" the row reads Close, size2 gap, Next. With only "Close"
                        // there is no trailing gap.
                        nextButtonText?.let { Spacer(modifier = Modifier.size(StilTheme.dimensions.size2)) }
                    }
                    // Passes no type, so this button takes StilButton's default type, unlike the
                    // outlined close button.
                    nextButtonText?.let {
                        StilButton(
                            content = StilButtonContent.TextOnly(
                                text = it
                            ),
                            size = StilButtonSize.SMALL,
                            color = StilButtonColor.INVERTED,
                            onClick = nextButtonAction,
                        )
                    }
                }
                // Adds size1 of space below the button row, at the bottom of the tooltip.
                Spacer(modifier = Modifier.size(StilTheme.dimensions.size1))
            }
        },
        caretSize = DpSize(
            width = StilTheme.dimensions.size2,
            height = StilTheme.dimensions.size0,
        ),
        shape = RoundedCornerShape(StilTheme.dimensions.size1),
    ) {
        // Body content slot. A size1 spacer separates the body text from the title above.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.size(StilTheme.dimensions.size1))
            // Uses headingMedium, the non-strong version of the title's headingMediumStrong, and
            // is centered across the full width like the title.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = text,
                color = StilTheme.colors.foregroundPrimaryInverted,
                textAlign = TextAlign.Center,
                style = StilTheme.typography.headingMedium,
            )
        }
    }
}
