/*
 * Shows a remote image by URL through Coil's AsyncImage, on a themed background with optional
 * rounded corners. A bundled placeholder covers both the loading and the error states. In Compose
 * inspection mode, a caller-supplied drawable replaces the loading placeholder. The preview
 * renders the component inside StilTheme at a fixed themed height.
 */
package se.sr.designsystem.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import coil.request.ImageRequest
import se.sr.designsystem.R
import se.sr.designsystem.StilTheme
import se.sr.android.ui.theme.util.UiModePreview

@Composable
fun ImageComponent(
    imageUrl: String?,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    contentScale: ContentScale = ContentScale.Fit,
    rounded: Boolean = true,
    @DrawableRes drawable: Int? = null,
) {
    // In previews the given drawable stands in for the image; otherwise the placeholder is shown while loading
    val previewPainter =
        if (LocalInspectionMode.current && drawable != null) {
            painterResource(id = drawable)
        } else {
            painterResource(id = R.drawable.sr_placeholder)
        }
    // The request is rebuilt on each recomposition from the current Context. Crossfade is turned
    // off, so the loaded image replaces the placeholder without a fade.
    val imageRequest = ImageRequest
        .Builder(LocalContext.current)
        .data(imageUrl)
        .crossfade(false)
        .build()

    // Clipping comes before the background, so with rounded set the tertiary background is drawn
    // inside the size0 rounded corners. Otherwise it fills the plain rectangle.
    val modifiers = if (rounded) {
        modifier
            .clip(RoundedCornerShape(StilTheme.dimensions.size0))
            .background(StilTheme.colors.foregroundTertiary)
    } else {
        modifier.background(StilTheme.colors.foregroundTertiary)
    }

    // The error painter is always sr_placeholder, even in inspection mode with a drawable given.
    // Only the loading placeholder is affected by the drawable parameter.
    AsyncImage(
        model = imageRequest,
        contentDescription = contentDescription,
        modifier = modifiers,
        placeholder = previewPainter,
        error = painterResource(id = R.drawable.sr_placeholder),
        alignment = Alignment.Center,
        contentScale = contentScale,
    )
}

/**
 * Only the height is set, from size8. No drawable is passed, so both the loading and error states
 * here show sr_placeholder.
 */
@UiModePreview
@Composable
fun PreviewImageComponent() {
    StilTheme {
        ImageComponent(
            imageUrl = "",
            modifier = Modifier.height(StilTheme.dimensions.size8),
            contentDescription = "Sample Image",
            contentScale = ContentScale.Fit,
        )
    }
}
