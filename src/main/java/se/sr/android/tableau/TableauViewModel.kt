/*
 * Drives one channel's schedule screen for a single day. It reads the channel id, date and a
 * date-only flag from saved state, then loads the channel and that day's scheduled episodes into
 * state flows. It also mirrors the player's current live item and play state from RxJava streams.
 * The UI collects these flows and reacts to one-shot navigation events from action. playChannel
 * uses the mirrored player values together with the loaded channel to pick between toggling and
 * starting playback, and onCleared ends the Rx subscriptions.
 */
package se.sr.android.tableau

import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.reactivex.rxjava3.disposables.CompositeDisposable

import java.util.Date

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

import se.sr.core.Messaging
import se.sr.domain.models.channel.Channel
import se.sr.domain.models.player.PlaylistItem
import se.sr.domain.repository.player.PlayerState
import se.sr.domain.usecases.channel.GetChannelUseCase
import se.sr.domain.usecases.player.control.PlayPlaylistUseCase
import se.sr.domain.usecases.player.observe.ObserveCurrentPlaylistItemUseCase
import se.sr.domain.usecases.player.observe.ObservePlayerStateUseCase
import se.sr.domain.usecases.tableau.GetTableauForSingleDayChannelUseCase
import se.sr.domain.models.ScheduledEpisode
import se.sr.domain.util.Resource
import se.sr.domain.util.isSuccessOrNull
import se.sr.repo.messages.Play
import se.sr.repor2.player.util.asPlaylist

class TableauViewModel(
    private val getChannelUseCase: GetChannelUseCase,
    private val getTableauForSingleDayChannelUseCase: GetTableauForSingleDayChannelUseCase,
    private val tableauTracker: TableauTracker,
    private val playPlaylistUseCase: PlayPlaylistUseCase,
    observeCurrentPlaylistItemUseCase: ObserveCurrentPlaylistItemUseCase,
    observePlayerStateUseCase: ObservePlayerStateUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Being Parcelable lets this sit in SavedStateHandle under the key read below, and travel
     * inside OpenTableauPage to open another page.
     */
    @Parcelize
    data class TableauInitialData(
        val channelId: Int,
        val date: Date,
        val showOnlyEpisodesForDate: Boolean,
    ) : Parcelable

    private val disposables = CompositeDisposable()

    /**
     * Construction throws unless the creator put a TableauInitialData under this key beforehand,
     * so every screen opening must supply it.
     */
    private val identifier: TableauInitialData =
        savedStateHandle.get<TableauInitialData>("tableau_data_identifier")
            ?: throw IllegalStateException("TableauViewModelIdentifier cannot be null!")

    private val _channel = MutableStateFlow<Channel?>(null)
    val channel: StateFlow<Channel?> = _channel.asStateFlow()

    val showOnlyEpisodesForDate = identifier.showOnlyEpisodesForDate

    val currentDate = identifier.date

    /**
     * Holds -1 until a live channel item is observed; playChannel compares it with the loaded
     * channel's id.
     */
    private val _currentLiveItem = MutableStateFlow(-1)
    val currentLiveItem = _currentLiveItem.asStateFlow()

    private val _playerState = MutableStateFlow(PlayerState.PAUSED)
    val playerState = _playerState.asStateFlow()

    private val _uiState = MutableStateFlow<Resource<List<ScheduledEpisode>>>(Resource.Initial())
    val uiState: StateFlow<Resource<List<ScheduledEpisode>>> = _uiState.asStateFlow()

    /**
     * With no replay and no buffer, an emit made while nothing collects is dropped, so events
     * fired before the UI subscribes are lost.
     */
    private val _action = MutableSharedFlow<Action>()
    val action: SharedFlow<Action> = _action.asSharedFlow()

    init {
        disposables.add(
            observeCurrentPlaylistItemUseCase()
                .subscribe(
                    {
                        // Items that are not live channels leave the value unchanged, so it keeps
                        // the last live channel id seen.
                        when (it) {
                            is PlaylistItem.LivePlaylistItem.Channel -> _currentLiveItem
                                .value =
                                it.id
                            else -> Unit
                        }
                    },
                    { FirebaseCrashlytics.getInstance().recordException(it) },
                )
        )
        disposables.add(
            observePlayerStateUseCase()
                .subscribe(
                    { _playerState.value = it },
                    { FirebaseCrashlytics.getInstance().recordException(it) },
                )
        )

        // If the result is not a success, channel stays null and the screen is not tracked;
        // openOtherTableauPage and playChannel then do nothing.
        viewModelScope.launch {
            getChannelUseCase(identifier.channelId).isSuccessOrNull()
                ?.also { channel ->
                    _channel.emit(channel)
                    tableauTracker.trackScreen(channel = channel)
                }
        }

        // Runs independently of the channel load, so the episode list can arrive before or after
        // the channel.
        viewModelScope.launch {
            _uiState.emit(Resource.Loading())
            _uiState.emit(getTableauForSingleDayChannelUseCase(identifier.channelId, identifier.date))
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The Rx subscriptions are not tied to viewModelScope, so without this they would keep
        // writing into the flows after the view model is gone.
        disposables.dispose()
    }

    /**
     * A null id is ignored and no event is emitted.
     */
    fun open(episodeId: Int?) {
        viewModelScope.launch {
            episodeId?.let { _action.emit(Action.OpenEpisodePage(it)) }
        }
    }

    /**
     * The new page keeps this channel and always shows only the given date, whatever this page's
     * own flag is.
     */
    fun openOtherTableauPage(date: Date) {
        viewModelScope.launch {
            channel.value?.also {
                _action.emit(
                    Action.OpenTableauPage(
                        TableauInitialData(
                            channelId = it.id,
                            date = date,
                            showOnlyEpisodesForDate = true,
                        )
                    )
                )
            }
        }
    }

    /**
     * Runs synchronously on the cached values. For example, if the player is PLAYING and
     * currentLiveItem equals the channel id, say 132, it sends a toggle. If the player is paused
     * or another channel is live, it starts the channel's playlist.
     */
    fun playChannel() {
        channel.value?.also {
            // Toggles playback when this channel is already playing live, otherwise starts it
            if (playerState.value == PlayerState.PLAYING &&
                currentLiveItem.value == it.id
            ) {
                Messaging.send(Play.Toggle())
            } else {
                playPlaylistUseCase(it.asPlaylist())
            }
        }
    }

    sealed class Action {

        data class OpenEpisodePage(val episodeId: Int) : Action()

        data class OpenProgramPage(val programId: Int) : Action()

        data class OpenTableauPage(val identifier: TableauInitialData) : Action()
    }
}
