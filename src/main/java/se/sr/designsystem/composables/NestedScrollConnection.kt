package se.sr.designsystem.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlin.math.abs

/**
 * The state is remembered once, so later changes to appBarHeight or onOffsetChanged are not picked
 * up.
 */
@Composable
fun rememberNestedScrollConnection(
    onOffsetChanged: (Float) -> Unit,
    appBarHeight: Float
): NestedScrollConnection = remember {
    // This starts fully expanded and is kept between 0 and appBarHeight.
    var currentHeight = appBarHeight
    object : NestedScrollConnection {
        override fun onPreScroll(
            available: Offset,
            source: NestedScrollSource
        ): Offset {
            // adjust the height of the top bar, kept between zero and the full height
            val previousHeight = currentHeight
            // A negative y (scrolling up) shrinks the bar. For example, with a height of 100 and
            // current 30, y = -50 gives 0.
            currentHeight = previousHeight.plus(available.y)
                .coerceIn(
                    minimumValue = 0f,
                    maximumValue = appBarHeight
                )

            // decide whether we should consume the event or not based on whether the bar is expanded/collapsed already.
            // The event is passed on to the parent only once the app bar is fully collapsed or expanded.
            // This is to prevent both list and appBar from scrolling at the same time.
            return if (
                abs(currentHeight) == appBarHeight || abs(currentHeight) == 0f
            ) {
                // At either limit nothing is consumed, so the list scrolls instead. The offset
                // callback is not sent on this path, so the last reported value can lag behind the
                // final clamp.
                super.onPreScroll(available, source)
            } else {
                onOffsetChanged(currentHeight)
                // All of the delta is consumed while the bar is between its limits, even when only
                // part of it was needed to reach a limit.
                available
            }
        }

        /**
         * A fling snaps the bar fully open or closed but does not reset currentHeight, and no
         * velocity is consumed.
         */
        override suspend fun onPreFling(available: Velocity): Velocity {
            // A velocity of exactly zero counts as downward, so it expands the bar.
            if (available.y < 0f) {
                // user is scrolling up. thus, the top bar collapses
                onOffsetChanged(0f)
            } else {
                // user scrolled down or flung downward. thus, the top bar expands again
                onOffsetChanged(appBarHeight)
            }
            return super.onPreFling(available)
        }
    }
}
