/*
 * Shows the held tooltip when invoked, suspending the caller while the tooltip state's show call
 * runs.
 */
package se.sr.android.develop.playground

import androidx.compose.material3.TooltipState
import kotlinx.coroutines.CoroutineScope

internal class PlaygroundTooltipShower(
    private val tooltipState: TooltipState,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        tooltipState.show()
    }
}
