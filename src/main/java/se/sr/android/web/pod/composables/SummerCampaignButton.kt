/*
 * Draws a campaign button: an outlined, rounded Material 3 button whose content is a centred row
 * holding a fixed emblem image and up to two lines of text supplied by the caller. The caller
 * passes the label, an optional description for the image and the click action. Colours, corner
 * radii and most spacing come from StilTheme, and the preview wraps the button in StilTheme with
 * sample text to supply them.
 */
package se.sr.android.web.pod.composables

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import se.sr.android.R
import se.sr.designsystem.StilTheme
import se.sr.android.ui.theme.util.UiModePreview

@UiModePreview
@Composable
fun PreviewSummerCampaignButton() {
    StilTheme {
        SummerCampaignButton(
            text = "Hela listan 2024",
            onClick = {}
        )
    }
}

@Composable
fun SummerCampaignButton(
    modifier: Modifier = Modifier,
    text: String,
    contentDescription: String? = null,
    onClick: () -> Unit
) {
    // The border and the button share one RoundedCornerShape, so the outline follows the button's
    // corners. Content padding is zero, so the Row's spacers set the inner gaps instead.
    Button(
        modifier = modifier
            .padding(0.dp)
            .defaultMinSize(minHeight = 48.dp)
            .border(
                width = 1.dp,
                color = StilTheme.colors.foregroundQuaternary,
                shape = RoundedCornerShape(StilTheme.dimensions.size0)
            ),
        contentPadding = PaddingValues(0.dp),
        onClick = onClick,
        shape = RoundedCornerShape(StilTheme.dimensions.size0),
        colors = ButtonDefaults.buttonColors(
            StilTheme.colors.backgroundSecondary
        )
    ) {

        // animateContentSize animates changes in the row's size, for example when the label grows
        // from one line to two.
        Row(
            modifier = Modifier
                .padding(vertical = StilTheme.dimensions.size0)
                .animateContentSize(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.width(StilTheme.dimensions.size0))
            // contentDescription defaults to null, which leaves the emblem without an
            // accessibility label.
            Image(
                painter = painterResource(id = R.drawable.strandad_programme_emblem),
                modifier = Modifier
                    .size(StilTheme.dimensions.size5)
                    .align(Alignment.CenterVertically)
                    .clip(RoundedCornerShape(StilTheme.dimensions.size0)),
                contentDescription = contentDescription,
                contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.width(StilTheme.dimensions.size1))
            // A label longer than two lines is cut off with an ellipsis.
            Text(
                text = text,
                color = StilTheme.colors.foregroundPrimary,
                style = StilTheme.typography.bodySmall,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )

            // The trailing 12.dp spacer keeps the text off the button's right edge.
            Spacer(modifier = Modifier.width(12.dp))
        }
    }
}
