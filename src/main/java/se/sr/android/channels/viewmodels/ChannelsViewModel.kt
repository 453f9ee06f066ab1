/*
 * Declares what a channels screen relies on: one immutable UI state snapshot exposed as a
 * StateFlow, one-shot events exposed as a SharedFlow, and callbacks for user actions.
 * createChannelsViewModel chooses the implementation from the composition. In Compose inspection
 * mode it returns the fake, optionally seeded with a given state. Otherwise it returns the real
 * implementation.
 */
package se.sr.android.channels.viewmodels

import androidx.lifecycle.ViewModel

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

import se.sr.domain.models.channel.Channel
import se.sr.domain.util.Resource
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.lifecycle.viewmodel.compose.viewModel

abstract class ChannelsViewModel : ViewModel() {

    /**
     * Every field has a default, so a no-argument instance is a valid initial snapshot.
     */
    data class ChannelsViewUiState(
        val emergencyChannelsEnabled: Boolean = false,
        val channelsResource: Resource<List<Channel>> = Resource.Initial(),
        val topChannels: List<Channel> = emptyList(),
        val allChannels: List<Channel> = emptyList(),
        val shouldPresentShortcutTooltip: Boolean = false,
        val latestPlayedIds: List<Int> = emptyList(),
        val savedP4ChannelId: Int? = null
    )

    sealed class Event {
        data class PlayPauseChannel(val channel: Channel) : Event()
    }

    abstract val uiState: StateFlow<ChannelsViewUiState>

    /**
     * The element type admits null, and clearEvents is the paired call for resetting events once
     * they are handled.
     */
    abstract val events: SharedFlow<Event?>
    abstract fun clearEvents()
    abstract fun onPlayCardClicked(channel: Channel)
    abstract fun onPlayShortcutClicked(channel: Channel)
    abstract fun onGoToChannelClicked(channel: Channel)
    abstract fun onGoToP4ChannelList()
    /**
     * The null default is declared here, so callers going through the base type get null when they
     * pass no name.
     */
    abstract fun onP4ChannelSelectionClicked(currentP4ChannelName: String? = null)
    abstract fun refreshData()
    abstract fun seenShortcutTooltip()
}

@Composable
fun createChannelsViewModel(state: ChannelsViewModel.ChannelsViewUiState? = null): ChannelsViewModel =
    if (LocalInspectionMode.current) {
        // A null state leaves the fake's default snapshot unchanged.
        viewModel<ChannelsViewModelFake>().apply { state?.let { updateUiState(it) } }
    } else {
        viewModel<ChannelsViewModelImpl>()
    }
