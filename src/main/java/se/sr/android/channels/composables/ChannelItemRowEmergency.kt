/*
 * Renders one tappable list row for an emergency channel: a play-button card beside the channel's
 * title, then a divider between two small spacers. The layout branches on whether the item has a
 * description. Without one, an uppercase title in a larger style sits vertically centred next to
 * the card. With one, a smaller title and the description stack top-aligned. The whole row and the
 * card's button both pass the item to the same callback, and two previews render the Global and
 * Local variants inside the theme.
 */
package se.sr.android.channels.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

import java.util.Locale

import se.sr.android.channels.viewmodels.ChannelsViewModel
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.DividerComponent
import se.sr.android.ui.theme.util.UiModePreview

@Composable
fun ChannelItemRowEmergency(item: ChannelsViewModel.EmergencyChannel, onPlayEmergencyChannel: (channel: ChannelsViewModel.EmergencyChannel) -> Unit) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(StilTheme.dimensions.margin2)
        .wrapContentHeight()
        .clickable(interactionSource = remember { MutableInteractionSource() }, indication = ripple(bounded = true)) {
            onPlayEmergencyChannel.invoke(item)
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = if (item.description != null) Alignment.Top else Alignment.CenterVertically
        ) {

            // The card has its own onClick wired to the same callback, so tapping the card or the
            // rest of the row has the same effect.
            ChannelItemCardWithPlayButton(0, onClick = {onPlayEmergencyChannel.invoke(item)}, drawable = item.channelDrawable)

            Spacer(modifier = Modifier
                .width(StilTheme.dimensions.margin2)
                .fillMaxHeight())

            if (item.description == null) {
                Text(
                    text = item.title.uppercase(Locale.ROOT),
                    modifier = Modifier.padding(end = StilTheme.dimensions.margin1),
                    color = StilTheme.colors.foregroundPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = StilTheme.typography.h3,
                )
            } else {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = item.title,
                        modifier = Modifier.padding(end = StilTheme.dimensions.margin1),
                        color = StilTheme.colors.foregroundPrimary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = StilTheme.typography.h5,
                    )

                    // No maxLines or overflow is set here, so a long description wraps fully and
                    // makes the row taller, unlike the two-line title.
                    Text(
                        text = item.description,
                        modifier = Modifier.padding(end = StilTheme.dimensions.margin1),
                        color = StilTheme.colors.foregroundPrimary,
                        style = StilTheme.typography.body,
                    )
                }
            }
        }

        // The margin0 spacers on both sides of the divider separate it from the content above and
        // from the next row.
        Spacer(modifier = Modifier
            .height(StilTheme.dimensions.margin0))

        DividerComponent(modifier = Modifier.padding(horizontal = StilTheme.dimensions.margin2))

        Spacer(modifier = Modifier
            .height(StilTheme.dimensions.margin0))
    }
}

@UiModePreview
@Composable
fun PreviewChannelItemRowEmergencyGlobal() {
    StilTheme {
        // Both previews build the item with no arguments, so they show whatever defaults Global
        // and Local supply.
        ChannelItemRowEmergency(
            item = ChannelsViewModel.EmergencyChannel.Global(),
            { })
    }
}

@UiModePreview
@Composable
fun PreviewChannelItemRowEmergencyLocal() {
    StilTheme {
        ChannelItemRowEmergency(
            item = ChannelsViewModel.EmergencyChannel.Local(),
            { })
    }
}
