/*
 * Picks which large channel row to draw for one channel: a row for the playing channel, the P4
 * selection entry, or a plain row. The selector tests its conditions in a fixed order and hands
 * its callbacks to whichever row it draws. The preview functions call it with inputs meant to
 * reach each branch.
 */
package se.sr.android.channels.composables.rowlarge

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import se.sr.android.R
import se.sr.android.channels.composables.PreviewListenContent
import se.sr.designsystem.StilTheme
import se.sr.android.ui.theme.util.UiModePreview
import se.sr.domain.models.channel.Channel

/**
 * Every branch applies the same padding: size2 at start and bottom, zero elsewhere. Only the
 * playing branch receives onShowAllP4ChannelsClicked together with a header click and an options
 * content description. The 701 entry is never given the channel, so onPlayClicked and
 * onGoToChannelClicked go unused there.
 */
@Composable
internal fun ChannelItemRowLargeSelector(
    modifier: Modifier = Modifier,
    channel: Channel,
    playingChannelId: Int?,
    selectedChannelId: Int,
    isSelected: Boolean,
    style: TextStyle,
    onP4ChannelSelectionClicked: () -> Unit,
    onP4ChannelChangeClicked: (String) -> Unit,
    onPlayClicked: (Channel) -> Unit,
    onGoToChannelClicked: (Channel) -> Unit,
    onShowAllP4ChannelsClicked: () -> Unit
) {
    // Order matters here. The playing check comes first, so a playing channel whose id is 701
    // renders as a full row rather than as the selection entry.
    when {
        // A row is highlighted only when both checks agree. For example, with selectedChannelId 5,
        // channel id 5 and isSelected false, the value passed down is false. The header click
        // forwards the channel's name, not its id, to onP4ChannelChangeClicked.
        playingChannelId == channel.id -> ChannelItemRowLarge(
            modifier = modifier.padding(start = StilTheme.dimensions.size2, end = 0.dp, top = 0.dp, bottom = StilTheme.dimensions.size2),
            channel = channel,
            onPlayChannel = onPlayClicked,
            onGoToTableau = onGoToChannelClicked,
            isSelected = channel.id == selectedChannelId && isSelected,
            contentDescription = stringResource(R.string.show_options),
            style = style,
            onNavigateClick = onShowAllP4ChannelsClicked,
            onHeaderClick = { onP4ChannelChangeClicked.invoke(channel.name) },
            showNavigateItem = true
        )

        // 701 is the id of the P4 channel selection entry
        channel.id == 701 -> ChannelItemRowLargeP4Select(
            modifier = modifier.padding(start = StilTheme.dimensions.size2, end = 0.dp, top = 0.dp, bottom = StilTheme.dimensions.size2),
            style = style,
            onSelectP4Channel = { onP4ChannelSelectionClicked() },
            onShowAllP4ChannelsClicked = onShowAllP4ChannelsClicked,
        )

        else -> ChannelItemRowLarge(
            modifier = modifier.padding(start = StilTheme.dimensions.size2, end = 0.dp, top = 0.dp, bottom = StilTheme.dimensions.size2),
            channel = channel,
            onPlayChannel = onPlayClicked,
            onGoToTableau = onGoToChannelClicked,
            isSelected = channel.id == selectedChannelId && isSelected,
            style = style,
            showNavigateItem = false
        )
    }
}

@UiModePreview
@Composable
fun PreviewChannelItemRowLargeSelector() {
    StilTheme {
        Column {
            // A playingChannelId of -1 matches no channel, provided the first preview channel's id
            // is neither -1 nor 701, so this call draws the plain row from the else branch.
            ChannelItemRowLargeSelector(
                channel = PreviewListenContent.channels.first(),
                playingChannelId = -1,
                selectedChannelId = -1,
                isSelected = false,
                style = MaterialTheme.typography.titleLarge,
                onP4ChannelSelectionClicked = {},
                onP4ChannelChangeClicked = {},
                onPlayClicked = {},
                onGoToChannelClicked = {},
                onShowAllP4ChannelsClicked = {},
            )
            // Copying the channel with id 701 while nothing is playing reaches the P4 selection
            // branch.
            ChannelItemRowLargeSelector(
                channel = PreviewListenContent.channels.first().copy(id = 701),
                playingChannelId = -1,
                selectedChannelId = -1,
                isSelected = false,
                style = MaterialTheme.typography.titleLarge,
                onP4ChannelSelectionClicked = {},
                onP4ChannelChangeClicked = {},
                onPlayClicked = {},
                onGoToChannelClicked = {},
                onShowAllP4ChannelsClicked = {},
            )
            // Setting playingChannelId to the channel's own id takes the first branch and draws
            // the playing row.
            ChannelItemRowLargeSelector(
                channel = PreviewListenContent.channels.first(),
                playingChannelId = PreviewListenContent.channels.first().id,
                selectedChannelId = -1,
                isSelected = false,
                style = MaterialTheme.typography.titleLarge,
                onP4ChannelSelectionClicked = {},
                onP4ChannelChangeClicked = {},
                onPlayClicked = {},
                onGoToChannelClicked = {},
                onShowAllP4ChannelsClicked = {},
            )
        }
    }
}

@UiModePreview
@Composable
fun PreviewChannelItemRowLargeSelectorRow() {
    StilTheme {
        // This reaches the playing branch with highlighting only if the first preview channel's id
        // is 0. Otherwise playingChannelId does not match and the plain row is drawn,
        // unhighlighted because selectedChannelId differs as well.
        ChannelItemRowLargeSelector(
            channel = PreviewListenContent.channels.first(),
            playingChannelId = 0,
            selectedChannelId = 0,
            isSelected = true,
            style = MaterialTheme.typography.titleLarge,
            onP4ChannelSelectionClicked = {},
            onP4ChannelChangeClicked = {},
            onPlayClicked = {},
            onGoToChannelClicked = {},
            onShowAllP4ChannelsClicked = {},
        )
    }
}
