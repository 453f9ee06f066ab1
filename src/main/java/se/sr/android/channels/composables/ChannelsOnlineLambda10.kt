/*
 * Shows ChannelsOnline in a Column with both channel lists empty and every callback a no-op, so
 * the only data-driven content is the extra-broadcast state. That state is a MutableStateFlow that
 * starts in the Loaded case, holding two sport extras that are both paired with
 * channelForExtraBroadcast.
 */
package se.sr.android.channels.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import kotlinx.coroutines.flow.MutableStateFlow
import se.sr.android.channels.viewmodels.ExtraBroadcastViewModel
import se.sr.domain.models.channel.Channel
import se.sr.domain.models.extrabroadcast.ExtraBroadcastWithChannel

@Composable
internal fun ChannelsOnlineLambda10() {
  Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // Differs from ChannelsOnlineLambda2 in passing headerHeight as null instead of 200 and in
      // listing sportExtra1 then sportExtra2 rather than otherExtra1 then sportExtra1;
      // channelImageSize -1, showOfflineHeader false and isRTL false are the same in both.
      ChannelsOnline(
          channels = listOf<Channel>(),
          offlineChannels = listOf<Channel>(),
          headerHeight = null,
          channelImageSize = -1,
          showOfflineHeader = false,
          onAvailableChannelClick = {
            },
          onClick = {
            },
          onLongClick = {
            },
          onOfflineChannelClick = {
            },
          navigateToEpisodes = {
            },
          clipOffsetPlus = {
            },
          extraBroadcastState = MutableStateFlow(
              ExtraBroadcastViewModel.ExtraBroadcastState.Loaded(
                  listOf(
                      ExtraBroadcastWithChannel(channelForExtraBroadcast, sportExtra1),
                      ExtraBroadcastWithChannel(channelForExtraBroadcast, sportExtra2),
                    ))),
          onMoreMenuClick = {
            },
          isRTL = false,
          navigateToEpisodeListByChannelId = {
            },
        )
      }
}
