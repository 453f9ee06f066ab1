/*
 * Loads the local channel list with each channel's current schedule entry and exposes it to the UI
 * as state flows, together with the live channel being played and the player state. Construction
 * starts two Rx subscriptions that copy the player's current item and state into flows. It then
 * starts a coroutine that fetches the channels and one schedule per channel. The click handlers
 * read those copied values to decide between toggling playback and starting a new playlist, or
 * they emit a navigation event.
 */
package se.sr.android.channels.viewmodels

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.reactivex.rxjava3.disposables.CompositeDisposable

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import se.sr.android.models.channel.Channel
import se.sr.android.models.channel.ChannelEpisode
import se.sr.android.models.channel.ChannelWithSchedule
import se.sr.domain.models.player.PlaylistItem
import se.sr.android.repository.player.PlayerState
import se.sr.android.usecases.channel.GetLocalChannelsUseCase
import se.sr.android.usecases.player.control.PlayPlaylistUseCase
import se.sr.android.usecases.player.observe.ObserveCurrentPlaylistItemUseCase
import se.sr.android.usecases.player.observe.ObservePlayerStateUseCase
import se.sr.android.usecases.tableau.GetTableauForChannelUseCase
import se.sr.android.util.Resource
import se.sr.core.Messaging
import se.sr.core.time.DateUtil
import se.sr.repo.api.modules.TimeProvider
import se.sr.repo.messages.Play
import se.sr.repo.toNewPlaylist

@StabilityInferred(parameters = 0)
class LocalChannelListViewModel(
    @param:TimeProvider private val currentTimeProvider: () -> Long,
    private val getLocalChannelsUseCase: GetLocalChannelsUseCase,
    private val getTableauForChannelUseCase: GetTableauForChannelUseCase,
    private val playPlaylistUseCase: PlayPlaylistUseCase,
    observeCurrentPlaylistItemUseCase: ObserveCurrentPlaylistItemUseCase,
    observePlayerStateUseCase: ObservePlayerStateUseCase,
) : ViewModel() {

    /**
     * Tracks the list load. It moves from Initial to Loading, then to Loaded or Error, or it
     * reflects whatever non-success Resource state the channel use case returns.
     */
    sealed class LocalChannelsState {
        @StabilityInferred(parameters = 1)
        data object Initial : LocalChannelsState()

        @StabilityInferred(parameters = 1)
        data object Loading : LocalChannelsState()

        @StabilityInferred(parameters = 0)
        data class Loaded(val content: List<ChannelWithSchedule>) : LocalChannelsState()

        @StabilityInferred(parameters = 1)
        data object Error : LocalChannelsState()
    }

    /**
     * Holds both player subscriptions so that onCleared can end them together.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    private val _channelList: MutableStateFlow<LocalChannelsState> =
        MutableStateFlow(LocalChannelsState.Initial)
    val channelList = _channelList.asStateFlow()

    /**
     * -1 means the current playlist item is not a live channel; it resets to -1 when playback
     * moves to a non-channel item.
     */
    private val _currentLiveItem = MutableStateFlow(-1)
    val currentLiveItem = _currentLiveItem.asStateFlow()

    private val _playerState = MutableStateFlow(PlayerState.PAUSED)
    val playerState = _playerState.asStateFlow()

    sealed class Event {
        @StabilityInferred(parameters = 1)
        data class GoToChannel(val channelId: Int, val time: Long) : Event()
    }

    /**
     * This flow has no replay and no buffer, so emit suspends until the current collectors take
     * the event, and an event emitted while nothing is collecting is dropped.
     */
    private val _event: MutableSharedFlow<Event> =
        MutableSharedFlow()
    val event = _event.asSharedFlow()

    init {
        disposables.add(
            observeCurrentPlaylistItemUseCase().subscribe({
                // Only live channel items carry a channel id. For example, a channel item with id
                // 5 sets 5, and any other kind of item sets -1.
                if (it is PlaylistItem.LivePlaylistItem.Channel) {
                    _currentLiveItem.value = it.id
                } else {
                    _currentLiveItem.value = -1
                }
            },
                { FirebaseCrashlytics.getInstance().recordException(it) })

        )

        disposables.add(
            observePlayerStateUseCase().subscribe({
                _playerState.value = it
            },
                { FirebaseCrashlytics.getInstance().recordException(it) })
        )

        // Runs once per view model on the IO dispatcher, and viewModelScope cancels it when the
        // view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            _channelList.emit(LocalChannelsState.Loading)

            when (val channelsFromResource = getLocalChannelsUseCase()) {
                is Resource.Success -> {
                    // Schedules are fetched one channel at a time, each covering the span from now
                    // to DateUtil.addDayToToday(), so the total load time grows with the number of
                    // channels.
                    val channelsWithSchedules = channelsFromResource.data.map { channel ->
                        val schedule = getTableauForChannelUseCase(
                            channelId = channel.id,
                            fromDate = Date(),
                            toDate = DateUtil.addDayToToday()
                        )

                        // A schedule that is not a success does not fail the list. The channel
                        // still appears, with no previous or next entry and a placeholder current
                        // episode with id -1 whose start and end are both now.
                        schedule.takeIf { it is Resource.Success }?.let {
                            channel.toChannelWithSchedule((it as Resource.Success).data)
                        }
                            ?: ChannelWithSchedule(
                                channel,
                                null,
                                ChannelEpisode(
                                    -1,
                                    null,
                                    null,
                                    Date(),
                                    Date(),
                                ),
                                null,
                            )
                    }

                    // Emitted only after every schedule call has returned, so the UI receives one
                    // complete list rather than partial updates.
                    _channelList.emit(LocalChannelsState.Loaded(channelsWithSchedules))
                }

                is Resource.Error -> {
                    _channelList.emit(LocalChannelsState.Error)
                }

                is Resource.Initial -> {
                    _channelList.emit(LocalChannelsState.Initial)
                }

                is Resource.Loading -> {
                    _channelList.emit(LocalChannelsState.Loading)
                }
            }
        }
    }

    /**
     * Ends the Rx subscriptions, which viewModelScope does not manage, so they stop writing into
     * the flows after the view model is gone.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    fun onGoToChannelClicked(channel: Channel) {
        viewModelScope.launch {
            // Stamps the event with the injected time provider's value at the moment of the click.
            _event.emit(Event.GoToChannel(channel.id, currentTimeProvider()))
        }
    }

    fun onPlayClicked(channel: Channel) {
        // Pressing play on the channel that is already playing sends a toggle through Messaging.
        // Any other case, whether the player is paused or another channel is playing, starts this
        // channel's playlist anew.
        if (playerState.value == PlayerState.PLAYING && currentLiveItem.value == channel.id) {
            Messaging.send(Play.Toggle())
        } else {
            playPlaylistUseCase(channel.toNewPlaylist())
        }
    }
}
