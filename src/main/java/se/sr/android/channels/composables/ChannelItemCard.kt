/*
 * Shows a square, clickable channel artwork card that calls onPlayChannel when tapped. A local
 * drawable takes priority. When channelDrawable is set, that image is drawn on a background from
 * the channelColor resource. Otherwise ImageComponent loads imageUrl, cropped to fill the card, on
 * the theme's secondary background. The side length defaults to the theme's size10 dimension.
 */
package se.sr.android.channels.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.ImageComponent
import se.sr.android.ui.theme.util.UiModePreview
import se.sr.android.channels.R

@Composable
fun ChannelItemCard(
    channelColor: Int,
    onPlayChannel: () -> Unit,
    imageUrl: String? = null,
    @DrawableRes channelDrawable: Int? = null,
    size: Dp = StilTheme.dimensions.size10,
) {
    Card(
        modifier =
            Modifier
                .size(size)
                .clickable(
                    onClick = onPlayChannel,
                ),
        shape = RoundedCornerShape(4.dp),
        backgroundColor =
            channelDrawable?.let { colorResource(id = channelColor) }
                ?: StilTheme.colors.backgroundSecondary,
        elevation = 0.dp,
    ) {
        // Image returns Unit, which is non-null, so the elvis branch runs only when
        // channelDrawable is null, never as a fallback after drawing the drawable.
        channelDrawable?.let {
            Image(
                painter = painterResource(id = channelDrawable),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
            )
        } ?: ImageComponent(
            imageUrl = imageUrl,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
   }
}

@UiModePreview
@Composable
fun PreviewChannelItemCard() {
    StilTheme {
        // Passes both a colour and a drawable resource so the preview exercises the drawable
        // branch rather than URL loading.
        ChannelItemCard(
            channelColor = R.color.ch_p1,
            onPlayChannel = {},
            channelDrawable = R.drawable.ch_p1,
        )
    }
}
