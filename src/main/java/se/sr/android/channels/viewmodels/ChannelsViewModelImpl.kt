/*
 * Turns channel data into UI state for a channel list screen and turns user clicks into navigation
 * requests, play events and tracking calls. All state lives in one StateFlow that is changed only
 * through update, from the init collectors, the IO fetch in refreshChannels and the click
 * handlers. The init block listens to the latest-played ids and the saved P4 channel id; each
 * change of the saved id reloads the channels. Play requests go out as one-shot events on a
 * SharedFlow, and clearEvents emits null after one is handled. Screen changes are sent through
 * Messaging as fragment requests.
 */
package se.sr.android.channels.viewmodels

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Date
import se.sr.android.channels.ChannelTracker
import se.sr.android.channels.asAllTopCardChannels
import se.sr.android.channels.asCardChannels
import se.sr.android.channels.localchannels.LocalChannelListContainerFragment
import se.sr.android.channels.selection.ChannelSelectionFragment
import se.sr.android.tableau.TableauFragment
import se.sr.android.tableau.TableauViewModel
import se.sr.core.FirebaseRemoteConfig
import se.sr.core.Messaging
import se.sr.core.messages.Navigation
import se.sr.core.settings.SettingsRepository
import se.sr.domain.models.channel.Channel
import se.sr.domain.usecases.channel.FollowCurrentSavedP4ChannelUseCase
import se.sr.domain.usecases.channel.FollowLatestPlayedChannelIdsUseCase
import se.sr.domain.usecases.channel.GetAllChannelsUseCase
import se.sr.domain.util.Resource
import se.sr.repo.api.modules.TimeProvider
import se.sr.repo.messages.ChannelSelection

class ChannelsViewModelImpl(
    @TimeProvider private val currentTimeProvider: () -> Long,
    private val getAllChannelsUseCase: GetAllChannelsUseCase,
    private val followLatestPlayedChannelIdsUseCase: FollowLatestPlayedChannelIdsUseCase,
    private val followCurrentSavedP4ChannelUseCase: FollowCurrentSavedP4ChannelUseCase,
    private val settingsRepository: SettingsRepository,
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    private val channelTracker: ChannelTracker
) : ChannelsViewModel() {

    /**
     * Every write goes through update, an atomic read-modify-write, because the main-thread
     * collectors and the IO coroutine in refreshChannels can change the state at the same time.
     */
    private val _uiState = MutableStateFlow(ChannelsViewUiState())
    override val uiState: StateFlow<ChannelsViewUiState> = _uiState.asStateFlow()

    /**
     * The type is nullable so that clearEvents can emit null. With no replay, an event emitted
     * while nothing collects is dropped.
     */
    private val _event = MutableSharedFlow<Event?>()
    override val events = _event.asSharedFlow()

    init {
        viewModelScope.launch {
            // Each new id list rebuilds topChannels from the current allChannels and saved P4 id.
            // The ids are also stored so that later refreshes rank channels with them.
            followLatestPlayedChannelIdsUseCase().collect { latestPlayedChannelIds ->
                _uiState.update {
                    it.copy(
                        topChannels = it.allChannels.asAllTopCardChannels(
                            it.savedP4ChannelId, latestPlayedChannelIds
                        ),
                        latestPlayedIds = latestPlayedChannelIds
                    )
                }
            }
        }
        viewModelScope.launch {
            followCurrentSavedP4ChannelUseCase().collect { currentId ->
                _uiState.update {
                    // The id is stored before the refresh because refreshChannels reads
                    // savedP4ChannelId from the state to build the cards.
                    it.copy(savedP4ChannelId = currentId)
                }
                refreshChannels()
            }
        }

        // This is read once, at construction. Only seenShortcutTooltip sets it back to false.
        val shouldShowTooltip = shouldPresentShortcutTooltip()
        _uiState.update { it.copy(shouldPresentShortcutTooltip = shouldShowTooltip) }
    }

    private fun refreshChannels() {
        // Loading is set at once, on the caller's thread, before the fetch starts on IO.
        _uiState.update { it.copy(channelsResource = Resource.Loading()) }
        viewModelScope.launch(Dispatchers.IO) {
            val channelDataResource = getAllChannelsUseCase()
            // The cards are built from the state as it is when the fetch ends, so a saved id or
            // played ids that arrived during the fetch are used.
            _uiState.update { uiState ->
                // [0]: top card channels, [1]: card channels
                val cardChannels = when (channelDataResource) {
                    is Resource.Success -> channelDataResource.data
                    else -> emptyList()
                }.takeIf { it.isNotEmpty() }?.let {
                    // Index 0 holds the top cards and index 1 the full card list. If the result is
                    // an Error or an empty Success, both lists are empty while channelsResource
                    // still holds that result.
                    listOf(
                        it.asAllTopCardChannels(
                            uiState.savedP4ChannelId,
                            uiState.latestPlayedIds
                        ),
                        it.asCardChannels(uiState.savedP4ChannelId)
                    )
                } ?: listOf(emptyList(), emptyList())

                uiState.copy(
                    channelsResource = channelDataResource,
                    topChannels = cardChannels[0],
                    allChannels = cardChannels[1]
                )
            }
        }
    }

    private fun shouldPresentShortcutTooltip(): Boolean {
        // The default is false, so the tooltip shows until seenShortcutTooltip stores true.
        val hasSeenToolTip = settingsRepository.getBoolean(
            "settings_onboarding",
            "seen_channel_shortcut_tooltip",
            false
        )
        return !hasSeenToolTip
    }

    /**
     * This is called only from refreshData. It copies the remote config flag into the state.
     */
    private fun updateEmergencyChannelsEnabled() {
        viewModelScope.launch {
            val showApiStatusMessage = firebaseRemoteConfig.showApiStatusMessage
            _uiState.update { it.copy(emergencyChannelsEnabled = showApiStatusMessage) }
        }
    }

    override fun clearEvents() {
        viewModelScope.launch {
            _event.emit(null)
        }
    }

    override fun onGoToChannelClicked(channel: Channel) {
        Messaging.send(Navigation.FragmentRequest {
            // The tableau opens at the time of the click, taken from the injected clock.
            TableauFragment.newInstance(
                TableauViewModel.TableauInitialData(
                    channel.id,
                    Date(this.currentTimeProvider()),
                    false
                )
            )
        })
        channelTracker.trackTableauClick(channel.name, channel.id)
    }

    override fun onGoToP4ChannelList() {
        Messaging.send(Navigation.FragmentRequest { LocalChannelListContainerFragment() })
        channelTracker.trackShowAllP4Channels()
    }

    override fun onP4ChannelSelectionClicked(currentP4ChannelName: String?) {
        Messaging.send(Navigation.FragmentRequest {
            ChannelSelectionFragment.newInstance(ChannelSelection.P4_SELECTION_ID)
        })
        // Navigation happens in every case; the change is tracked only when a current name is
        // known.
        if (currentP4ChannelName != null) {
            channelTracker.trackChangeP4Channel(currentP4ChannelName)
        }
    }

    override fun onPlayCardClicked(channel: Channel) {
        this.viewModelScope.launch {
            _event.emit(Event.PlayPauseChannel(channel))
        }
        channelTracker.trackPlayChannelFromCard(
            channel.name,
            channel.id
        )
    }

    override fun onPlayShortcutClicked(channel: Channel) {
        // The saved id is read directly from the use case here, not from uiState.
        val savedP4ChannelId = followCurrentSavedP4ChannelUseCase().value
        // If the saved id is null or -1, a LOCAL channel has no P4 station to play. The user is
        // sent to selection instead, and no play event or shortcut tracking happens.
        if (channel.type == Channel.Type.LOCAL && (savedP4ChannelId == null || savedP4ChannelId == -1)) {
            onP4ChannelSelectionClicked()
        } else {
            this.viewModelScope.launch {
                _event.emit(Event.PlayPauseChannel(channel))
            }
            channelTracker.trackPlayChannelFromShortcut(
                channel.name,
                channel.id
            )
        }
    }

    override fun refreshData() {
        // Both run in the background, and neither waits for the other.
        refreshChannels()
        updateEmergencyChannelsEnabled()
    }

    override fun seenShortcutTooltip() {
        // The flag is saved first so that a later instance's shouldPresentShortcutTooltip returns
        // false. The live state is then cleared.
        settingsRepository.setBoolean(
            "settings_onboarding",
            "seen_channel_shortcut_tooltip",
            true
        )
        _uiState.update { it.copy(shouldPresentShortcutTooltip = false) }
    }
}
