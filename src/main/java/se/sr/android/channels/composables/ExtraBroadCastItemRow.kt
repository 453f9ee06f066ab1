/*
 * Renders one row for an extra broadcast in a channel list, choosing a live or a scheduled layout
 * by comparing the clock with the broadcast's start and end. Live rows show a thumbnail with a
 * play icon, a status line of dotted items and a progress bar. Scheduled rows show the start time
 * in place of the thumbnail. The whole row takes clicks, but only live rows pass them on to
 * onPlay. The helpers at the end each read Clock.now() on their own, so each one uses its own
 * moment in time.
 */
package se.sr.android.channels.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import se.sr.core.time.Clock
import se.sr.core.time.SwedishDateFormat
import se.sr.core.time.TimeUtilities
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.DividerComponent
import se.sr.designsystem.composables.DottedRowView
import se.sr.designsystem.util.DottedRowItemData
import se.sr.designsystem.util.RowColor
import se.sr.android.ui.theme.util.UiModePreview
import java.util.Date
import se.sr.android.channels.R

/**
 * Stacks a content row above a spacer and a divider inside one clickable column; nothing is drawn
 * for an image URL, because the thumbnail is always the local placeholder drawable.
 */
@Composable
internal fun ExtraBroadCastItemRow(
    name: String,
    description: String,
    startDate: Date,
    endDate: Date,
    onPlay: () -> Unit,
) {
    // Read once per composition from the clock rather than from observed state, so nothing here
    // recomposes the row when the current time crosses the start or end.
    val isLive = isLive(startDate, endDate)
    // Remembered so the ripple keeps its press state across recompositions instead of getting a
    // fresh source each time.
    val interactionSource = remember { MutableInteractionSource() }
    // Bounded, so the ripple stays inside the column's bounds.
    val indicator = ripple(bounded = true)
    // Only a broadcast that is currently live can be played
    val onClick = remember(onPlay, isLive) { { if (isLive) onPlay() } }

    Column(
        Modifier.wrapContentHeight()
            .padding(top = dimensionResource(id = R.dimen.StilTheme_Margin0_25dp))
            .then(Modifier.clickable(
                interactionSource = interactionSource,
                indication = indicator,
                onClick = onClick,
            )),
    ) {
        Row(
            Modifier.wrapContentHeight(),
            verticalAlignment = Alignment.Top,
        ) {
            // Reads the clock again instead of reusing the isLive value computed above.
            if (isLive(startDate, endDate)) {
                // The clip comes before the padding and width, so the rounded corners apply to the
                // whole padded 80dp box.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(3.dp))
                        .then(Modifier
                            .padding(start = StilTheme.dimensions.margin2)
                            .width(80.dp)
                            .wrapContentHeight()),
                    contentAlignment = Alignment.TopStart,
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.image_placeholder_square),
                        contentDescription = "",
                        modifier = Modifier.padding(vertical = StilTheme.dimensions.margin0),
                        contentScale = ContentScale.Fit,
                    )
                    // Aligned to the bottom end of the Box, so it is drawn over the corner of the
                    // placeholder image rather than beside it.
                    Icon(
                        painter = painterResource(id = R.drawable.icon_play_button_08box),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(StilTheme.dimensions.margin0)
                            .size(StilTheme.dimensions.size2)
                            .align(Alignment.BottomEnd),
                    )
                }
            }
            // For a start at 14:05 this shows "14:05", with no date, so a broadcast on another day
            // looks the same as one later today.
            if (!isLive) {
                Text(
                    text = SwedishDateFormat("HH:mm").format(startDate),
                    modifier = Modifier
                        .then(Modifier.padding(start = StilTheme.dimensions.margin2))
                        .then(Modifier.wrapContentWidth()),
                    color = StilTheme.colors.foregroundPrimary,
                    maxLines = 2,
                    style = StilTheme.typography.headingSmallStrong,
                )
            }
            // Fills the width that remains after the thumbnail or the time, with margin3 on both
            // sides.
            Column(
                Modifier
                    .then(Modifier.fillMaxWidth())
                    .then(Modifier.padding(horizontal = StilTheme.dimensions.margin3)),
            ) {
                Text(
                    text = name,
                    modifier = Modifier.then(Modifier.fillMaxWidth()),
                    color = StilTheme.colors.foregroundPrimary,
                    maxLines = 2,
                    style = StilTheme.typography.headingSmallStrong,
                )

                Spacer(Modifier.height(StilTheme.dimensions.margin0))
                Text(
                    text = description,
                    modifier = Modifier.wrapContentHeight(),
                    color = StilTheme.colors.foregroundSecondary,
                    maxLines = 4,
                    style = StilTheme.typography.bodySmall,
                )
                // The status line and progress bar appear only in the live layout, so scheduled
                // rows stay shorter.
                if (isLive) {
                    Spacer(Modifier.height(StilTheme.dimensions.margin0))
                    Row(
                        verticalAlignment = Alignment.Top,
                        modifier = Modifier.then(Modifier.fillMaxWidth()),
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.red_circle),
                            contentDescription = null,
                            modifier = Modifier.height(StilTheme.dimensions.size2),
                        )

                        // Three items in this order: the uppercased "now broadcasting" string
                        // resource, the start time and the rounded total length.
                        val dottedRowViewData = getDottedRowViewData(startDate, endDate)
                        Spacer(Modifier.size(StilTheme.dimensions.margin0))
                        DottedRowView(
                            items = dottedRowViewData,
                            modifier = Modifier.align(Alignment.CenterVertically),
                        )
                    }
                    Spacer(Modifier.size(StilTheme.dimensions.margin1))
                    // Passing a lambda lets the bar read progress when it draws; with no gap and
                    // an empty stop indicator it draws as one plain bar.
                    LinearProgressIndicator(
                        progress = { getProgressBarProgress(startDate, endDate) },
                        modifier = Modifier.padding(end = StilTheme.dimensions.margin2),
                        color = StilTheme.colors.foregroundPrimary,
                        trackColor = StilTheme.colors.foregroundSecondary,
                        gapSize = 0.dp,
                        drawStopIndicator = {},
                    )
                }
            }
        }
        // Bottom spacing and divider are shared by both layouts, and the placeholder repeats them
        // so the rows line up.
        Spacer(Modifier.size(StilTheme.dimensions.margin2))
        DividerComponent(Modifier.padding(StilTheme.dimensions.margin2))
    }
}

/**
 * Takes the place of the broadcast rows while they load or when they could not be loaded: an empty
 * row of about one broadcast row's height, with the same divider below it.
 */
@Composable
internal fun ExtraBroadCastItemRowPlaceholder() {
    // Uses the same top padding as the real row so the content does not shift when real rows
    // replace it.
    Column(Modifier.padding(top = dimensionResource(id = R.dimen.StilTheme_Margin0_25dp))) {
        Spacer(Modifier.fillMaxWidth().height(StilTheme.dimensions.size8))
        DividerComponent(Modifier.padding(StilTheme.dimensions.margin2))
    }
}

/**
 * Starts 30 minutes ago and ends in 30 minutes, so the preview is live with progress near 0.5.
 */
@UiModePreview
@Composable
fun PreviewExtraBroadCastItemRowLive() {
    StilTheme {
        ExtraBroadCastItemRow(
            name = "Extrasändning",
            description = "Beskrivning av sändningen",
            startDate = Date(Clock.now() - 30 * 60 * 1000L),
            endDate = Date(Clock.now() + 30 * 60 * 1000L),
            onPlay = {},
        )
    }
}

/**
 * Starts in one hour, so isLive is false and only the start time, name and description show.
 */
@UiModePreview
@Composable
fun PreviewExtraBroadCastItemRowScheduled() {
    StilTheme {
        ExtraBroadCastItemRow(
            name = "Extrasändning",
            description = "Beskrivning av sändningen",
            startDate = Date(Clock.now() + 60 * 60 * 1000L),
            endDate = Date(Clock.now() + 2 * 60 * 60 * 1000L),
            onPlay = {},
        )
    }
}

/**
 * Marked composable because stringResource can only be called during composition.
 */
@Composable
private fun getDottedRowViewData(startDate: Date, endDate: Date): List<DottedRowItemData> {
    val dottedRowViewData = mutableListOf<DottedRowItemData>()
    dottedRowViewData.add(
        DottedRowItemData(
            stringResource(id = R.string.Kanal_Vi_sander_nu).uppercase(),
            color = RowColor.SECONDARY,
        ),
    )
    dottedRowViewData.add(
        DottedRowItemData(
            SwedishDateFormat("HH:mm").format(startDate),
            color = RowColor.SECONDARY,
        ),
    )

    // Passes the whole length in milliseconds, not the time left; one hour is 3,600,000 ms
    // whatever the current time.
    val roundedHoursMinutes = TimeUtilities.getRoundedHoursMinutes(endDate.time - startDate.time)
    dottedRowViewData.add(
        DottedRowItemData(
            roundedHoursMinutes,
            color = RowColor.SECONDARY,
        ),
    )
    return dottedRowViewData
}

/**
 * Elapsed share of the broadcast: start 10:00, end 11:00, now 10:15 gives 15/60 = 0.25. minOf caps
 * it at 1 once the end passes, but there is no floor at 0; the only caller is the live branch,
 * where now is at or after the start. A zero duration is a float division by zero, which does not
 * throw.
 */
private fun getProgressBarProgress(startDate: Date, endDate: Date): Float {
    val now = Clock.now()
    val duration = (endDate.time - startDate.time).toFloat()
    return minOf((now - startDate.time).toFloat() / duration, 1.0f)
}

/**
 * Both ends are inclusive, so a broadcast whose end equals the current millisecond still counts as
 * live.
 */
@Composable
private fun isLive(startDate: Date, endDate: Date): Boolean {
    val now = Clock.now()
    return startDate.time <= now && now <= endDate.time
}
