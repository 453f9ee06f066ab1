/*
 * Renders a square, clickable channel tile that calls onPlayChannel when tapped, with a play icon
 * overlaid in its bottom-right corner. When a drawable resource is given, it is drawn on the
 * channel color. Otherwise the optional image URL is cropped to fill the tile on the theme's
 * secondary background. A themed preview shows the URL branch.
 */
package se.sr.android.channels.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.ImageComponent
import se.sr.android.ui.theme.util.UiModePreview
import se.sr.android.channels.R

@Composable
fun ChannelItemCardWithPlayButton(
    channelColor: Int,
    onPlayChannel: () -> Unit,
    imageUrl: String? = null,
    @DrawableRes channelDrawable: Int? = null
) {
    // channelColor only takes effect together with channelDrawable; with a null drawable it is
    // ignored in favour of the theme background.
    val background =
        if (channelDrawable != null) Color(channelColor) else StilTheme.colors.backgroundSecondary
    // A single size value makes the card square, and clickable on the card makes the whole tile,
    // not just the icon, trigger playback.
    Card(
        modifier = Modifier
            .size(dimensionResource(R.dimen.channel_list_item_standard_width))
            .clickable { onPlayChannel() },
        backgroundColor = background,
        shape = RoundedCornerShape(4.dp),
        elevation = 0.dp
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // If both channelDrawable and imageUrl are set, the drawable wins and imageUrl is
            // never used.
            if (channelDrawable != null) {
                Image(
                    painterResource(id = channelDrawable), null,
                    modifier = Modifier.fillMaxSize()
                )
            } else {
                ImageComponent(imageUrl, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            }

            // Declared after the image inside the Box, so it is drawn on top of it;
            // Color.Unspecified keeps the icon's own colors instead of tinting it.
            Icon(
                painterResource(id = R.drawable.ic_play_on_blue_csquare_size2),
                null,
                Modifier
                    .padding(StilTheme.dimensions.margin0)
                    .size(StilTheme.dimensions.size2)
                    .align(Alignment.BottomEnd),
                tint = Color.Unspecified
            )
        }
    }
}

@UiModePreview
@Composable
fun PreviewChannelItemCardWithPlayButton() {
    StilTheme {
        // Both image sources are null here, so the preview takes the ImageComponent branch on the
        // theme background. The Long literal exceeds the Int range, so toInt keeps only its low 32
        // bits.
        ChannelItemCardWithPlayButton(
            channelColor = 4278244880.toInt(),
            onPlayChannel = {},
            channelDrawable = null,
            imageUrl = null
        )
    }
}
