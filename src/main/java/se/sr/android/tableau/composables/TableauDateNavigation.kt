/*
 * Shows a header followed by one tappable row per day offset in a range counted from a start date,
 * and hands the chosen day's Date to the caller. For each offset, getTableauText shifts the start
 * date and picks a label, which is passed to TableauDateRow with a click lambda carrying the
 * shifted Date.
 */
package se.sr.android.tableau.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import java.util.Date
import kotlin.Pair
import se.sr.android.R
import se.sr.core.time.TimeUtil
import se.sr.core.time.TimeUtil.asDate
import se.sr.core.time.TimeUtil.asLocalDateTime
import se.sr.core.time.TimeUtil.asString
import se.sr.designsystem.StilTheme
import se.sr.android.ui.theme.util.UiModePreview

@[UiModePreview Composable]
fun PreviewTableauDateNavigation() {
    StilTheme {
    }
}

@Composable
fun TableauDateNavigation(
    header: String,
    startDate: Date,
    range: IntRange,
    onClick: (date: Date) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(StilTheme.dimensions.size2))
        Text(
            text = header,
            style = StilTheme.typography.headingMediumStrong,
            color = StilTheme.colors.foregroundPrimary,
            modifier = Modifier
                .padding(
                    horizontal = StilTheme.dimensions.margin2,
                    vertical = StilTheme.dimensions.margin1
                )
        )
        Spacer(modifier = Modifier.height(StilTheme.dimensions.size0))

        // Offsets are relative to startDate, so the range -1..5 gives yesterday, today, tomorrow
        // and then four dated rows for offsets 2 to 5; an empty range leaves only the header.
        range.forEach { index ->
            val tableauText = getTableauText(startDate, index)
            // The first character is title-cased so a lowercase weekday name starts with a
            // capital; the lambda is remembered per Pair and onClick, so it is rebuilt only when
            // either changes.
            TableauDateRow(
                title = tableauText.first.replaceFirstChar { it.titlecase() },
                onClick = remember(tableauText, onClick) {
                    { onClick(tableauText.second) }
                }
            )
        }
    }
}

// Yesterday, today and tomorrow get fixed labels; other days show weekday and date.
@Composable
private fun getTableauText(date: Date, index: Int): Pair<String, Date> {
    // Adding days to the local date-time keeps the clock time, so index 2 from a Monday start
    // gives Wednesday at the same hour.
    val time = date.asLocalDateTime().plusDays(index.toLong())

    val text = when (index) {
        -1 -> stringResource(R.string.tableau_yesterday)
        0 -> stringResource(R.string.tableau_today)
        1 -> stringResource(R.string.tableau_tomorrow)
        else -> time.asString("EEEE, d MMMM").orEmpty()
    }

    // This Date is what onClick receives, so a tap reports the shifted day rather than startDate.
    return text to time.asDate()
}
