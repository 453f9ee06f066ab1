/*
 * Draws a single clickable row. On the left is a one-line "now playing" label that fills the
 * leftover width. After a fixed gap come a "show all" label and a chevron icon. The whole row
 * shares one click handler and one bounded ripple, so a tap anywhere in the row runs action. The
 * preview renders the row inside StilTheme with a sample program name.
 */
package se.sr.android.channels.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import se.sr.designsystem.StilTheme
import se.sr.android.ui.theme.util.UiModePreview
import se.sr.android.channels.R

@Composable
fun ChannelItemBottomRow(
    currentProgram: String?,
    modifier: Modifier = Modifier,
    action: () -> Unit,
) {
    // Remembered so the same interaction source lives across recompositions, keeping the ripple
    // state tied to this row instead of being recreated each frame.
    val interactionSource = remember { MutableInteractionSource() }

    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clickable(
                    indication = ripple(bounded = true),
                    interactionSource = interactionSource,
                    onClick = action,
                ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // A null currentProgram gives an empty string, so the Text still takes its weighted space
        // and the trailing items keep their place. A name such as "Some Program" becomes the
        // localized now-playing prefix, a colon and a space, then "Some Program".
        val program = currentProgram?.let { "${stringResource(R.string.channels_now_playing)}: $it" }.orEmpty()

        // weight(1f) gives this text only the width left after the spacer, the "show all" text and
        // the icon are measured. A long program name is then cut with an ellipsis on one line
        // rather than pushing the trailing items out of the row.
        Text(
            text = program,
            modifier =
                Modifier
                    .weight(1f),
            color = StilTheme.colors.foregroundSecondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = StilTheme.typography.body,
        )

        Spacer(modifier = Modifier.width(StilTheme.dimensions.size3))

        // Centred on its own because the row aligns children to Top, which keeps it in line with
        // the chevron.
        Text(
            text = stringResource(id = R.string.channels_show_all),
            modifier =
                Modifier
                    .align(Alignment.CenterVertically)
                    .padding(horizontal = StilTheme.dimensions.margin0),
            color = StilTheme.colors.foregroundSecondary,
            maxLines = 1,
            style = StilTheme.typography.body,
        )

        // No content description: the icon is decorative, and the clickable row handles the
        // action.
        Icon(
            painter = painterResource(id = seicon.R.drawable.ic_chevron_right_small),
            contentDescription = null,
            modifier =
                Modifier
                    .align(Alignment.CenterVertically),
            tint = StilTheme.colors.foregroundSecondary,
        )
    }
}

@Composable
@UiModePreview
fun PreviewChannelItemBottomRow() {
    StilTheme {
        // An empty lambda is passed as the trailing action, so tapping in the preview does
        // nothing.
        ChannelItemBottomRow(currentProgram = "Some Program") {}
    }
}
