/*
 * Shows the channel screen: it collects the channels view model's UI state and one-shot events,
 * plus the player's live item id and playing flag, with lifecycle awareness, and picks what to
 * draw from them. Inside a pull-to-refresh wrapper, an enabled emergency flag takes precedence;
 * otherwise the channels resource decides between a loader, a retryable error message and the
 * online channel list. Pending play or pause events are forwarded to the player view model and
 * then cleared in the channels view model. The previews render ChannelsOnline directly with sample
 * data and no-op callbacks.
 */
package se.sr.android.channels.composables

import kotlinx.coroutines.flow.StateFlow
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import se.sr.android.channels.composables.ChannelsEmergency
import se.sr.android.channels.viewmodels.ChannelsViewModel
import se.sr.android.channels.viewmodels.ExtraBroadcastViewModel.ExtraBroadcastState
import se.sr.android.channels.viewmodels.createEmergencyChannelsViewModel
import se.sr.android.common.FollowPlayerStatusViewModel
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.FullScreenMessage
import se.sr.designsystem.composables.LoaderView
import se.sr.designsystem.composables.PullToRefresh
import se.sr.android.ui.theme.util.UiModePreview
import se.sr.domain.models.extrabroadcast.ExtraBroadcastWithChannel
import se.sr.domain.util.Resource
import se.sr.android.channels.R

/**
 * Channel data and callbacks come from channelsViewModel, playback status and play or pause from
 * followPlayerStatusViewModel, and extra broadcasts are supplied by the caller as a flow plus a
 * refresh callback.
 */
@Composable
fun ChannelsView(
    modifier: Modifier = Modifier,
    channelsViewModel: ChannelsViewModel,
    followPlayerStatusViewModel: FollowPlayerStatusViewModel,
    broadcasts: StateFlow<ExtraBroadcastState>,
    onPlayExtraBroadcast: (broadcast: ExtraBroadcastWithChannel) -> Unit,
    refreshExtraBroadcasts: () -> Unit,
) {
    val channelsUiState by channelsViewModel.uiState.collectAsStateWithLifecycle()
    // With an initial value of null, nothing is handled until the events flow emits, and null
    // later means no pending event.
    val channelsEvents by channelsViewModel.events.collectAsStateWithLifecycle(initialValue = null)
    // The live item id and playing flag come from the player view model rather than the channels
    // state, so ChannelsOnline can mark the playing channel.
    val currentLiveItemId by followPlayerStatusViewModel.followLivePlayerItemId.collectAsStateWithLifecycle()
    val isPlayingState by followPlayerStatusViewModel.followPlayerStateIsPlaying.collectAsStateWithLifecycle()

    // Handle the pending event once, then clear it in the view model
    LaunchedEffect(channelsEvents) {
        // The effect restarts each time the collected event value changes; a null value does
        // nothing and clears nothing.
        channelsEvents?.let {
            when (it) {
                is ChannelsViewModel.Event.PlayPauseChannel -> {
                    followPlayerStatusViewModel.playOrPauseChannel(it.channel)
                }
            }
            // Clearing happens after the player call, so the event is handled before it is
            // cleared.
            channelsViewModel.clearEvents()
        }
    }

    // A pull refreshes both channel data and extra broadcasts, the same pair of calls the error
    // retry makes.
    PullToRefresh(
        modifier = modifier,
        onPullToRefresh = {
            channelsViewModel.refreshData()
            refreshExtraBroadcasts()
        },
    ) {
        // When this flag is true, channelsResource is not consulted at all, so a loading or error
        // state stays hidden behind the emergency view.
        if (channelsUiState.emergencyChannelsEnabled) {
            // Inside with, the created object is the receiver, so both emergency arguments and the
            // two function references all come from that one instance.
            with(createEmergencyChannelsViewModel()) { ChannelsEmergency(emergencyChannelsGlobal, emergencyChannelsLocal, ::onPlayEmergencyChannel, ::onEnableEmergencyChannels) }
        } else {
            // Initial and Loading share the centred loader, so a screen that has not started
            // loading looks the same as one that is loading.
            when (channelsUiState.channelsResource) {
                is Resource.Initial, is Resource.Loading -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        LoaderView()
                    }
                }

                is Resource.Error -> {
                    // The message sits in a single list item keyed "error", centred vertically
                    // across the full size.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        state = rememberLazyListState(),
                        verticalArrangement = Arrangement.Center
                    ) {
                        item(key = "error") {
                            // Retry reloads both sources, the same as a pull: channel data in the
                            // view model and extra broadcasts through the caller's callback.
                            FullScreenMessage(
                                text = stringResource(R.string.notify_no_connection),
                                showRetry = true,
                                onRetry = {
                                    channelsViewModel.refreshData()
                                    refreshExtraBroadcasts()
                                }
                            )
                        }
                    }
                }

                is Resource.Success -> {
                    // Only this branch reads the channel lists, the saved P4 id and the tooltip
                    // flag from the UI state.
                    ChannelsOnline(
                        topCardChannels = channelsUiState.topChannels,
                        allChannels = channelsUiState.allChannels,
                        p4ChannelId = channelsUiState.savedP4ChannelId,
                        currentLiveItemId = currentLiveItemId,
                        currentIsPlayingState = isPlayingState,
                        onP4ChannelSelectionClicked = { channelsViewModel.onP4ChannelSelectionClicked() },
                        onP4ChannelChangeClicked = { channelsViewModel.onP4ChannelSelectionClicked(it) },
                        onPlayCardClicked = channelsViewModel::onPlayCardClicked,
                        onPlayShortcutClicked = channelsViewModel::onPlayShortcutClicked,
                        onGoToChannelClicked = channelsViewModel::onGoToChannelClicked,
                        onShowAllP4ChannelsClicked = channelsViewModel::onGoToP4ChannelList,
                        broadcasts = broadcasts,
                        onPlayExtraBroadcast = onPlayExtraBroadcast,
                        shouldPresentShortcutTooltip = channelsUiState.shouldPresentShortcutTooltip,
                        onSeenShortcutTooltip = channelsViewModel::seenShortcutTooltip,
                    )
                }
            }
        }
    }
}

/**
 * Renders the online list with both channel lists empty, no saved P4 id and the tooltip off, so
 * only the sample broadcasts supply content.
 */
@UiModePreview
@Composable
private fun PreviewChannelsViewLoading() {
    StilTheme {
        ChannelsOnline(
            topCardChannels = emptyList(),
            allChannels = emptyList(),
            p4ChannelId = null,
            currentLiveItemId = 0,
            currentIsPlayingState = false,
            onP4ChannelSelectionClicked = {},
            onP4ChannelChangeClicked = {},
            onPlayCardClicked = {},
            onPlayShortcutClicked = {},
            onGoToChannelClicked = {},
            onShowAllP4ChannelsClicked = {},
            broadcasts = PreviewListenContent.broadcastTopStationsList,
            onPlayExtraBroadcast = {},
            shouldPresentShortcutTooltip = false,
            onSeenShortcutTooltip = {},
        )
    }
}

/**
 * Renders the online list with the full sample channel list but no top cards, no saved P4 id and
 * the tooltip off.
 */
@UiModePreview
@Composable
private fun PreviewChannelsViewError() {
    StilTheme {
        ChannelsOnline(
            topCardChannels = emptyList(),
            allChannels = PreviewListenContent.channels,
            p4ChannelId = null,
            currentLiveItemId = 0,
            currentIsPlayingState = false,
            onP4ChannelSelectionClicked = {},
            onP4ChannelChangeClicked = {},
            onPlayCardClicked = {},
            onPlayShortcutClicked = {},
            onGoToChannelClicked = {},
            onShowAllP4ChannelsClicked = {},
            broadcasts = PreviewListenContent.broadcastTopStationsList,
            onPlayExtraBroadcast = {},
            shouldPresentShortcutTooltip = false,
            onSeenShortcutTooltip = {},
        )
    }
}

/**
 * Renders the online list with both sample channel lists filled and the shortcut tooltip shown,
 * the only preview where it is on.
 */
@UiModePreview
@Composable
private fun PreviewChannelsViewEmergency() {
    StilTheme {
        ChannelsOnline(
            topCardChannels = PreviewListenContent.topChannels,
            allChannels = PreviewListenContent.channels,
            p4ChannelId = null,
            currentLiveItemId = 0,
            currentIsPlayingState = false,
            onP4ChannelSelectionClicked = {},
            onP4ChannelChangeClicked = {},
            onPlayCardClicked = {},
            onPlayShortcutClicked = {},
            onGoToChannelClicked = {},
            onShowAllP4ChannelsClicked = {},
            broadcasts = PreviewListenContent.broadcastTopStationsList,
            onPlayExtraBroadcast = {},
            shouldPresentShortcutTooltip = true,
            onSeenShortcutTooltip = {},
        )
    }
}
