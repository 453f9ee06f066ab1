/*
 * Holds one composable lambda that places a single TranscriptSummaryCard, fed fixed title, program
 * and image strings, inside a top-aligned, start-aligned column.
 */
package se.sr.android.player.transcript.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment

object `ComposableSingletons$TranscriptSummaryCardKt` {
    internal var lambda_1: @Composable () -> Unit = composableLambdaInstance(
        key = -447156197,
        tracked = false
    ) @Composable {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // All three arguments are literals, so every composition shows the same title, program
            // name and image source.
            TranscriptSummaryCard("Episode title", "program", "https://picsum.photos/200/300")
        }
    } as @Composable () -> Unit
}
