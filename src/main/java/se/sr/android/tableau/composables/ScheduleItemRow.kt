/*
 * Renders one schedule entry as a clickable row: the time formatted by DateUtil on a single line,
 * a gap, then a column with a one-line title and an optional subtitle, followed by an inset
 * divider. Every click anywhere inside the row calls onOpen. A preview renders this row once with
 * a subtitle and once without.
 */
package se.sr.android.tableau.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import se.sr.core.time.DateUtil
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.DividerComponent
import se.sr.android.ui.theme.util.AllCustomPreviews

@AllCustomPreviews
@Composable
fun PreviewScheduleItemRow(
    @PreviewParameter(LoremIpsum::class) loremIpsum: String
) {
    StilTheme {
        val text = loremIpsum
        Column(Modifier, Arrangement.Top, Alignment.Start) {
            // The first row caps the subtitle at 300 characters of the sample text; the second
            // omits it to show the null case.
            ScheduleItemRow(System.currentTimeMillis(), text, text.take(300)) {}
            ScheduleItemRow(System.currentTimeMillis(), text) {}
        }
    }
}

@Composable
fun ScheduleItemRow(time: Long, title: String, subtitle: String? = null, onOpen: () -> Unit) {
    // Padding comes before clickable, so the click target and its feedback cover only the area
    // inside the margin, not the margin itself.
    val modifier = Modifier
        .padding(StilTheme.dimensions.margin2)
        .fillMaxWidth().clickable { onOpen() }
    Row(modifier, Arrangement.Start, Alignment.Top) {
        Text(
            DateUtil.toTime(time),
            color = StilTheme.colors.foregroundPrimary,
            textAlign = TextAlign.Left,
            maxLines = 1,
            style = StilTheme.typography.headingSmallStrong
        )

        // Horizontal gap separating the time from the title column.
        Spacer(Modifier.width(StilTheme.dimensions.margin2))

        Column(Modifier, Arrangement.Top, Alignment.Start) {
            Text(
                title,
                color = StilTheme.colors.foregroundPrimary,
                textAlign = TextAlign.Left,
                maxLines = 1,
                style = StilTheme.typography.headingSmallStrong
            )

            Spacer(Modifier.width(StilTheme.dimensions.margin5))

            // A null subtitle emits nothing, so the column holds only the title; unlike the title,
            // the subtitle has no line limit.
            subtitle?.let {
                Text(
                    it,
                    color = StilTheme.colors.foregroundPrimary,
                    textAlign = TextAlign.Left,
                    style = StilTheme.typography.bodySmall,
                    modifier = Modifier.padding(top = StilTheme.dimensions.size1)
                )
            }
        }
    }
    // The divider is emitted beside the Row, not inside it, so it lands below the row only when
    // the caller lays children out vertically, as the preview's Column does.
    DividerComponent(Modifier.padding(horizontal = StilTheme.dimensions.margin2))
}
