/*
 * Shows a square channel image, using a bundled drawable logo when one is given and otherwise
 * loading a remote image by URL. The value -1 marks an absent resource id for both the logo and
 * the colour.
 */
package se.sr.android.microplayer.composables

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import se.sr.android.R
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.ImageComponent

@Composable
fun ChannelImage(
    @DrawableRes channelLogo: Int,
    @ColorRes channelColor: Int,
    modifier: Modifier = Modifier,
    channelImage: String? = null
) {
    // -1 means no bundled logo, so the remote image is shown instead
    if (channelLogo == -1) {
        // This path ignores channelColor and applies no rounded clipping. channelImage may be null
        // here and is passed to ImageComponent unchanged.
        ImageComponent(
            modifier = modifier.aspectRatio(1.0f),
            contentScale = ContentScale.Crop,
            imageUrl = channelImage,
        )
    } else {
        // The corners are clipped before the background is applied, so the fill stays inside the
        // rounded shape. A channelColor of -1 falls back to the theme's primary background colour.
        Image(
            painter = painterResource(channelLogo),
            contentDescription = "",
            modifier = modifier
                .aspectRatio(1.0f)
                .clip(RoundedCornerShape(StilTheme.dimensions.size0))
                .background(
                    if (channelColor == -1) StilTheme.colors.backgroundPrimary else colorResource(
                        channelColor
                    )
                ),
        )
    }
}

@Preview
@Composable
fun PreviewChannelImage() {
    // The StilTheme wrapper is needed because ChannelImage reads StilTheme dimensions and colours.
    StilTheme {
        ChannelImage(R.drawable.ic_sr_p1_black, 1)
    }
}
