/*
 * Holds fixed composable lambdas as shared single instances, so the playground screen can pass
 * button labels, tooltip icons and tooltip content without building a new lambda on each
 * recomposition. Each field wraps its block with composableLambdaInstance under a fixed integer
 * key, then casts the result to the function type its slot expects. Button content takes a
 * RowScope receiver, icons take no receiver, and tooltip bodies take a TooltipScope receiver. The
 * fields keep no state and are created once, when the object is first accessed.
 */
package se.sr.android.develop.playground

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum

import se.sr.android.R
import se.sr.designsystem.composables.tooltip.StilSmallTooltip

// Shared composable lambdas used by the playground screen, keyed by their group keys.
@Suppress("MagicNumber", "UNCHECKED_CAST")
internal object `ComposableSingletons$PlaygroundActivityKt` {
    /**
     * Button label content; the RowScope receiver matches a button's row content slot.
     * composableLambdaInstance returns a ComposableLambda, so the result is cast to the function
     * type, which is why UNCHECKED_CAST is suppressed.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = composableLambdaInstance(
        key = 1752336666,
        tracked = false,
        block = @Composable fun RowScope.() { Text("Show NPS dialog") }
    ) as @Composable RowScope.() -> Unit

    internal val lambda_2: @Composable RowScope.() -> Unit = composableLambdaInstance(
        key = 745144643,
        tracked = false,
        block = @Composable fun RowScope.() { Text("Get VMA") }
    ) as @Composable RowScope.() -> Unit

    internal val lambda_3: @Composable RowScope.() -> Unit = composableLambdaInstance(
        key = 1458342562,
        tracked = false,
        block = @Composable fun RowScope.() { Text("Show Promotion") }
    ) as @Composable RowScope.() -> Unit

    internal val lambda_4: @Composable RowScope.() -> Unit = composableLambdaInstance(
        key = -2123426815,
        tracked = false,
        block = @Composable fun RowScope.() { Text("Show WebView") }
    ) as @Composable RowScope.() -> Unit

    /**
     * The label is shown exactly as written, including the space before the colon.
     */
    internal val lambda_5: @Composable RowScope.() -> Unit = composableLambdaInstance(
        key = -1410228896,
        tracked = false,
        block = @Composable fun RowScope.() { Text("RouteChannelUseCase :Navigate") }
    ) as @Composable RowScope.() -> Unit

    internal val lambda_6: @Composable RowScope.() -> Unit = composableLambdaInstance(
        key = -697030977,
        tracked = false,
        block = @Composable fun RowScope.() { Text("RouteChannelUseCase :Open") }
    ) as @Composable RowScope.() -> Unit

    /**
     * Same pattern as the labels above: a fixed key, and only the text differs.
     */
    internal val lambda_7: @Composable RowScope.() -> Unit = composableLambdaInstance(
        key = 16166942,
        tracked = false,
        block = @Composable fun RowScope.() { Text("Play mixed playlist") }
    ) as @Composable RowScope.() -> Unit

    internal val lambda_8: @Composable RowScope.() -> Unit = composableLambdaInstance(
        key = 729364861,
        tracked = false,
        block = @Composable fun RowScope.() { Text("Show Rich tooltip") }
    ) as @Composable RowScope.() -> Unit

    internal val lambda_9: @Composable RowScope.() -> Unit = composableLambdaInstance(
        key = 1442562780,
        tracked = false,
        block = @Composable fun RowScope.() { Text("Show simple tooltip") }
    ) as @Composable RowScope.() -> Unit

    /**
     * The label text is fixed and does not change with the button count of the tooltip it opens.
     */
    internal val lambda_10: @Composable RowScope.() -> Unit = composableLambdaInstance(
        key = -2139206597,
        tracked = false,
        block = @Composable fun RowScope.() { Text("Show tooltip with 1 button") }
    ) as @Composable RowScope.() -> Unit

    /**
     * Icon content with no receiver, for a slot that takes a plain composable.
     */
    internal val lambda_11: @Composable () -> Unit = composableLambdaInstance(
        key = -126273493,
        tracked = false,
        block = @Composable fun() {
            // Sized to 24 dp square, and given a contentDescription so accessibility services have
            // a label to announce.
            Icon(
                modifier = Modifier.size(24.dp),
                painter = painterResource(R.drawable.ic_sr_zoom),
                contentDescription = "Localized description"
            )
        }
    ) as @Composable () -> Unit

    /**
     * Tooltip body; the TooltipScope receiver is what a tooltip content slot requires.
     */
    internal val lambda_12: @Composable TooltipScope.() -> Unit = composableLambdaInstance(
        key = -554209286,
        tracked = false,
        block = @Composable fun TooltipScope.() {
            // LoremIpsum(30) yields one 30-word placeholder string. joinToString therefore has a
            // single element and adds no separator. The text is built again each time this block
            // composes.
            StilSmallTooltip(
                LoremIpsum(30).values.joinToString()
            )
        }
    ) as @Composable TooltipScope.() -> Unit

    /**
     * Draws the same zoom icon as lambda_11 but under its own key, so each call site keeps a
     * separate group.
     */
    internal val lambda_13: @Composable () -> Unit = composableLambdaInstance(
        key = -702355628,
        tracked = false,
        block = @Composable fun() {
            Icon(
                modifier = Modifier.size(24.dp),
                painter = painterResource(R.drawable.ic_sr_zoom),
                contentDescription = "Localized description"
            )
        }
    ) as @Composable () -> Unit

    internal val lambda_14: @Composable () -> Unit = composableLambdaInstance(
        key = -470687117,
        tracked = false,
        block = @Composable fun() {
            // Same size and description as the zoom icons, but drawn from the ic_sr_cpa drawable.
            Icon(
                modifier = Modifier.size(24.dp),
                painter = painterResource(R.drawable.ic_sr_cpa),
                contentDescription = "Localized description"
            )
        }
    ) as @Composable () -> Unit

    /**
     * Button label for the bridge test entry, built with the same RowScope pattern as the other
     * labels.
     */
    internal val lambda_15: @Composable RowScope.() -> Unit = composableLambdaInstance(
        key = -2073744705,
        tracked = false,
        block = @Composable fun RowScope.() { Text("Open Bridge Test") }
    ) as @Composable RowScope.() -> Unit
}
