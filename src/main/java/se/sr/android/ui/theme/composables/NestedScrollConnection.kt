/*
 * Builds a nested scroll connection that lets a collapsing app bar take vertical scroll before the
 * scrolling child does. It tracks the bar's visible height between zero and appBarHeight and
 * reports each partial height through onOffsetChanged. On a fling it snaps the bar fully open or
 * shut.
 */
package se.sr.android.ui.theme.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlin.math.absoluteValue

@Composable
fun rememberNestedScrollConnection(
    onOffsetChanged: (Float) -> Unit,
    appBarHeight: Float
): NestedScrollConnection {
    // remember has no keys, so the connection and its tracked height are built once, and later
    // appBarHeight or callback values are not picked up.
    return remember {
        var currentHeight = appBarHeight.toFloat()
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // Example with appBarHeight 200: starting at 200, a drag of -50 gives 150, which
                // is reported and consumed. Starting at 20, a drag of -50 clamps to 0, so that
                // step is not reported and passes to the child.
                currentHeight = (currentHeight + available.y).coerceIn(0f, appBarHeight.toFloat())

                // The scroll is consumed only while the app bar is partly collapsed
                return if ((currentHeight.absoluteValue == appBarHeight.toFloat()) || (currentHeight.absoluteValue == 0.0f)) {
                    super.onPreScroll(available, source)
                } else {
                    onOffsetChanged(currentHeight)
                    available
                }
            }

            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource
            ): Offset = super.onPostScroll(consumed, available, source)

            override suspend fun onPreFling(available: Velocity): Velocity {
                // A negative vertical velocity snaps the bar shut; any other velocity, zero
                // included, snaps it open. The tracked height is set to the same limit.
                if (available.y < 0.0f) {
                    currentHeight = 0.0f
                    onOffsetChanged(0.0f)
                } else {
                    currentHeight = appBarHeight.toFloat()
                    onOffsetChanged(appBarHeight.toFloat())
                }

                // The default returns zero, so the whole fling velocity still goes to the child.
                return super.onPreFling(available)
            }

            override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity = super.onPostFling(consumed, available)

        }
    }
}
