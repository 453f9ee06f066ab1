package se.sr.android.channels.composables

import android.net.Uri
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import se.sr.android.channels.viewmodels.ExtraBroadcastViewModel.ExtraBroadcastState
import se.sr.designsystem.util.ChannelResourceUtils
import se.sr.domain.models.channel.Channel

/**
 * Sample content for the previews of the channels screen: a few channels of different types, the
 * first two of them as top channels, and no extra broadcasts.
 */
internal object PreviewListenContent {
    val channels: List<Channel> = listOf(
        Channel(132, "P1", ChannelResourceUtils.getBackgroundColorForRegularChannels(132), "info P1", Channel.Type.NATIONAL, "Stat_key", Uri.EMPTY, null, null),
        Channel(164, "P3", ChannelResourceUtils.getBackgroundColorForRegularChannels(164), "info P3", Channel.Type.NATIONAL, "Stat_key", Uri.EMPTY, null, null),
        Channel(200, "P4 Jämtland", ChannelResourceUtils.getBackgroundColorForRegularChannels(200), "info P4 Jämtland", Channel.Type.LOCAL, "Stat_key", Uri.EMPTY, null, null),
        Channel(226, "SISU", ChannelResourceUtils.getBackgroundColorForRegularChannels(226), "info SISU", Channel.Type.MINORITY, "Stat_key", Uri.EMPTY, null, null),
    )
    val topChannels: List<Channel> = channels.take(2)
    val broadcastTopStationsList: StateFlow<ExtraBroadcastState> = MutableStateFlow(ExtraBroadcastState.Empty)
}
