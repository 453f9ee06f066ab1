/*
 * Fills a tooltip with a large styled tooltip made of placeholder text, in two forms. The
 * extension function's primary button launches a coroutine that shows a second, simple tooltip,
 * and its secondary button dismisses the current one. The class variant renders a one-button
 * tooltip that closes its own state.
 */
package se.sr.android.develop.playground

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipScope
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import se.sr.designsystem.composables.tooltip.StilLargeTooltip

/**
 * The primary action must launch in the given scope because showSimpleTooltip suspends, while
 * button callbacks are plain lambdas. The default title is ten placeholder words and the body is
 * two, the reverse of the class variant below.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
internal fun TooltipScope.PlaygroundTooltipContent(
    tooltipTitle: String = LoremIpsum(10).values.joinToString(),
    tooltipBody: String = LoremIpsum(2).values.joinToString(),
    coroutineScope: CoroutineScope,
    simpleTooltipState: TooltipState,
    tooltipState: TooltipState,
) = StilLargeTooltip(
    title = tooltipTitle,
    body = tooltipBody,
    tooltipScope = this@PlaygroundTooltipContent,
    actionTextPrimaryButton = "Nästa",
    actionTextSecondaryButton = "Stäng",
    actionPrimaryButton = { coroutineScope.launch { showSimpleTooltip(simpleTooltipState) } },
    actionSecondaryButton = { tooltipState.dismiss() }
)

/**
 * This class never shows its state itself; showTooltipOneButton is the helper that does so for the
 * same kind of state.
 */
internal class PlaygroundTooltipContent(
    private val tooltipOneButtonState: TooltipState,
) {

    @Composable
    operator fun invoke(tooltipBox: TooltipScope) {
        val shortText = LoremIpsum(2).values.joinToString()
        val longText = LoremIpsum(10).values.joinToString()

        // Both the dismiss request and the primary click call dismiss, so the tooltip closes
        // either way.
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
