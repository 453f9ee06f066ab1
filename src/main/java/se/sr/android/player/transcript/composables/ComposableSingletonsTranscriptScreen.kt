/*
 * Holds one stored composable lambda that shows TranscriptScreen with do-nothing callbacks, so the
 * screen renders with no navigation or seeking attached.
 */
package se.sr.android.player.transcript.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$TranscriptScreenKt` {
    internal var lambda_1: @Composable () -> Unit = composableLambdaInstance(
        key = 360461121,
        tracked = false
    ) @Composable {
        // onSeek accepts its argument and discards it.
        TranscriptScreen(
            onNavigateUp = {},
            onSeek = { _ ->
            }
        )
    } as @Composable () -> Unit
}
