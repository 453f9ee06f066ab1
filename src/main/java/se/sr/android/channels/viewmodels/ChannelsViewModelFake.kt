package se.sr.android.channels.viewmodels

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import se.sr.domain.models.channel.Channel

class ChannelsViewModelFake : ChannelsViewModel() {
    /**
     * Starts from the all-default snapshot.
     */
    private val _uiState = MutableStateFlow(ChannelsViewUiState())
    override val uiState: StateFlow<ChannelsViewUiState>
        get() = _uiState.asStateFlow()

    /**
     * Each read builds a new flow that never emits, so collectors receive no events.
     */
    override val events: SharedFlow<Event?>
        get() = MutableSharedFlow()

    override fun clearEvents() {}

    override fun onPlayCardClicked(channel: Channel) {
    }

    override fun onPlayShortcutClicked(channel: Channel) {
    }

    override fun onGoToChannelClicked(channel: Channel) {
    }

    override fun onGoToP4ChannelList() {
    }

    override fun onP4ChannelSelectionClicked(currentP4ChannelName: String?) {
    }

    override fun refreshData() {
    }

    override fun seenShortcutTooltip() {
    }

    /**
     * Replaces the whole snapshot; StateFlow skips the emission when the new value equals the
     * current one by data class equality.
     */
    fun updateUiState(channelsViewUiState: ChannelsViewUiState) {
        _uiState.value = channelsViewUiState
    }
}
