/*
 * Renders ChannelsView in its loading case. The channels view model is built from a UI state whose
 * response is Resource.Loading, and the extra broadcast flow starts at Empty.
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
 * Both extra broadcast callbacks are empty, so dismissing or clicking does nothing outside
 * ChannelsView.
 */
internal val lambda1: @Composable () -> Unit = {
  ChannelsView(modifier = Modifier,
    channelsViewModel = createChannelsViewModel(ChannelsViewModel.ChannelsViewUiState(
      response = Resource.Loading())),
    followPlayerStatusViewModel = createFollowPlayerStatusViewModel(),
    onExtraBroadcastDismiss = {},
    extraBroadcastState = MutableStateFlow(
        ExtraBroadcastViewModel.ExtraBroadcastState.Empty,
      ),
    onExtraBroadcastClick = {})
}
