/*
 * Shows a short line of text as a Material 3 rich tooltip, styled with StilTheme's inverted
 * colours, shapes and sizes. StilSmallTooltip extends TooltipScope, so it can only be called
 * inside a tooltip slot such as TooltipBox's tooltip lambda. The preview shows that wiring.
 */
package se.sr.designsystem.composables.tooltip

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.DpSize

import se.sr.designsystem.StilTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TooltipScope.StilSmallTooltip(text: String) {
    // All four colour roles use the same inverted foreground, so the title and action slots would
    // match the body text on the inverted background.
    RichTooltip(
        caretSize = DpSize(width = StilTheme.dimensions.size2, height = StilTheme.dimensions.size0),
        colors = RichTooltipColors(
            containerColor = StilTheme.colors.backgroundPrimaryInverted,
            contentColor = StilTheme.colors.foregroundPrimaryInverted,
            titleContentColor = StilTheme.colors.foregroundPrimaryInverted,
            actionContentColor = StilTheme.colors.foregroundPrimaryInverted,
        ),
        shape = RoundedCornerShape(StilTheme.dimensions.size1),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Matching spacers above and below the text give equal vertical padding of size1
            // inside the bubble.
            Spacer(Modifier.size(StilTheme.dimensions.size1))
            // fillMaxWidth with centre alignment centres the text across the whole tooltip width,
            // not just within its own measured width.
            Text(
                text = text,
                modifier = Modifier
                    .fillMaxWidth(),
                color = StilTheme.colors.foregroundPrimaryInverted,
                textAlign = TextAlign.Center,
                style = StilTheme.typography.headingSmallStrong,
            )
            Spacer(Modifier.size(StilTheme.dimensions.size1))
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@PreviewLightDark
@Composable
internal fun PreviewStilSmallTooltip() {
    StilTheme {
        // A persistent state keeps the tooltip from dismissing on a timeout. The anchor content is
        // left empty.
        TooltipBox(
            positionProvider = TooltipDefaults.rememberRichTooltipPositionProvider(),
            tooltip = {
                StilSmallTooltip(text = "Rich tooltips are perfect for prioritizing more dense content or important interactive.")
            },
            state = rememberTooltipState(isPersistent = true),
        ) {}
    }
}
