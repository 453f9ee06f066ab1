/*
 * Lays out ChannelsOnline in a Column pinned to the top and start edges, passing channels first
 * and channelsWithHero second, with an extra-broadcast state flow that starts out Loaded rather
 * than Empty.
 */
package se.sr.android.channels.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import se.sr.android.channels.viewmodels.ExtraBroadcastViewModel
import se.sr.domain.models.extrabroadcast.ExtraBroadcastWithChannel
import kotlinx.coroutines.flow.MutableStateFlow

@Composable
private fun ChannelsOnlineExtraBroadcastLoadedScreen() =
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The flow's first value holds four ExtraBroadcastWithChannel entries in a fixed order,
        // all paired with channelForExtraBroadcast: two built from otherExtra items, then two from
        // sportExtra items. Every lambda has an empty body.
        ChannelsOnline(
            channels,
            channelsWithHero,
            200,
            -1,
            false,
            {},
            {},
            {},
            {},
            {},
            {},
            MutableStateFlow(
                ExtraBroadcastViewModel.ExtraBroadcastState.Loaded(
                    listOf(
                        ExtraBroadcastWithChannel(channelForExtraBroadcast, otherExtra1),
                        ExtraBroadcastWithChannel(channelForExtraBroadcast, otherExtra2),
                        ExtraBroadcastWithChannel(channelForExtraBroadcast, sportExtra1),
                        ExtraBroadcastWithChannel(channelForExtraBroadcast, sportExtra2),
                    ),
                ),
            ),
            {},
            false,
            {},
        )
    }
