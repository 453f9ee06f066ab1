/*
 * Draws a large "right now" card for a channel: a 16:9 image with a gradient over it, and along
 * its bottom edge a row with ChannelItemCard, the current title, a start/end time strip with a
 * progress bar, and a play or pause icon. Below the image, ChannelItemBottomRow gets the next
 * title. Tapping anywhere on the image area calls onPlayChannel, and onGoToTableau is only passed
 * on to the bottom row. The preview at the end feeds fixed sample values through the same
 * composable inside StilTheme.
 */
package se.sr.android.channels.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import se.sr.android.R
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.ImageComponent
import se.sr.android.ui.theme.util.AllCustomPreviews

/**
 * progress is read as a percentage and scaled to the bar's 0 to 1 range. A null title,
 * startTimeText or endTimeText is replaced by a placeholder, so the layout never collapses.
 * imageUrl and previewDrawable both go to ImageComponent, and channelImageUrl and channelDrawable
 * both go to ChannelItemCard.
 */
@Composable
fun ChannelRightNowLarge(
    title: String?,
    channelColor: Int,
    nextTitle: String?,
    progress: Int,
    onGoToTableau: () -> Unit,
    onPlayChannel: () -> Unit,
    isPlaying: Boolean,
    modifier: Modifier = Modifier,
    imageUrl: String? = null,
    @DrawableRes channelDrawable: Int? = null,
    channelImageUrl: String? = null,
    startTimeText: String? = null,
    endTimeText: String? = null,
    previewDrawable: Int? = null,
){
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The whole image area, overlay and info row included, is one click target for
        // onPlayChannel. ChannelItemCard also receives onPlayChannel.
        Box(modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(
                onClick = { onPlayChannel() },
            )) {
            // Because the parent Box wraps its content height, the 16:9 aspect ratio on the image
            // sets the card's height, which the overlay and the bottom row then follow.
            ImageComponent(
                imageUrl = imageUrl, modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(16f / 9f),
                previewResId = previewDrawable,
            )
            // matchParentSize sizes the overlay to the image without changing the Box's measured
            // size. Being declared after the image, it is drawn on top, shading from the
            // transparent variant at the top to the opaque inverted colour at the bottom where the
            // text sits.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(
                        Brush.verticalGradient(
                            colors = listOf(
                                StilTheme.colors.foregroundPrimaryInvertedTransparent,
                                StilTheme.colors.foregroundPrimaryInverted,
                            ),
                        ),
                    )
            )
            // Aligned to the Box's bottom centre, this row is laid over the lower part of the
            // image rather than placed below it.
            Row(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(
                        start = StilTheme.dimensions.size1,
                        end = StilTheme.dimensions.size1,
                        bottom = StilTheme.dimensions.size2,
                    )
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                ChannelItemCard(
                    channelColor = channelColor,
                    onPlayChannel = onPlayChannel,
                    channelImageUrl = channelImageUrl,
                    channelDrawable = channelDrawable,
                    size = StilTheme.dimensions.size6,
                )
                Spacer(Modifier.size(StilTheme.dimensions.size2))
                // weight(1f) gives this column whatever width is left between the card and the
                // icon, so a long title is cut with an ellipsis instead of pushing the icon out of
                // the row.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.CenterVertically),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A null title shows the placeholder string resource. A non-null title is
                    // capped to one line.
                    Text(
                        text = title ?: stringResource(R.string.landingview_channel_title_placeholder),
                        color = StilTheme.colors.foregroundPrimary,
                        style = StilTheme.typography.h3,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ){
                        Text(
                            text = startTimeText ?: "00:00",
                            color = StilTheme.colors.foregroundPrimary,
                            style = StilTheme.typography.body,
                            maxLines = 1
                        )
                        Spacer(modifier = Modifier.size(StilTheme.dimensions.size1))
                        // Integer progress is divided as a float, so 50 gives 0.5, and 150 gives
                        // 1.5, which minOf caps at 1. Only the upper end is clamped. An empty stop
                        // indicator and zero gap give one continuous bar.
                        LinearProgressIndicator(
                            progress = { minOf(progress / 100f, 1f) },
                            modifier = Modifier
                                .height(2.dp)
                                .weight(1f)
                                .align(Alignment.CenterVertically),
                            color = StilTheme.colors.foregroundPrimary,
                            trackColor = StilTheme.colors.foregroundQuaternary,
                            strokeCap = StrokeCap.Round,
                            gapSize = 0.dp,
                            drawStopIndicator = {}
                        )
                        Spacer(modifier = Modifier.size(StilTheme.dimensions.size1))
                        Text(
                            text = endTimeText ?: "00:00",
                            color = StilTheme.colors.foregroundPrimary,
                            style = StilTheme.typography.body,
                            maxLines = 1
                        )
                    }
                }
                Spacer(Modifier.size(StilTheme.dimensions.size3))
                // The icon only reflects isPlaying, showing pause while playing and play
                // otherwise. It has no click handler of its own, so taps reach the surrounding
                // Box. Color.Unspecified keeps the drawable's own colours.
                Icon(
                    painter = painterResource(
                        if (isPlaying) R.drawable.pauseicondefaultfill_round else R.drawable.playicondefaultfill_round
                    ),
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
        // The next-title row sits outside the clickable Box, so tapping it does not start
        // playback. It uses onGoToTableau instead.
        ChannelItemBottomRow(
            nextTitle = nextTitle,
            onGoToTableau = onGoToTableau,
        )
        Spacer(modifier = Modifier.size(StilTheme.dimensions.size1))
    }
}

/**
 * The preview uses a deliberately long title to exercise the one-line ellipsis, and progress 50 to
 * draw a half-filled bar. The value from ChannelDrawables.get("p1") reaches ImageComponent as
 * previewResId, since no imageUrl is given.
 */
@AllCustomPreviews
@Composable
fun PreviewChannelRightNowLarge(){
    StilTheme{
        ChannelRightNowLarge(
            title = "Something interesting programe here hopefully it will be long",
            channelColor = ContextCompat.getColor(LocalContext.current, R.color.p1),
            nextTitle = "Next title",
            progress = 50,
            onGoToTableau = {},
            onPlayChannel = {},
            isPlaying = true,
            startTimeText = "12:00",
            endTimeText = "12:59",
            previewDrawable = ChannelDrawables.get("p1")
        )
    }
}
