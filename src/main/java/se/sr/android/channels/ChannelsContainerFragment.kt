/*
 * Shows the channels tab as a Compose screen and turns the view model's navigation events into
 * fragment requests sent through Messaging. The fragment owns two view models: ChannelsViewModel
 * supplies the channel list, live item, player and emergency channel state, and
 * ExtraBroadcastViewModel supplies extra broadcasts. User actions in ChannelsView go back into
 * these view models as callbacks. Some of those callbacks emit events, which the collector in
 * onCreateView turns into navigation. Screen tracking runs on resume and whenever the emergency
 * banner reports itself visible.
 */
package se.sr.android.channels

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.util.Date
import javax.inject.Inject
import se.sr.android.channels.composables.ChannelsView
import se.sr.android.channels.selection.ChannelSelectionFragment
import se.sr.android.channels.viewmodels.ChannelsViewModel
import se.sr.android.channels.viewmodels.ExtraBroadcastViewModel
import se.sr.android.structure.ISRFragment
import se.sr.android.tableau.TableauFragment
import se.sr.android.tableau.TableauViewModel
import se.sr.android.usecases.channel.FollowCurrentSavedP4ChannelUseCase
import se.sr.core.FirebaseRemoteConfig
import se.sr.core.Messaging
import se.sr.core.messages.Navigation
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.appbar.FixedHeightTabTopAppBar

@AndroidEntryPoint
class ChannelsContainerFragment : Hilt_ChannelsContainerFragment(), ISRFragment {

    /**
     * Always returns ID, so every instance reports 1235.
     */
    override val fragmentId: Int
        get() = ID

    @Inject
    lateinit var channelTracker: ChannelTracker

    @Inject
    lateinit var followCurrentSavedP4ChannelUseCase: FollowCurrentSavedP4ChannelUseCase

    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    /**
     * Both view models are scoped to this fragment, so a configuration change keeps them and a
     * recreated view reconnects to the same state.
     */
    private val channelsViewModel by viewModels<ChannelsViewModel>()
    private val extraBroadcastViewModel by viewModels<ExtraBroadcastViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // navigate in response to view model events
        viewLifecycleOwner.lifecycleScope.launch {
            // This collector runs on the view's lifecycle scope, so it stops collecting when the
            // view is destroyed and a new one starts with each new view. Each view model event becomes a
            // navigation request sent through Messaging rather than a direct fragment transaction.
            channelsViewModel.event.collect { event ->
                when (event) {
                    // SelectP4Channel and GoToP4ChannelList are matched by equality, while
                    // GoToChannel is matched with is because it carries channelId and time.
                    ChannelsViewModel.Event.SelectP4Channel -> {
                        Messaging.send(Navigation.FragmentRequest {
                            ChannelSelectionFragment.newInstance(20)
                        })
                    }

                    is ChannelsViewModel.Event.GoToChannel -> Messaging.send(
                        Navigation.FragmentRequest {
                            // Date(long) reads event.time as epoch milliseconds, so the tableau
                            // opens at that moment on the given channel.
                            TableauFragment.newInstance(
                                TableauViewModel.TableauInitialData(
                                    event.channelId,
                                    Date(event.time),
                                    false
                                )
                            )
                        }
                    )
                    // Reached from onChangeP4Clicked through onGoToP4ChannelList.
                    ChannelsViewModel.Event.GoToP4ChannelList -> Messaging.send(
                        Navigation.FragmentRequest {
                            LocalChannelListContainerFragment()
                        }
                    )
                }
            }
        }
        // The collector is launched before this view is returned, so events emitted while the view
        // exists are already being collected.
        return ComposeView(requireContext()).apply {
            setContent {
                StilTheme {
                    // Scaffold passes the top bar's space as paddingValues, which ChannelsView
                    // applies through its modifier so the list isn't drawn under the bar.
                    Scaffold(
                        topBar = {
                            FixedHeightTabTopAppBar(
                                title = getString(R.string.tab_channels),
                            )
                        },
                        content = { paddingValues ->
                            ChannelsView(
                                channelsUiState = channelsViewModel.uiState,
                                followP4ChannelUseCase = followCurrentSavedP4ChannelUseCase(),
                                currentPlayingItem = channelsViewModel.currentLiveItem,
                                playerState = channelsViewModel.playerState,
                                onP4ChannelSelectionClicked = { channelsViewModel.onP4ChannelSelectionClicked() },
                                onNoSavedP4ChannelClicked = { channelsViewModel.onP4ChannelSelectionClicked() },
                                onPlayListItem = { channelsViewModel.onPlayClicked(it) },
                                onGoToChannelClicked = { channelsViewModel.onGoToChannelClicked(it) },
                                onChangeP4Clicked = { channelsViewModel.onGoToP4ChannelList() },
                                emergencyChannelsGlobal = channelsViewModel.emergencyChannelsGlobal,
                                emergencyChannelsLocal = channelsViewModel.emergencyChannelsLocal,
                                onEmergencyChannelClicked = {
                                    channelsViewModel.onPlayEmergencyChannel(it)
                                },
                                showEmergencyMessage = {
                                    firebaseRemoteConfig.showApiStatusMessage
                                },
                                onEmergencyBannerVisible = {
                                    channelTracker.trackScreenEmergencyChannels()
                                },
                                broadcastState = extraBroadcastViewModel.broadcastState,
                                onPlayBroadcast = {
                                    extraBroadcastViewModel.play(it)
                                },
                                onPullToRefresh = {
                                    channelsViewModel.refreshListItems()
                                    extraBroadcastViewModel.fetchBroadcasts()
                                },
                                modifier = Modifier.padding(paddingValues)
                            )
                        }
                    )
                }
            }
        }
    }

    /**
     * Counts a direct channels screen view on every resume, including a return from the back
     * stack.
     */
    override fun onResume() {
        super.onResume()
        channelTracker.trackScreenDirectChannels()
    }

    companion object {
        const val ID = 1235
    }
}
