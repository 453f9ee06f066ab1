package se.sr.android.develop.playground

import androidx.compose.material3.TooltipScope
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import se.sr.designsystem.composables.tooltip.StilLargeTooltip

/**
 * Composable wrapper that renders a large tooltip bound to one TooltipState, so each tooltip
 * instance needs its own wrapper.
 */
internal class PlaygroundTooltipContent(
    private val tooltipOneButtonState: TooltipState,
) {

    @Composable
    operator fun invoke(tooltipBox: TooltipScope) {
        val shortText = LoremIpsum(2).values.joinToString()
        val longText = LoremIpsum(10).values.joinToString()

        // The dismiss request and the primary click both dismiss the same state, so either action
        // closes this tooltip.
        StilLargeTooltip(
            footer = longText,
            title = shortText,
            tooltipScope = tooltipBox,
            secondaryButtonTitle = "Stäng",
            onDismissMessageRequest = tooltipOneButtonState::dismiss,
            onPrimaryClick = tooltipOneButtonState::dismiss,
        )
    }
}
