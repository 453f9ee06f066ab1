/*
 * Draws a full-width tappable row with its label and a right-pointing chevron pushed to the end,
 * both in the secondary foreground colour, and runs the caller's action on tap with a bounded
 * ripple; a preview shows it inside the theme.
 */
package se.sr.android.channels.composables.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import se.sr.android.R
import se.sr.designsystem.StilTheme
import se.sr.android.ui.theme.util.UiModePreview

@Composable
fun ChannelNavigateItem(
    text: String,
    modifier: Modifier = Modifier,
    action: () -> Unit,
) {

    // Remembered so the same interaction source survives recomposition and the ripple keeps its
    // pressed state.
    val interactionSource = remember { MutableInteractionSource() }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(
                    bounded = true
                ),
                onClick = action
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // The weighted spacer takes all leftover width, so the text and icon sit at the row's end
        // even though the arrangement is Start.
        Spacer(modifier = Modifier.weight(1f))

        // With maxLines set to 1, a long label stays on one line and its overflow is clipped by
        // default.
        Text(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(horizontal = StilTheme.dimensions.margin0),
            text = text,
            color = StilTheme.colors.foregroundSecondary,
            maxLines = 1,
            style = StilTheme.typography.bodySmall
        )

        // A null content description marks the chevron as decorative, so accessibility services
        // announce only the label.
        Icon(
            modifier = Modifier.align(Alignment.CenterVertically),
            painter = painterResource(id = R.drawable.chevron_right),
            contentDescription = null,
            tint = StilTheme.colors.foregroundSecondary
        )
    }
}

@UiModePreview
@Composable
fun PreviewChannelNavigateItem() {
    // The theme wrapper is needed because the item reads its colours, dimensions and typography
    // from the theme.
    StilTheme {
        ChannelNavigateItem(
            text = "Something",
        ) { }
    }
}
