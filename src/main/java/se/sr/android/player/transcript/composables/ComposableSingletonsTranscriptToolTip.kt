/*
 * Holds two composable lambdas, each created once with a fixed key. One draws the small beta
 * tooltip and the other draws an empty 1 dp box. lambda_1 takes a TooltipScope as its receiver and
 * passes it on, so it can only be invoked where such a scope exists.
 */
package se.sr.android.player.transcript.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import se.sr.android.R
import se.sr.designsystem.composables.tooltip.StilSmallTooltip

object `ComposableSingletons$TranscriptToolTipKt` {
    /**
     * The tooltip text is read from a string resource on each composition, so it follows the
     * current locale.
     */
    internal var lambda_1: @Composable TooltipScope.() -> Unit = composableLambdaInstance(
        key = 1129854558,
        tracked = false
    ) @Composable { scope: TooltipScope ->
        StilSmallTooltip(tooltipScope = scope, tooltipText = stringResource(R.string.info_transcript_beta_label))
    } as @Composable TooltipScope.() -> Unit

    internal var lambda_2: @Composable () -> Unit = composableLambdaInstance(
        key = -1829158204,
        tracked = false
    ) @Composable {
        // The Box has no content and a size of 1 dp, so it takes up almost no space.
        Box(modifier = Modifier.size(1.dp)) {}
    } as @Composable () -> Unit
}
