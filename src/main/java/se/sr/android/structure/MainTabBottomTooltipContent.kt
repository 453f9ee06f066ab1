/*
 * Renders the bottom tooltip for the given data inside StilTheme, so the container is drawn with
 * the design-system styling.
 */
package se.sr.android.structure

import androidx.compose.runtime.Composable
import se.sr.android.onboarding.TooltipData
import se.sr.android.structure.composables.BottomTooltipContainer
import se.sr.designsystem.StilTheme

@Composable
internal fun MainTabBottomTooltipContent(data: TooltipData) {
    StilTheme {
        BottomTooltipContainer(data)
    }
}
