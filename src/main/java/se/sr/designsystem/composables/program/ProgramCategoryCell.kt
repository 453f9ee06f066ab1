/*
 * Draws a tappable, fixed-height program category card with the category name on the left and,
 * when an image is given, a tilted image at the right edge. The image is left out when the system
 * font scale is 2.0 or more. The preview shows the card with a long name and a single square image
 * variant.
 */
package se.sr.designsystem.composables.program

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.ImageComponentSized
import se.sr.android.ui.theme.util.UiModePreview
import se.sr.domain.models.Image
import se.sr.domain.models.Size

@UiModePreview
@Composable
fun PreviewProgramCategoryCell() {
    val size = Size(512, 512)
    val image = Image(photographer = null, variants = listOf(Image.Variant(Uri.parse("https://images.example/sample.jpg?preset=512x512"), size)))
    StilTheme {
        // The long name shows how the text wraps to two lines and then ends in an ellipsis.
        ProgramCategoryCell(name = "Program Category with very very very very long title indeed", image) {}
    }
}

@Composable
fun ProgramCategoryCell(
    name: String,
    image: Image?,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The image is hidden at large font scales
    val isNotAccessibility = LocalConfiguration.current.fontScale < 2.0
    // The clip comes before the background and the click so the fill and the touch ripple follow
    // the rounded corners. The padding comes last so the whole card, padding included, responds to
    // taps.
    Box(
        modifier = modifier
            .height(80.dp)
            .clip(RoundedCornerShape(StilTheme.dimensions.size0))
            .background(StilTheme.colors.backgroundSecondary)
            .border(1.dp, StilTheme.colors.foregroundTertiary, RoundedCornerShape(StilTheme.dimensions.size0))
            .clickable(onClick = onClick)
            .padding(horizontal = StilTheme.dimensions.size1, vertical = StilTheme.dimensions.size0),
        contentAlignment = Alignment.TopStart
    ) {
        // The text's weight(1f) gives it all the width left after the fixed 62dp image box, and
        // SpaceBetween keeps the image at the end.
        Row(modifier = Modifier.fillMaxSize(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            Text(
                modifier = Modifier.weight(1f),
                text = name,
                color = StilTheme.colors.foregroundPrimary,
                style = StilTheme.typography.headingSmallStrong,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            // The font-scale check is a strict less-than, so a scale of 1.5 shows the image but
            // exactly 2.0 hides it.
            if (image != null && isNotAccessibility) {
                // graphicsLayer rotates the box by 30 degrees and moves it 13dp right and 18dp
                // down without changing its layout size. Any part pushed past the card is cut off
                // by the outer clip.
                Box(
                    modifier = Modifier
                        .size(62.dp)
                        .graphicsLayer { rotationZ = 30f; translationX = 13.dp.toPx(); translationY = 18.dp.toPx() },
                    contentAlignment = Alignment.TopStart
                ) {
                    // The name doubles as the image's content description for screen readers.
                    ImageComponentSized(
                        image = image,
                        modifier = Modifier
                            .widthIn(334.dp, 334.dp)
                            .aspectRatio(1f),
                        contentDescription = name
                    )
                }
            }
        }
    }
}
