/*
 * Suspends while showing the given tooltip state; it needs a coroutine caller.
 */
package se.sr.android.develop.playground

import androidx.compose.material3.TooltipState

internal suspend fun showSimpleTooltip(simpleTooltipState: TooltipState): Unit =
    simpleTooltipState.show()
