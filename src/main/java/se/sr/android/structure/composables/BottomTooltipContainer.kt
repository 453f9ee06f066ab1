/*
 * Shows one onboarding tooltip above one of three invisible anchors spread across a bottom row,
 * chosen by tooltipData.position. Three persistent tooltip states start hidden. A one-time effect
 * shows the state that matches the position. Every TooltipBox renders the same StilLargeTooltip
 * content, and its close callback dismisses only that box's own state.
 */
package se.sr.android.structure.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.compose.ui.unit.dp
import se.sr.android.onboarding.TooltipData
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.tooltip.StilLargeTooltip

@Composable
fun BottomTooltipContainer(tooltipData: TooltipData) {

    // isPersistent keeps each tooltip open until dismiss is called instead of timing out, and all
    // start hidden so only the effect below decides which appears.
    val stateStart = rememberTooltipState(isPersistent = true, initialIsVisible = false)
    val stateSearch = rememberTooltipState(isPersistent = true, initialIsVisible = false)
    val stateMyPage = rememberTooltipState(isPersistent = true, initialIsVisible = false)

    // The constant key runs this once on entering composition, so a later tooltipData with another
    // position does not move the tooltip; a position outside 0..2 matches no branch and leaves
    // every tooltip hidden.
    LaunchedEffect(false) {
        // Position index of the bottom item the tooltip points at: 0 start, 1 search, 2 my page
        when (tooltipData.position) {
            0 -> stateStart.show()
            1 -> stateSearch.show()
            2 -> stateMyPage.show()
        }
    }

    // SpaceAround gives each 1.dp anchor equal space on both sides, so the anchors sit near one
    // sixth, one half and five sixths of the padded width.
    Row (
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalAlignment = Alignment.Bottom,
        horizontalArrangement = Arrangement.SpaceAround,
    ) {
        // The rich position provider places the tooltip relative to this anchor, and this, the
        // tooltip scope, is passed on to StilLargeTooltip.
        TooltipBox(
            positionProvider = TooltipDefaults.rememberRichTooltipPositionProvider(),
            tooltip = {
                StilLargeTooltip(
                    tooltipData.text,
                    tooltipData.title,
                    this,
                    tooltipData.nextText,
                    tooltipData.closeText,
                    tooltipData.nextAction
                ) { stateStart.dismiss() }
            },
            state = stateStart,
        ) {
            // These 1.dp boxes only serve as anchors for the tooltips.
            Box(Modifier.size(1.dp))
        }
        // Identical content to the first box; only the state it shows and dismisses differs.
        TooltipBox(
            positionProvider = TooltipDefaults.rememberRichTooltipPositionProvider(),
            tooltip = {
                StilLargeTooltip(
                    tooltipData.text,
                    tooltipData.title,
                    this,
                    tooltipData.nextText,
                    tooltipData.closeText,
                    tooltipData.nextAction
                ) { stateSearch.dismiss() }
            },
            state = stateSearch,
        ) {
            Box(Modifier.size(1.dp))
        }

        TooltipBox(
            positionProvider = TooltipDefaults.rememberRichTooltipPositionProvider(),
            tooltip = {
                StilLargeTooltip(
                    tooltipData.text,
                    tooltipData.title,
                    this,
                    tooltipData.nextText,
                    tooltipData.closeText,
                    tooltipData.nextAction
                ) { stateMyPage.dismiss() }
            },
            state = stateMyPage,
        ) {
            Box(Modifier.size(1.dp))
        }
    }
}

/**
 * The preview leaves position and closeText to TooltipData's defaults, so which anchor shows the
 * tooltip depends on that default.
 */
@PreviewScreenSizes
@Composable
fun PreviewBottomTooltipContainer() {
    StilTheme {
        BottomTooltipContainer(
            TooltipData(
                title = "",
                text = "Here you can see information about your chosen channel",
                nextText = "Next",
                nextAction = {}
            )
        )
    }
}
