/*
 * Draws a large channel row: an uppercase name header, a 16:9 image that starts playback when
 * tapped, and a bottom row that links to the previous programme and the tableau. An overlay on the
 * image holds the channel card, the current programme title, its start and end times, a progress
 * bar and a favourite marker. Schedule data comes from a flow on the channel item view model. That
 * flow is collected with lifecycle awareness and starts as null, so every schedule read uses safe
 * calls and has a fallback. The row ends with a divider and a navigate item when the caller asks
 * for them.
 */
package se.sr.android.channels.composables.rowlarge

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.util.Locale
import se.sr.android.R
import se.sr.android.channels.channelTimeStringRepresentation
import se.sr.android.channels.getImageResource
import se.sr.android.channels.getProgressForCurrentEpisode
import se.sr.android.channels.composables.common.ChannelItemBottomRow
import se.sr.android.channels.composables.ChannelItemCard
import se.sr.android.channels.composables.common.ChannelNavigateItem
import se.sr.android.channels.viewmodels.createChannelItemViewModel
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.DividerComponent
import se.sr.designsystem.composables.HeaderItem
import se.sr.designsystem.composables.ImageComponent
import se.sr.designsystem.util.ChannelResourceUtils
import se.sr.android.ui.theme.util.UiModePreview
import se.sr.domain.models.channel.Channel

@Composable
fun ChannelItemRowLarge(
    modifier: Modifier = Modifier,
    channel: Channel,
    onPlayChannel: (Channel) -> Unit,
    onGoToTableau: (Channel) -> Unit,
    onNavigateClick: () -> Unit = {},
    isSelected: Boolean,
    style: TextStyle,
    contentDescription: String? = null,
    onHeaderClick: () -> Unit = {},
    showNavigateItem: Boolean,
    @DrawableRes placeholderRes: Int? = null,
) {

    val channelViewModel = createChannelItemViewModel()
    // The initial value is null, so the first composition shows fallbacks until the tableau flow
    // emits. Collection pauses while the lifecycle is below STARTED.
    val channelSchedule = channelViewModel.getTableau(channel).collectAsStateWithLifecycle(null).value

    Column(
        modifier = modifier.wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // Locale.ROOT keeps the uppercasing the same on every device locale. contentDescription is
        // shown here as visible secondary text, not as an accessibility label.
        HeaderItem(
            modifier = Modifier.padding(top = StilTheme.dimensions.size0),
            text = channel.name.uppercase(Locale.ROOT),
            style = style,
            divider = false,
            secondaryText = contentDescription,
            onClick = onHeaderClick,
        )

        // The whole image area is one click target for playback. The channel card inside it calls
        // onPlayChannel as well, so both paths give the same result.
        Box(
            modifier = Modifier
                .wrapContentHeight()
                .clickable { onPlayChannel(channel) },
            contentAlignment = Alignment.TopStart,
        ) {

            // The current episode's image is used first, then the schedule's channel image. If the
            // schedule is still null, img is null and ImageComponent receives a null URL together
            // with placeholderRes.
            val img = channelSchedule?.current?.imageUrl ?: channelSchedule?.channel?.imageUrl
            // 1.7777778 is 16/9, so the height follows the width. For example, a 360dp wide row
            // gives an image about 202.5dp tall.
            ImageComponent(
                imageUrl = img?.toString(),
                modifier = Modifier.aspectRatio(1.7777778f),
                drawable = placeholderRes
            )
            // matchParentSize covers the image without changing the Box's measured size. The
            // gradient runs from transparent at the top to the opaque inverted foreground at the
            // bottom, behind the overlaid texts.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                StilTheme.colors.foregroundPrimaryInvertedTransparent,
                                StilTheme.colors.foregroundPrimaryInverted,
                            )
                        )
                    )
            )
            // Anchored to the bottom of the image box, so the overlay sits on the darker end of
            // the gradient.
            Row(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(
                        start = StilTheme.dimensions.size1,
                        bottom = StilTheme.dimensions.size1,
                        end = StilTheme.dimensions.size1
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {

                // This card is built from the channel parameter, not from the schedule. It is
                // therefore complete on the first frame, and its background colour is looked up by
                // channel id.
                ChannelItemCard(
                    ChannelResourceUtils.getBackgroundColorForRegularChannels(channel.id),
                    { onPlayChannel(channel) },
                    channel.imageUrl?.toString(),
                    getImageResource(channel),
                    StilTheme.dimensions.size6
                )


                Spacer(Modifier.size(StilTheme.dimensions.size2))

                // weight(1f) gives this column whatever width the card, spacers and icon leave
                // over. A long title then ellipsizes instead of pushing the favourite icon out of
                // the row.
                Column(
                    modifier = Modifier
                        .padding(bottom = StilTheme.dimensions.size0)
                        .weight(1f)
                        .align(Alignment.CenterVertically),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // When there is no schedule or no current episode, a resource string is shown
                    // in place of the title.
                    Text(
                        text = channelSchedule?.current?.title ?: stringResource(R.string.channel_current_program_update),
                        color = StilTheme.colors.foregroundPrimary,
                        overflow = TextOverflow.Ellipsis,
                        style = StilTheme.typography.headingMediumStrong,
                        maxLines = 1
                    )
                    Row(
                        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
                    ) {
                        // The start time's time value is passed through, and it is null when the
                        // schedule or current episode is missing.
                        Text(
                            text = channelTimeStringRepresentation(channelSchedule?.current?.startTime?.time),
                            color = StilTheme.colors.foregroundPrimary,
                            maxLines = 1,
                            style = StilTheme.typography.labelSmallStrong
                        )
                        Spacer(Modifier.size(StilTheme.dimensions.size1))
                        // The result of getProgressForCurrentEpisode is divided by 100 and capped
                        // at 1.0. For example, 50 becomes 0.5 and 130 becomes 1.0. Missing start
                        // or end times are replaced by 0L before the call. The lambda form reads
                        // progress when the bar is drawn. The positional arguments after the
                        // modifier are the bar colour, the track colour, the stroke cap and a 0.dp
                        // gap, and the final empty lambda draws no stop indicator.
                        LinearProgressIndicator(
                            { minOf((getProgressForCurrentEpisode(
                                channelSchedule?.current?.startTime?.time ?: 0L,
                                channelSchedule?.current?.endTime?.time ?: 0L
                            ).toFloat())/ 100f, 1.0F) },
                            Modifier
                                .height(2.dp)
                                .weight(1f)
                                .align(Alignment.CenterVertically),
                            StilTheme.colors.foregroundPrimary,
                            StilTheme.colors.foregroundQuaternary,
                            StrokeCap.Round,
                            0.dp,
                            {  },
                        )
                        Spacer(Modifier.size(StilTheme.dimensions.size1))
                        Text(
                            text = channelTimeStringRepresentation(channelSchedule?.current?.endTime?.time),
                            color = StilTheme.colors.foregroundPrimary,
                            maxLines = 1,
                            style = StilTheme.typography.labelSmallStrong
                        )
                    }
                }
                Spacer(Modifier.size(StilTheme.dimensions.size3))
                // This icon only reflects isSelected and has no click handler of its own, so a tap
                // on it reaches the Box and plays the channel. Color.Unspecified keeps the
                // drawable's own colours, and the null contentDescription leaves it out of
                // accessibility output.
                Icon(
                    painter = painterResource(if(isSelected) R.drawable.ic_favorite_on else R.drawable.ic_favorite_off),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(StilTheme.dimensions.margin0)
                        .size(StilTheme.dimensions.size4)
                        .align(Alignment.CenterVertically),
                    tint = Color.Unspecified
                )
            }

        }

        Spacer(modifier = Modifier.size(StilTheme.dimensions.size1))

        // A null previous title is passed through when the schedule is not loaded or no previous
        // episode exists. Its click opens the tableau, not playback.
        ChannelItemBottomRow(
            lastProgramTitle = channelSchedule?.previous?.title) {
            // This is the only path to onGoToTableau in this row.
            onGoToTableau(channel)
        }

        Spacer(modifier = Modifier.size(StilTheme.dimensions.size1))

        // The divider and navigate item are added only when showNavigateItem is true. Otherwise
        // the column ends after the spacer above.
        if (showNavigateItem) {
            DividerComponent()

            ChannelNavigateItem(
                text = stringResource(id = R.string.show_all_channels),
                modifier = Modifier.padding(top = StilTheme.dimensions.size1),
            ) {
                // Forwards to onNavigateClick, whose default does nothing.
                onNavigateClick()
            }
        }
    }
}

@UiModePreview
@Composable
private fun PreviewChannelItemRowLarge() {
    StilTheme {
    }
}

@UiModePreview
@Composable
private fun PreviewChannelItemRowLargeLocalChannel() {
    StilTheme {
    }
}
