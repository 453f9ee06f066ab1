/*
 * Loads a remote image through Glide into a composable clipped to 4 dp rounded corners. It shows a
 * tinted box while loading and a bundled placeholder if loading fails. Callers may pass their own
 * ImageOptions; otherwise the image is centred and cropped to fill.
 */
package se.sr.android.ui.theme.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import se.sr.android.R

@Composable
fun ImageComponent(
    imageUrl: String?,
    modifier: Modifier,
    imageOptions: ImageOptions? = null
) {
    // The URL is wrapped in a lambda remembered per URL, so recompositions with the same URL hand
    // GlideImage the same provider.
    val imageUrlProvider = remember(imageUrl) { { imageUrl } }
    GlideImage(
        imageModel = imageUrlProvider,
        modifier = modifier.clip(RoundedCornerShape(4.dp)),
        imageOptions = imageOptions ?: ImageOptions(
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop
        ),
        loading = {
            Box(
                modifier = modifier
                    .clip(RoundedCornerShape(4.dp))
                    .background(colorResource(id = R.color.foreground_tertiary))
            )
        },
        failure = {
            Image(
                painter = painterResource(id = R.drawable.sr_placeholder),
                contentDescription = null,
                modifier = modifier.align(Alignment.Center)
            )
        }
    )
}
