/*
 * Loads the list of extra broadcasts, pairs each one with its channel, and publishes the outcome
 * as a state flow that is Loading, Empty, Error or Loaded. The state stays Loading until
 * fetchBroadcasts is called, and each call starts over from Loading. play starts playback only for
 * a broadcast that is live right now.
 */
package se.sr.android.channels.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import se.sr.domain.models.extrabroadcast.ExtraBroadcastWithChannel
import se.sr.domain.models.extrabroadcast.isLive
import se.sr.domain.usecases.channel.GetBroadcastsUseCase
import se.sr.domain.usecases.channel.GetChannelUseCase
import se.sr.domain.usecases.player.control.PlayPlaylistUseCase
import se.sr.domain.util.isSuccessOrNull
import se.sr.repor2.player.util.asPlaylist

class ExtraBroadcastViewModel(
    private val getBroadcastsUseCase: GetBroadcastsUseCase,
    private val playPlaylistUseCase: PlayPlaylistUseCase,
    private val getChannelUseCase: GetChannelUseCase,
) : ViewModel() {
    /**
     * Error means the broadcast list itself could not be fetched. Empty means the fetch returned
     * no broadcasts. Loaded may still hold an empty list when no channel lookup succeeded.
     */
    sealed class ExtraBroadcastState {
        data object Loading : ExtraBroadcastState()
        data object Empty : ExtraBroadcastState()
        data object Error : ExtraBroadcastState()
        data class Loaded(val items: List<ExtraBroadcastWithChannel>) : ExtraBroadcastState()
    }

    /**
     * Starts as Loading, so collectors that subscribe before the first fetch see a loading state.
     */
    private val _broadcastState = MutableStateFlow<ExtraBroadcastState>(ExtraBroadcastState.Loading)
    val broadcastState = _broadcastState.asStateFlow()

    fun fetchBroadcasts() {
        // Set before the coroutine starts, so a repeated fetch shows Loading again at once. Two
        // overlapping calls can finish in either order, and the last one to finish decides the
        // state.
        _broadcastState.value = ExtraBroadcastState.Loading
        viewModelScope.launch {
            // A null result here is shown as Error, not as Empty.
            val broadcasts = getBroadcastsUseCase().isSuccessOrNull()
            when {
                broadcasts == null -> {
                    _broadcastState.value = ExtraBroadcastState.Error
                }

                broadcasts.isEmpty() -> {
                    _broadcastState.value = ExtraBroadcastState.Empty
                }
                else -> {
                    val broadcastsWithChannels = mutableListOf<ExtraBroadcastWithChannel>()
                    // Channels are looked up one at a time, in order. A broadcast whose channel
                    // lookup gives null is skipped silently. For example, three broadcasts with
                    // one failed lookup produce Loaded with two items.
                    broadcasts.forEach { extraBroadcast ->
                        getChannelUseCase(extraBroadcast.channelId).isSuccessOrNull()?.let { channel ->
                            val broadcastWithChannel = ExtraBroadcastWithChannel(
                                channel = channel,
                                extraBroadcast = extraBroadcast
                            )
                            broadcastsWithChannels.add(broadcastWithChannel)
                        }
                    }
                    // Publishes a read-only copy, so the mutable list built above is never
                    // exposed.
                    _broadcastState.value = ExtraBroadcastState.Loaded(broadcastsWithChannels.toList())
                }
            }
        }
    }

    /**
     * A broadcast that is not live is ignored with no feedback.
     */
    fun play(broadcast: ExtraBroadcastWithChannel) {
        if (broadcast.extraBroadcast.isLive()) {
            playPlaylistUseCase(broadcast.asPlaylist())
        }
    }

    companion object {
        private const val TAG = "ExtraBroadcastViewModel"
    }
}
