/*
 * Holds one composable lambda, created once with a fixed key and tracked set to false, that
 * renders TranscriptBetaInfo with no arguments.
 */
package se.sr.android.player.transcript.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$TranscriptBetaInfoKt` {
    internal var lambda_1: @Composable () -> Unit = composableLambdaInstance(
        key = 1406472221,
        tracked = false
    ) @Composable {
        TranscriptBetaInfo()
    } as @Composable () -> Unit
}
