/*
 * Lays out a single ChannelsOnline call in a Column pinned to the top and start edges, with its
 * extra-broadcast state flow starting at Empty.
 */
package se.sr.android.channels.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import se.sr.android.channels.viewmodels.ExtraBroadcastViewModel
import kotlinx.coroutines.flow.MutableStateFlow

@Composable
private fun ChannelsOnlineExtraBroadcastLoadingScreen() =
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The same channels list fills both of the first two arguments, and every lambda passed
        // here has an empty body, so each callback does nothing.
        ChannelsOnline(
            channels,
            channels,
            200,
            -1,
            false,
            {},
            {},
            {},
            {},
            {},
            {},
            MutableStateFlow(ExtraBroadcastViewModel.ExtraBroadcastState.Empty),
            {},
            false,
            {},
        )
    }
