/*
 * Renders one tappable row for an emergency channel in a Compose list. The row shows a cover card
 * and then text. If the item has no description, it shows only an uppercased title; otherwise it
 * shows a title with a description under it. A divider closes the row. Tapping the row or the
 * card's play action calls the same callback with the item. Two previews render the layout once
 * with a description and once without.
 */
package se.sr.android.channels.composables.emergency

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
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow

import se.sr.android.channels.composables.ChannelItemCard
import se.sr.android.channels.viewmodels.EmergencyChannelsViewModel
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.DividerComponent
import se.sr.android.ui.theme.util.UiModePreview
import se.sr.android.channels.R

@Composable
internal fun ChannelItemRowEmergency(
    item: EmergencyChannelsViewModel.EmergencyChannel,
    onPlayEmergencyChannel: (channel: EmergencyChannelsViewModel.EmergencyChannel) -> Unit,
) {
    // Padding comes before clickable in the modifier chain, so the outer margin2 band is not part
    // of the tap area. The bounded ripple is clipped to the padded content. remember keeps one
    // MutableInteractionSource across recompositions.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(StilTheme.dimensions.margin2)
            .wrapContentHeight()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(
                    bounded = true,
                ),
            ) { onPlayEmergencyChannel(item) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Vertical alignment follows the same null check as the text below. A lone title is
        // centred against the card, while a title plus description starts at the card's top edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = if (item.description == null) Alignment.CenterVertically else Alignment.Top,

        ) {
            // The card's play action also calls onPlayEmergencyChannel(item), so the card and the
            // surrounding row lead to the same callback. The card background uses a fixed colour
            // resource, and its size comes from the channelCoverArt dimension resource.
            ChannelItemCard(
                channelColor = R.color.background_secondary_static,
                onPlayChannel = { onPlayEmergencyChannel(item) },
                channelDrawable = item.channelDrawable,
                size = dimensionResource(id = R.dimen.channelCoverArt),
            )
            Spacer(modifier = Modifier.width(StilTheme.dimensions.margin2).fillMaxHeight())
            // The branch changes the title's case and style. Without a description, the title is
            // uppercased and uses the larger headingMediumStrong style. With a description, the
            // title keeps its case and uses headingSmallStrong. Both title variants stop at two
            // lines and end with an ellipsis.
            if (item.description == null) {
                Text(
                    text = item.title.uppercase(),
                    modifier = Modifier.padding(end = StilTheme.dimensions.margin1),
                    color = StilTheme.colors.foregroundPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = StilTheme.typography.headingMediumStrong,
                )
            } else {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = item.title,
                        modifier = Modifier.padding(end = StilTheme.dimensions.margin1),
                        color = StilTheme.colors.foregroundPrimary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = StilTheme.typography.headingSmallStrong,
                    )
                    // The null check above lets description be passed as a String here. With no
                    // maxLines set, the description wraps over as many lines as its text needs.
                    Text(
                        text = item.description,
                        modifier = Modifier.padding(end = StilTheme.dimensions.margin1),
                        color = StilTheme.colors.foregroundPrimary,
                        style = StilTheme.typography.bodySmall,
                    )
                }
            }
        }
        // Equal margin0 spacers sit above and below the divider, and the divider is inset by
        // margin2 on each side.
        Spacer(modifier = Modifier.height(StilTheme.dimensions.margin0))
        DividerComponent(modifier = Modifier.padding(horizontal = StilTheme.dimensions.margin2))
        Spacer(modifier = Modifier.height(StilTheme.dimensions.margin0))
    }
}

/**
 * Preview with a non-null description, which exercises the top-aligned title-plus-description
 * branch. The url is empty and the callback does nothing.
 */
@UiModePreview
@Composable
fun PreviewChannelItemRowEmergencyGlobal() {
    StilTheme {
        ChannelItemRowEmergency(
            item = EmergencyChannelsViewModel.EmergencyChannel(
                id = 0,
                title = "Ukrainas skärmar",
                description = "Ukrainas skärmmedier och -tjänster med kampanjer och råd om överlevnad på sociala medier och annat.",
                channelDrawable = R.drawable.ic_show_traegen,
                url = "",
            ),
            onPlayEmergencyChannel = {
                // Not used, because it's preview only
            },
        )
    }
}

/**
 * Same item but with a null description, which exercises the centred, uppercased single-title
 * branch.
 */
@UiModePreview
@Composable
fun PreviewChannelItemRowEmergencyLocal() {
    StilTheme {
        ChannelItemRowEmergency(
            item = EmergencyChannelsViewModel.EmergencyChannel(
                id = 0,
                title = "Ukrainas skärmar",
                channelDrawable = R.drawable.ic_show_traegen,
                description = null, url = "",
            ),
            onPlayEmergencyChannel = {}, // Not used, preview only
        )
    }
}
