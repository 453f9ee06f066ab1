/*
 * Holds one composable lambda that stacks two TranscriptSegmentRow instances in a top-aligned,
 * start-aligned column, so a row labelled active and one labelled inactive can be compared.
 */
package se.sr.android.player.transcript.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import se.sr.domain.models.transcript.Segment
import se.sr.domain.models.transcript.TimeMark

object `ComposableSingletons$TranscriptSegmentRowKt` {
    internal var lambda_1: @Composable () -> Unit = composableLambdaInstance(
        key = 1498204577,
        tracked = false
    ) @Composable {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Both rows receive the same value 1L as their second argument. 1L equals the upper
            // value of this row's TimeMark(0, 1), while the next row's values 2 and 3 both lie
            // above it.
            TranscriptSegmentRow(Segment(TimeMark(0L, 1L), "Segment Active"), 1L, {})
            TranscriptSegmentRow(Segment(TimeMark(2L, 3L), "Segment InActive"), 1L, {})
        }
    } as @Composable () -> Unit
}
