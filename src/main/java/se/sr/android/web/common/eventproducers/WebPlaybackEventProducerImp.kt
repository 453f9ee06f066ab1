/*
 * Forwards player, playlist, listening-history and local-channel changes to a single registered
 * web listener as NativeToWebEvent values. The init block starts four subscriptions: two RxJava
 * streams kept in a CompositeDisposable and two coroutine flows collected in viewModelScope. Each
 * subscription only calls the listener if one is registered, so events raised before registration
 * or after clearing are dropped rather than queued. onCleared ends the Rx subscriptions and drops
 * the listener.
 */
package se.sr.android.web.common.eventproducers

import androidx.lifecycle.viewModelScope
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import se.sr.android.web.common.jsinterface.NativeEventListener
import se.sr.android.web.common.jsinterface.NativeToWebEvent
import se.sr.domain.models.player.PlaylistItem
import se.sr.domain.models.player.asId
import se.sr.domain.repository.player.PlayerState
import se.sr.domain.usecases.channel.FollowCurrentSavedP4ChannelUseCase
import se.sr.domain.usecases.player.observe.ObserveCurrentPlaylistItemUseCase
import se.sr.domain.usecases.player.observe.ObservePlayerStateUseCase
import se.sr.domain.usecases.podpage.PodPageListeningHistoryEpisodeAsFlowUseCase

class WebPlaybackEventProducerImp(
    val observePlayerStateUseCase: ObservePlayerStateUseCase,
    private val podPageListeningHistoryEpisodeAsFlowUseCase: PodPageListeningHistoryEpisodeAsFlowUseCase,
    private val observeCurrentPlaylistItemUseCase: ObserveCurrentPlaylistItemUseCase,
    val followCurrentSavedP4ChannelUseCase: FollowCurrentSavedP4ChannelUseCase,
) : WebPlaybackEventProducer() {
    companion object {
        private const val TAG = "WebPlaybackEventProducerImp"
    }

    private val disposables = CompositeDisposable()
    /**
     * Null until registerNativeEventListener is called and again after clearing; every send uses a
     * safe call, so a null value silently drops that event.
     */
    private var nativeEventListener: NativeEventListener? = null
    private var lastState: PlayerState = PlayerState.NONE
    private var currentPlaylistItem: PlaylistItem? = null

    init {
        listenToPlayerState()
        listenToListeningHistory()
        listenToNewPlaylistItem()
        listenToP4ChannelSelection()
    }

    private fun listenToListeningHistory() {
        viewModelScope.launch {
            // Only notify when the first episode in the history changes
            podPageListeningHistoryEpisodeAsFlowUseCase.invoke().distinctUntilChangedBy { it.firstOrNull()?.id }.collect {
                // An empty history maps to a null key, so emptying the list also fires one event.
                nativeEventListener?.sendNativeEvent(NativeToWebEvent.LISTENING_HISTORY_UPDATED)
            }
        }
    }

    private fun listenToNewPlaylistItem() {
        val currentItemDisposable = observeCurrentPlaylistItemUseCase.invoke().subscribe ({
            // The first emission only records the item, so nothing is sent for the initial value.
            // For items A, A, B, only the switch to B sends PLAYLIST_ITEM_DID_CHANGE.
            if (currentPlaylistItem != null && currentPlaylistItem?.asId() != it.asId()) {
                viewModelScope.launch {
                    nativeEventListener?.sendNativeEvent(NativeToWebEvent.PLAYLIST_ITEM_DID_CHANGE)
                }
            }
            currentPlaylistItem = it
        }) {}
        disposables.add(currentItemDisposable)
    }

    private fun listenToP4ChannelSelection() {
        viewModelScope.launch {
            // Every emission sends an event; there is no deduplication here, unlike the history
            // flow.
            followCurrentSavedP4ChannelUseCase.invoke().collect {
                nativeEventListener?.sendNativeEvent(NativeToWebEvent.LOCAL_CHANNEL_SELECTED)
            }
        }
    }

    private fun listenToPlayerState() {
        val playerStateDisposable = observePlayerStateUseCase.invoke().subscribe ({
            lastState = it

            // Any state other than PLAYING, including NONE, maps to PLAYER_STOPPED. Repeated
            // identical states send the same event again.
            when (lastState) {
                PlayerState.PLAYING -> viewModelScope.launch { nativeEventListener?.sendNativeEvent(NativeToWebEvent.PLAYER_PLAYING) }
                else -> viewModelScope.launch { nativeEventListener?.sendNativeEvent(NativeToWebEvent.PLAYER_STOPPED) }
            }
        }) {}
        disposables.add(playerStateDisposable)
    }

    override fun onCleared() {
        super.onCleared()
        // This only stops the Rx subscriptions; the two flow collectors end when viewModelScope is
        // cancelled.
        disposables.dispose()
        unRegisterNativeEventListener()
    }

    override fun registerNativeEventListener(listener: NativeEventListener) {
        // Only one listener is held, so a new registration replaces the previous one.
        this.nativeEventListener = listener
    }

    override fun unRegisterNativeEventListener() {
        this.nativeEventListener = null
    }
}
