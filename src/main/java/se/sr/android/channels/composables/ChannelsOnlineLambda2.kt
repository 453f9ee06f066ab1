/*
 * Shows ChannelsOnline in a top-start Column with no channels, no offline channels and empty
 * lambdas for every click and navigation callback. The extra-broadcast section gets a
 * MutableStateFlow already in the Loaded case, so it has its items from the start.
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
internal fun ChannelsOnlineLambda2() {
  Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // headerHeight is 200 here, where ChannelsOnlineLambda10 passes null. The Loaded list mixes
      // kinds: otherExtra1 comes first and sportExtra1 second, and both are paired with
      // channelForExtraBroadcast.
      ChannelsOnline(
          channels = listOf<Channel>(),
          offlineChannels = listOf<Channel>(),
          headerHeight = 200,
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
                      ExtraBroadcastWithChannel(channelForExtraBroadcast, otherExtra1),
                      ExtraBroadcastWithChannel(channelForExtraBroadcast, sportExtra1),
                    ))),
          onMoreMenuClick = {
            },
          isRTL = false,
          navigateToEpisodeListByChannelId = {
            },
        )
      }
}
