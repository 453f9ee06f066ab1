/*
 * Draws a full-width clickable row with a single-line label pushed to the end, followed by a
 * right-pointing arrow, both in the theme's secondary foreground colour. Tapping anywhere on the
 * row runs the given action, with a bounded ripple. A preview shows the row inside the theme with
 * a no-op action.
 */
package se.sr.android.channels.composables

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

import se.sr.designsystem.StilTheme
import se.sr.android.ui.theme.util.UiModePreview
import se.sr.android.channels.R

@Composable
internal fun ChannelNavigateItem(
    text: String,
    modifier: Modifier = Modifier,
    action: () -> Unit
) {
    // remember keeps one interaction source across recompositions, so the ripple's press state is
    // not lost when the row redraws.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = true),
                onClick = action,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The weighted spacer takes all leftover width, which pushes the text and arrow to the end
        // edge. When the label is long the spacer shrinks, and maxLines = 1 keeps the label to one
        // line.
        Spacer(Modifier.weight(1f))
        Text(
            text = text,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(horizontal = StilTheme.dimensions.margin0),
            color = StilTheme.colors.foregroundSecondary,
            maxLines = 1,
            style = StilTheme.typography.body,
        )
        // With a null content description, accessibility services skip the arrow and describe the
        // row by its text.
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_head_right),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterVertically),
            tint = StilTheme.colors.foregroundSecondary,
        )
    }
}

@UiModePreview
@Composable
fun PreviewChannelNavigateItem() {
    // The row reads StilTheme colours, dimensions and typography, so the preview must wrap it in
    // StilTheme.
    StilTheme {
        ChannelNavigateItem(
            text = "Redigera",
            action = {}
        )
    }
}
