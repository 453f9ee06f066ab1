/*
 * Renders ChannelsView in its error case. The arguments match lambda1 except that the UI state
 * response is Resource.Error with the message "error".
 */
package se.sr.android.channels.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import se.sr.android.channels.viewmodels.ChannelsViewModel
import se.sr.android.channels.viewmodels.ExtraBroadcastViewModel
import se.sr.android.channels.viewmodels.createChannelsViewModel
import se.sr.android.common.createFollowPlayerStatusViewModel
import se.sr.domain.util.Resource
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The extra broadcast flow starts at Empty and both callbacks are empty, so only the channel
 * response differs from lambda1.
 */
internal val lambda2: @Composable () -> Unit = {
  ChannelsView(modifier = Modifier,
    channelsViewModel = createChannelsViewModel(ChannelsViewModel.ChannelsViewUiState(
      response = Resource.Error("error"))),
    followPlayerStatusViewModel = createFollowPlayerStatusViewModel(),
    onExtraBroadcastDismiss = {},
    extraBroadcastState = MutableStateFlow(
        ExtraBroadcastViewModel.ExtraBroadcastState.Empty,
      ),
    onExtraBroadcastClick = {})
}
