/*
 * Shows an Image by measuring the space it is given and passing that pixel size to ImageSelector,
 * which picks a URL for ImageComponent to load. Width and height live in remembered state that the
 * Surface's positioning callback writes. A change in measured size therefore triggers
 * recomposition and a new selection.
 */
package se.sr.designsystem.composables

import android.net.Uri
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.image.ImageSelector
import se.sr.android.ui.theme.util.UiModePreview
import se.sr.domain.models.Image

@Composable
fun ImageComponentSized(
    image: Image,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    contentScale: ContentScale = ContentScale.Fit,
    shouldRoundCorners: Boolean = true,
) {
    // Both start at 0, so the first composition asks the selector for a 0 by 0 target. Real sizes
    // arrive only after the first layout pass.
    var componentWidthPixels by remember { mutableIntStateOf(0) }
    var componentHeightPixels by remember { mutableIntStateOf(0) }

    // The measured size decides which image variant fits best.
    Surface(
        modifier = Modifier.onGloballyPositioned {
            componentWidthPixels = it.size.width
            componentHeightPixels = it.size.height
        },
        color = Color.Transparent,
    ) {
        // This runs again whenever either measured dimension changes, for example from 0x0 to
        // 480x480 pixels for a 240 dp box at a density of 2.
        val imageUrl: Uri? = ImageSelector.getBestImageByMatchingSize(
            image = image,
            targetWidthPixels = componentWidthPixels,
            targetHeightPixels = componentHeightPixels,
        )
        // The caller's modifier is applied here and not on the Surface, so the Surface takes its
        // size from this child, and that is the size being measured.
        ImageComponent(
            imageUrl = imageUrl?.toString(),
            modifier = modifier,
            contentDescription = contentDescription,
            contentScale = contentScale,
            rounded = shouldRoundCorners,
        )
    }
}

@UiModePreview
@Composable
fun PreviewImageComponent2() {
    StilTheme {
        ImageComponentSized(
            image = Image(null, emptyList()),
            modifier = Modifier.size(240.dp),
        )
    }
}
