/*
 * Renders one schedule entry as a horizontal row. On the left is a start-time and thumbnail
 * column; on the right are a title, an optional subtitle, a date/clock/duration line and a
 * progress bar, followed by a spacer and a divider. Every value comes in as a parameter, and the
 * only other inputs read are StilTheme dimensions, colors and typography plus string and drawable
 * resources. Taps are split: the thumbnail box calls onPlay and the text column calls onOpen, so
 * the two actions have separate hit areas. A preview stacks a non-live row with subtitle and
 * placeholder above a live row without them.
 */
package se.sr.android.tableau.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.min
import se.sr.android.R
import se.sr.core.time.DateUtil
import se.sr.core.time.TimeUtilities
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.DividerComponent
import se.sr.designsystem.composables.DottedRowView
import se.sr.designsystem.composables.ImageComponent
import se.sr.android.ui.theme.util.AllCustomPreviews
import se.sr.designsystem.util.DottedRowItemData
import se.sr.designsystem.util.RowColor

/**
 * Stateless composable. The progress value is divided by 100 for the bar, so 50 gives half a bar
 * and 250 still gives a full one. The live flag only swaps the play icon and its content
 * description. The function emits three siblings (the Row, a Spacer and a divider) straight into
 * the caller's layout, so the caller's container decides how they stack.
 */
@Composable
fun ScheduleItemLiveRow(
    time: Long,
    title: String,
    duration: Long,
    progress: Long,
    onOpen: () -> Unit,
    onPlay: () -> Unit,
    subtitle: String? = null,
    imageUrl: String? = null,
    placeholder: Int? = null,
    live: Boolean
) {
    // Read once per composition, so every child below uses the same theme tokens.
    val dimensions = StilTheme.dimensions
    val colors = StilTheme.colors
    val typography = StilTheme.typography

    // Padded at start, top and end but not at the bottom; the gap below comes from the Spacer
    // after this Row.
    Row(
        modifier = Modifier
            .padding(start = dimensions.margin2, top = dimensions.margin2, end = dimensions.margin2)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Limited to one line with ellipsis, so a long time string cannot grow beyond a single
            // line.
            Text(
                text = DateUtil.toTime(time),
                color = colors.foregroundPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                textAlign = TextAlign.Left,
                style = typography.headingSmallStrong,
            )
            Spacer(modifier = Modifier.height(dimensions.size1))
            // Only the thumbnail and its overlaid icon respond to onPlay; the time text above it
            // is not clickable.
            Box(modifier = Modifier.clickable { onPlay() }, contentAlignment = Alignment.TopStart) {
                // Width is fixed and height follows from the 16:9 ratio, so the thumbnail keeps
                // its size whether it shows the image, the placeholder or only the background
                // color.
                ImageComponent(
                    imageUrl = imageUrl,
                    modifier = Modifier
                        .clip(RoundedCornerShape(dimensions.size0))
                        .background(colors.foregroundTertiary)
                        .width(dimensions.size10)
                        .aspectRatio(16f / 9f),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    drawable = placeholder,
                )
                // Declared after the image inside the Box, so it draws on top, pinned to the
                // thumbnail's bottom-end corner.
                Icon(
                    painter = if (live) {
                        painterResource(id = R.drawable.ic_play_active)
                    } else {
                        painterResource(id = R.drawable.ic_play_small)
                    },
                    contentDescription = if (live) {
                        // The title is passed to format on the looked-up string, so its position
                        // in the description depends on the placeholder in that resource.
                        stringResource(R.string.program_active_content_description).format(title)
                    } else {
                        stringResource(R.string.program_play_content_description).format(title)
                    },
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(dimensions.size0)
                        .size(dimensions.size2),
                    tint = Color.Unspecified
                )
            }
        }

        // This inner Row only adds start padding between the thumbnail column and the text column.
        Row(
            modifier = Modifier.padding(start = dimensions.margin2)
        ) {
            // The whole text block, including the date line and progress bar, forms the onOpen hit
            // area.
            Column(
                modifier = Modifier.clickable { onOpen() },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title,
                    color = colors.foregroundPrimary,
                    maxLines = 1,
                    textAlign = TextAlign.Left,
                    style = typography.headingSmallStrong,
                )
                Spacer(modifier = Modifier.width(dimensions.margin5))
                // When subtitle is null nothing is emitted, so no extra vertical padding is left
                // in the column.
                subtitle?.let {
                    Text(
                        text = it,
                        modifier = Modifier.padding(
                            top = dimensions.size1,
                            bottom = dimensions.size1
                        ),
                        color = colors.foregroundPrimary,
                        textAlign = TextAlign.Left,
                        style = typography.bodySmall,
                    )
                }
                // Resolved here because DateUtil receives the localized words as arguments instead
                // of reading resources itself.
                val today = stringResource(id = R.string.today)
                val tomorrow = stringResource(id = R.string.tomorrow)
                // Builds the day label from time, with the today and tomorrow strings passed in
                // for its use.
                val dateString = DateUtil.toShortLogicString(time, today, tomorrow)
                Row(
                    modifier = Modifier.padding(bottom = dimensions.margin1)
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_age),
                        contentDescription = "",
                        modifier = Modifier
                            .height(dimensions.size2)
                            .padding(end = dimensions.size1)
                            .clip(RoundedCornerShape(Dp(2.0f)))
                    )
                    // This order sets the dotted sequence: day label, clock time, then duration.
                    // Day and duration are uppercased; the clock string is not.
                    val rowData = listOf(
                        dateString.uppercase(),
                        DateUtil.toClockString(time),
                        TimeUtilities.getStringFromDuration(duration).uppercase()
                    )
                    // Every item gets the primary color, and vertical centering lines the dotted
                    // text up with the age icon beside it.
                    DottedRowView(items = rowData.map { DottedRowItemData(it, color = RowColor.PRIMARY) },
                        modifier = Modifier.align(alignment = Alignment.CenterVertically))
                }
                // progress is a percentage, capped at a full bar
                LinearProgressIndicator(
                    progress = { min(progress / 100f, 1f) },
                    modifier = Modifier
                        .height(2.dp)
                        .fillMaxWidth(),
                    color = colors.foregroundPrimary,
                    trackColor = colors.foregroundQuaternary,
                    strokeCap = StrokeCap.Round,
                    gapSize = 0.dp,
                    drawStopIndicator = {}
                )
            }
        }
    }

    // Lies outside the Row, so it spaces the entry from the divider within the caller's layout.
    Spacer(modifier = Modifier.height(dimensions.size2))
    DividerComponent(
        modifier = Modifier.padding(horizontal = dimensions.margin2)
    )
}

/**
 * Two rows are stacked in a Column so the non-live and live states can be compared.
 */
@AllCustomPreviews
@Composable
private fun PreviewScheduleItemLiveRow(@PreviewParameter(LoremIpsum::class) loremIpsum: String) {
    StilTheme {
        Column {
            // Non-live case with subtitle and placeholder. The duration is 60 * 60 * 1000 =
            // 3,600,000, the number of milliseconds in an hour, and progress 50 draws half the
            // bar.
            ScheduleItemLiveRow(
                time = System.currentTimeMillis(),
                title = loremIpsum,
                duration = 60 * 60 * 1000,
                progress = 50,
                onPlay = {},
                onOpen = {},
                subtitle = loremIpsum.take(500),
                placeholder = 2131230954,
                live = false
            )
            // Live case that leaves subtitle, imageUrl and placeholder at their null defaults. The
            // subtitle Text is skipped, and the image component gets neither a url nor a drawable.
            ScheduleItemLiveRow(
                time = System.currentTimeMillis(),
                title = loremIpsum,
                duration = 60 * 60 * 1000,
                progress = 50,
                onPlay = {},
                onOpen = {},
                live = true
            )
        }
    }
}
