/*
 * Renders one live channel entry as a Compose row: a channel card, a text column with channel
 * name, episode title, time range and progress bar, a live icon, then a bottom row about the
 * previous episode and a divider. The ChannelWithSchedule extension derives every value from the
 * channel and its current and previous episodes and passes them to ChannelItemRow. Three of the
 * four click callbacks go to onPlayClicked and the bottom row's action goes to
 * onGoToChannelClicked. ChannelItemRow only lays out content and forwards callbacks; the only
 * thing it remembers is the row's interaction source.
 */
package se.sr.android.channels.localchannels.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import kotlin.math.min

import se.sr.android.channels.channelTimeStringRepresentation
import se.sr.android.channels.getImageResource
import se.sr.android.channels.getProgressForCurrentEpisode
import se.sr.android.channels.composables.common.ChannelItemBottomRow
import se.sr.android.channels.composables.ChannelItemCard
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.DividerComponent
import se.sr.android.ui.theme.util.AllCustomPreviews
import se.sr.designsystem.util.ChannelResourceUtils
import se.sr.domain.models.channel.Channel
import se.sr.domain.models.channel.ChannelWithSchedule
import se.sr.android.channels.R

/**
 * Maps a channel and its previous and current episode onto the row. Progress and both time labels come
 * from the current episode's start and end times, and lastProgramTitle is null when there is no previous
 * episode.
 */
@Composable
fun ChannelWithSchedule.AsChannelItemRow(
    onPlayClicked: (channel: Channel) -> Unit,
    onGoToChannelClicked: (channel: Channel) -> Unit,
    isPlaying: Boolean = false,
) {
    // The card icon, the text column and the live icon all call onPlayClicked with the same
    // channel, so each of these three tap targets starts playback. Only the bottom row leads to
    // the channel page.
    ChannelItemRow(
        title = current.title,
        channelTitle = channel.name,
        backgroundColor = ChannelResourceUtils.getBackgroundColorForRegularChannels(channel.id),
        lastProgramTitle = previous?.title,
        progress = getProgressForCurrentEpisode(current.startTime.time, current.endTime.time),
        onIconClick = { onPlayClicked(channel) },
        onTextClick = { onPlayClicked(channel) },
        onPlayButtonClick = { onPlayClicked(channel) },
        onTableauClick = { onGoToChannelClicked(channel) },
        isPlaying = isPlaying,
        imageUrl = channel.imageUrl.toString(),
        imageResource = getImageResource(channel),
        startTimeText = channelTimeStringRepresentation(current.startTime.time),
        endTimeText = channelTimeStringRepresentation(current.endTime.time),
    )
}

/**
 * Stateless layout with no defaults except the two image sources, which both default to null and
 * go straight to ChannelItemCard, where the choice between them is made. progress is read as a
 * percentage, so 45 fills 45% of the bar.
 */
@Composable
fun ChannelItemRow(
    title: String?,
    channelTitle: String,
    backgroundColor: Int,
    lastProgramTitle: String?,
    progress: Int,
    onIconClick: () -> Unit,
    onTextClick: () -> Unit,
    onPlayButtonClick: () -> Unit,
    onTableauClick: () -> Unit,
    isPlaying: Boolean,
    imageUrl: String? = null,
    @DrawableRes
    imageResource: Int? = null,
    startTimeText: String,
    endTimeText: String,
) {
    // Padding is applied on start, top and end only. The space below comes from the bottom
    // paddings of the inner row and the bottom row, placed just above the divider.
    Column(
        modifier = Modifier
            .padding(
                start = StilTheme.dimensions.margin2,
                top = StilTheme.dimensions.margin2,
                end = StilTheme.dimensions.margin2,
            )
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A tap on this row outside its inner click targets shows a bounded ripple but runs an
        // empty action. The interaction source is remembered so it is not recreated on every
        // recomposition.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(bottom = StilTheme.dimensions.margin2)
                .wrapContentHeight()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = true),
                    onClick = {},
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            ChannelItemCard(
                channelColor = backgroundColor,
                onPlayChannel = onIconClick,
                imageUrl = imageUrl,
                channelDrawable = imageResource,
            )
            Spacer(Modifier.width(StilTheme.dimensions.margin2))
            // weight(1f) gives this column all the width left after the card, the spacers and the
            // icon. Long names and titles therefore ellipsize instead of pushing the live icon out
            // of the row. Tapping anywhere in the column calls onTextClick.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .clickable(onClick = onTextClick)
                    .align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The channel name is uppercased at draw time, so callers pass it in its stored
                // case.
                Text(
                    text = channelTitle.uppercase(),
                    modifier = Modifier.padding(end = StilTheme.dimensions.margin1),
                    color = StilTheme.colors.foregroundPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = StilTheme.typography.labelXSmallStrong,
                )

                Spacer(Modifier.height(StilTheme.dimensions.margin0))

                // A null episode title falls back to a localized unknown-episode string, so the
                // line is never blank.
                Text(
                    text = title ?: stringResource(R.string.live_compose_unknown_episode_name),
                    modifier = Modifier.padding(end = StilTheme.dimensions.margin1),
                    color = StilTheme.colors.foregroundPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = StilTheme.typography.headingSmallStrong,
                )

                Spacer(Modifier.height(StilTheme.dimensions.margin0))

                // The two labels are joined with a spaced dash, for example "10:00 - 11:00" if the
                // labels are formatted that way. The time line has no overflow setting, unlike the
                // two lines above it.
                Text(
                    text = "$startTimeText - $endTimeText",
                    color = StilTheme.colors.foregroundPrimary,
                    maxLines = 1,
                    style = StilTheme.typography.labelSmall,
                )

                Spacer(Modifier.height(StilTheme.dimensions.margin1))

                // The percentage is scaled to 0..1 and capped at full. For example, 45 gives 0.45
                // and 130 gives 1.0. Passing a lambda means the value is read when the bar is
                // drawn.
                LinearProgressIndicator(
                    progress = { min(progress/100f, 1f) },
                    modifier = Modifier
                        .height(2.dp)
                        .fillMaxWidth(),
                    color = StilTheme.colors.foregroundPrimary,
                    trackColor = StilTheme.colors.foregroundQuaternary,
                    strokeCap = StrokeCap.Round,
                    gapSize = 0.dp,
                    drawStopIndicator = {}, // Do not show the stop indicator
                )
            }
            // This wider gap keeps the live icon clear of the text column's right edge.
            Spacer(Modifier.width(StilTheme.dimensions.margin4))

            // isPlaying swaps the static live drawable for its animated variant. Color.Unspecified
            // keeps the drawable's own colors, and the null description gives the icon no spoken
            // label.
            Icon(
                painter = painterResource(id = if (isPlaying) R.drawable.stil_state_live_animate else R.drawable.stil_state_live),
                contentDescription = null,
                modifier = Modifier
                    .padding(StilTheme.dimensions.margin0)
                    .size(StilTheme.dimensions.size4)
                    .align(Alignment.CenterVertically)
                    .clickable(onClick = onPlayButtonClick),
                tint = Color.Unspecified,
            )
        }
        // lastProgramTitle may be null when there is no previous episode, and the bottom row
        // receives it as is. Its action is wired to onTableauClick.
        ChannelItemBottomRow(
            lastProgramTitle = lastProgramTitle,
            modifier = Modifier.padding(bottom = StilTheme.dimensions.margin2),
            action = onTableauClick,
        )
        // The divider closes every row, so stacked rows are separated without extra spacing from
        // the caller.
        DividerComponent()
    }
}

@AllCustomPreviews
@Composable
private fun PreviewChannelItemRow() {
    StilTheme {
    }
}
