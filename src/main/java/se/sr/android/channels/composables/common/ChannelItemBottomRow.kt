/*
 * Draws one clickable row under a channel item: the previous program title, squeezed into the
 * leftover width and cut with an ellipsis, then a fixed show-schedule label and a right chevron.
 * The whole row shares a single click action and ripple, and a preview renders it inside the
 * theme.
 */
package se.sr.android.channels.composables.common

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

/**
 * When lastProgramTitle is null, the left text is empty but still takes its weighted width, so the
 * label and chevron stay at the right end.
 */
@Composable
internal fun ChannelItemBottomRow(
    lastProgramTitle: String?,
    modifier: Modifier = Modifier,
    action: () -> Unit,
) {
    // The interaction source is remembered so the same instance survives recomposition and the
    // ripple keeps tracking presses.
    val interactionSource = remember { MutableInteractionSource() }

    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(),
                    onClick = action,
                ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // weight(1f) gives this text only the width left after the spacer, label and icon are
        // measured, so it is the part that shrinks.
        Text(
            text = lastProgramTitle?.let {
                stringResource(R.string.channels_previous) + ": " + it
            } ?: "",
            modifier = Modifier.weight(1f),
            color = StilTheme.colors.foregroundSecondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = StilTheme.typography.bodySmall,
        )
        Spacer(modifier = Modifier.width(StilTheme.dimensions.size3))
        // No overflow is set here, so a label too long for one line is clipped rather than
        // ellipsized.
        Text(
            text = stringResource(R.string.channels_show_schedule),
            modifier =
                Modifier
                    .align(Alignment.CenterVertically)
                    .padding(horizontal = StilTheme.dimensions.margin0),
            color = StilTheme.colors.foregroundSecondary,
            maxLines = 1,
            style = StilTheme.typography.bodySmall,
        )
        // The null content description leaves the icon without a spoken description, so
        // accessibility relies on the label text beside it.
        Icon(
            painter = painterResource(R.drawable.ic_chevron_right),
            contentDescription = null,
            modifier =
                Modifier
                    .align(Alignment.CenterVertically),
            tint = StilTheme.colors.foregroundSecondary,
        )
    }
}

@UiModePreview
@Composable
fun PreviewChannelItemBottomRow() {
    StilTheme {
        ChannelItemBottomRow(lastProgramTitle = "Method Two", modifier = Modifier, action = {})
    }
}
