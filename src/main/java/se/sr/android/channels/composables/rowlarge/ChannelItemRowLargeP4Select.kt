/*
 * Renders a channel-list section that asks the user to pick a local P4 station. An uppercased
 * header comes first, then a 16:9 coloured panel with a small filled button that calls
 * onSelectP4Channel. A card for one fixed station id is laid over the panel's bottom-left corner.
 * Below the panel, a spacer and a navigation row call onShowAllP4ChannelsClicked. The composable
 * holds no state and hands both actions to the caller's callbacks.
 */
package se.sr.android.channels.composables.rowlarge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import se.sr.android.R
import se.sr.android.channels.composables.ChannelItemCard
import se.sr.android.channels.composables.common.ChannelNavigateItem
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.HeaderItem
import se.sr.designsystem.composables.buttons.StilButton
import se.sr.designsystem.composables.buttons.StilButtonContent
import se.sr.designsystem.composables.buttons.StilButtonSize
import se.sr.designsystem.composables.buttons.StilButtonType
import se.sr.designsystem.util.ChannelResourceUtils
import se.sr.android.ui.theme.util.UiModePreview

/**
 * The modifier parameter applies only to the outer Column, and style only affects the header text.
 */
@Composable
fun ChannelItemRowLargeP4Select(
    modifier: Modifier = Modifier,
    style: TextStyle,
    onSelectP4Channel: () -> Unit,
    onShowAllP4ChannelsClicked: () -> Unit
) {
    Column(
        modifier = modifier.wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HeaderItem(
            text = stringResource(R.string.channels_headerSRChannels).uppercase(),
            style = style,
            divider = false
        )
        // This Box sizes itself to its children, so the 16:9 panel sets its height. The Row is a
        // later child, so it is drawn on top of the panel rather than below it.
        Box(
            modifier = Modifier.wrapContentHeight(),
            contentAlignment = Alignment.TopStart
        ) {
            // Width comes from the incoming constraints and height is derived from it: for a 360
            // dp wide column the panel is 360 × 9 / 16 = 202.5 dp tall.
            Box(
                modifier = Modifier
                    .aspectRatio(16f / 9)
                    .background(StilTheme.colors.selectLocalChannel),
                contentAlignment = Alignment.Center
            ) {
                StilButton(
                    content = StilButtonContent.TextOnly(
                        stringResource(id = R.string.Select_menu_select_local_radio_station)
                    ),
                    size = StilButtonSize.SMALL,
                    type = StilButtonType.FILLED,
                    onClick = onSelectP4Channel
                )
            }

            // Aligned to the panel's bottom-left with a size1 inset on start, end and bottom, so
            // the card sits inside the panel's corner.
            Row(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(
                        start = StilTheme.dimensions.size1,
                        end = StilTheme.dimensions.size1,
                        bottom = StilTheme.dimensions.size1
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Colour and drawable are looked up from the same constant id, so they always
                // match. The play callback is empty, so tapping the card has no effect.
                ChannelItemCard(
                    channelColor = ChannelResourceUtils.getBackgroundColorForRegularChannels(
                        PRE_SELECTED_P4_STATION_ID
                    ),
                    channelDrawable = ChannelResourceUtils.getResourceForRegularChannels(
                        PRE_SELECTED_P4_STATION_ID
                    ),
                    onPlayChannel = { },
                    size = StilTheme.dimensions.size6
                )
            }
        }
        // Together with the navigate item's own size1 top padding, this puts twice size1 between
        // the panel and the link.
        Spacer(modifier = Modifier.size(StilTheme.dimensions.size1))
        ChannelNavigateItem(
            text = stringResource(id = R.string.showAllRRadioStations),
            modifier = Modifier.padding(top = StilTheme.dimensions.size1),
            action = onShowAllP4ChannelsClicked
        )
    }
}

/**
 * Both resource lookups in the card use this id, so changing it changes the card's colour and icon
 * together.
 */
private const val PRE_SELECTED_P4_STATION_ID = 701

@UiModePreview
@Composable
private fun PreviewChannelItemRowLargeP4Select() {
    // The wrapper is required because the composable reads StilTheme colours, dimensions and
    // typography.
    StilTheme {
        ChannelItemRowLargeP4Select(
            style = StilTheme.typography.headingMedium,
            onSelectP4Channel = { },
            onShowAllP4ChannelsClicked = { }
        )
    }
}
