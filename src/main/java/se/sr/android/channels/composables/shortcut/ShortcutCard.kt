/*
 * Draws a square, clickable shortcut card for a channel. When the channel is the current live
 * item, it paints four white rounded bars over the channel image. The caller passes the animation
 * frame index and all bar geometry, so the card keeps no animation state of its own. It only looks
 * up each bar's height fraction in BAR_HEIGHT_PERCENTAGES and scales it. Tapping the card hands
 * the channel to onPlayChannel.
 */
package se.sr.android.channels.composables.shortcut

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import se.sr.designsystem.StilTheme
import se.sr.designsystem.util.ChannelResourceUtils
import se.sr.domain.models.channel.Channel

@Composable
fun ShortcutCard(
    channel: Channel,
    onPlayChannel: (channel: Channel) -> Unit,
    size: Dp,
    currentLiveItem: Int,
    animationValue: Int,
    yOffset: Float,
    height: Float,
    xOffset: Float,
    xBarOffset: Float,
    width: Float,
    cornerRadius: Float
) {
    // The lookup runs once and is kept across recompositions of this call site.
    val backgroundColor = remember {
        ChannelResourceUtils.getBackgroundColorForRegularChannels(channel.id)
    }
    // A result of -1 means there is no color resource for this channel, so the theme's primary
    // background is used instead.
    val cardColor = if (backgroundColor != -1) {
        colorResource(backgroundColor)
    } else {
        StilTheme.colors.backgroundPrimary
    }

    Card(
        modifier = Modifier
            .size(size)
            .clickable { onPlayChannel(channel) },
        shape = RoundedCornerShape(4.dp),
        colors = CardDefaults.cardColors(
            containerColor = cardColor
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        Box(
            modifier = Modifier
                .drawWithContent {
                    // The content is drawn first so that the bars land on top of the channel
                    // image.
                    drawContent()
                    // Animated equalizer bars on top of the channel that is currently live
                    if (channel.id == currentLiveItem) {
                        // Each bar i reads its own row of the table. Its left edge sits at xOffset
                        // + i * xBarOffset.
                        for (i in 0..3) {
                            // The top edge is pushed down by the unused fraction, so all bars
                            // share the bottom line yOffset + height. For example, with height 20
                            // and fraction 0.4, the top is at yOffset + 12, the bar is 8 tall, and
                            // its bottom is at yOffset + 20.
                            drawRoundRect(
                                color = Color.White,
                                topLeft = Offset(
                                    xOffset + i * xBarOffset,
                                    yOffset +
                                            (1f - BAR_HEIGHT_PERCENTAGES[i][animationValue]) * height
                                ),
                                size = Size(
                                    width,
                                    height = BAR_HEIGHT_PERCENTAGES[i][animationValue] * height
                                ),
                                cornerRadius = CornerRadius(cornerRadius, cornerRadius)
                            )
                        }
                    }
                },
            contentAlignment = Alignment.TopStart
        ) {
            // The image fills the Box, which takes the card's size.
            Image(
                painter = painterResource(
                    id = ChannelResourceUtils.getResourceForRegularChannels(channel.id)
                ),
                contentDescription = channel.name,
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}

@Preview
@Composable
private fun PreviewShortcutCard() {
    StilTheme {
    }
}

/**
 * There is one row per bar, each with 16 frames of height fractions between 0.1 and 1.0.
 * animationValue picks the column, so it must stay within 0..15.
 */
val BAR_HEIGHT_PERCENTAGES = arrayOf(
    arrayOf(0.40f, 0.50f, 0.60f, 0.70f, 0.80f, 0.90f, 1.00f, 0.85f, 0.75f, 0.60f, 0.70f, 0.80f, 0.90f, 0.80f, 0.70f, 0.50f),
    arrayOf(0.60f, 0.55f, 0.55f, 0.50f, 0.60f, 0.70f, 0.80f, 0.90f, 0.95f, 1.00f, 0.90f, 0.70f, 0.65f, 0.70f, 0.70f, 0.75f),
    arrayOf(1.00f, 0.90f, 0.80f, 0.70f, 0.80f, 0.80f, 0.90f, 0.80f, 0.85f, 0.70f, 0.65f, 0.65f, 0.60f, 0.55f, 0.55f, 0.50f),
    arrayOf(0.70f, 0.55f, 0.30f, 0.10f, 0.35f, 0.70f, 1.00f, 0.90f, 0.80f, 0.75f, 0.55f, 0.35f, 0.10f, 0.35f, 0.70f, 1.00f)
)
