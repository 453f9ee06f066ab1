/*
 * Draws a square channel logo, either loaded from a URL through the design system's ImageComponent
 * or taken from a local drawable drawn on a themed background. Both resource id parameters use -1
 * to mean unset.
 */
package se.sr.android.miniplayer.composables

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
    imageResId: Int = -1,
    backgroundColorResId: Int = -1,
    modifier: Modifier = Modifier,
    imageUrl: String? = null,
) {
    // A local drawable wins whenever one is given. imageUrl is used only when imageResId is -1,
    // and it may be null.
    if (imageResId == -1) {
        ImageComponent(
            imageUrl = imageUrl,
            modifier = modifier.aspectRatio(1f),
            contentScale = ContentScale.Crop,
        )
    } else {
        // The background comes after the clip, so it is cut to the rounded shape and fills the
        // square behind any transparent parts of the drawable. With no color resource it falls
        // back to the theme's primary background.
        Image(
            painter = painterResource(id = imageResId),
            contentDescription = "",
            modifier = modifier
                .aspectRatio(1f)
                .clip(RoundedCornerShape(StilTheme.dimensions.size0))
                .background(
                    when (backgroundColorResId) {
                        -1 -> StilTheme.colors.backgroundPrimary
                        else -> colorResource(id = backgroundColorResId)
                    }
                ),
        )
    }
}

@Preview
@Composable
fun PreviewChannelImage() {
    // The preview is wrapped in StilTheme because ChannelImage reads theme dimensions and colors.
    StilTheme {
        ChannelImage(
            imageResId = R.drawable.sr_p1_vit_nattetid,
        )
    }
}
