/*
 * Shows one transcript segment as a clickable column, with its formatted start time above its
 * text. Both are colored by whether the given playback time falls within the segment's time marks.
 * A click hands the segment's start in milliseconds back to the caller.
 */
package se.sr.android.player.transcript.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import se.sr.core.time.TimeUtilities
import se.sr.designsystem.StilTheme
import se.sr.android.ui.theme.util.UiModePreview
import se.sr.domain.models.transcript.Segment
import se.sr.domain.models.transcript.TimeMark
import se.sr.domain.models.transcript.isWithinTimeMarks

/**
 * The highlight only moves when the caller recomposes this row with a new currentTime.
 */
@Composable
fun TranscriptSegmentRow(
    segment: Segment,
    currentTime: Long,
    onSegmentClicked: (Long) -> Unit,
) {
    Column(
        modifier = Modifier.clickable {
            // A click reports the segment's start, not the position clicked, so the preview
            // segment reports 0.
            onSegmentClicked(segment.time.startMilliSeconds)
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Highlight the segment that is currently playing
        val textColor = if (segment.isWithinTimeMarks(currentTime)) {
            StilTheme.colors.foregroundPrimary
        } else {
            StilTheme.colors.foregroundSecondaryInverted
        }
        // The start is turned into a Duration before formatting. For example, 27000 becomes 27
        // seconds.
        Text(
            text = TimeUtilities.formatDuration(
                segment.time.startMilliSeconds.toDuration(DurationUnit.MILLISECONDS)
            ),
            color = textColor,
            style = StilTheme.typography.labelSmallStrong,
        )
        // This text shares textColor with the timestamp, so the two highlight together.
        Text(
            text = segment.text,
            color = textColor,
            style = StilTheme.typography.headingLargeStrong,
        )
    }
}

@UiModePreview
@Composable
private fun PreviewSegmentRow() {
    StilTheme {
        // The sample segment spans 0 to 27000 ms, and currentTime sits exactly on its start
        // boundary.
        TranscriptSegmentRow(
            segment = Segment(
                time = TimeMark(
                    startMilliSeconds = 0,
                    endMilliseconds = 27000,
                ),
                text = "No pain, no gain, that's the common phrase we are used to since the"
            ),
            currentTime = 0,
            onSegmentClicked = {}
        )
    }
}
