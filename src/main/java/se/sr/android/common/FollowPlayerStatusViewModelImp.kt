/*
 * Tracks the shared player through two RxJava streams and exposes its state as StateFlows. It
 * turns user taps into either a play/pause toggle or a new playback request. The init block
 * subscribes to the current playlist item, splitting its id into live and on-demand slots, and to
 * the player state; onCleared disposes both subscriptions. Each play method compares the tapped
 * item with the latest id, and in some cases with the playing flag. From that it chooses between
 * sending Play.Toggle through Messaging and starting new playback through a use case.
 */
package se.sr.android.common

import kotlinx.coroutines.launch

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.MutableStateFlow

import androidx.lifecycle.viewModelScope

import io.reactivex.rxjava3.disposables.CompositeDisposable

import com.google.firebase.crashlytics.FirebaseCrashlytics

import se.sr.android.episodes.PlayEpisodesUseCase
import se.sr.core.Messaging
import se.sr.domain.models.channel.Channel
import se.sr.domain.models.episode.Episode
import se.sr.domain.models.player.ContentType
import se.sr.domain.models.player.PlaylistItem
import se.sr.domain.repository.player.PlayerState
import se.sr.domain.usecases.player.control.PlayPlaylistUseCase
import se.sr.domain.usecases.player.observe.ObserveCurrentPlaylistItemUseCase
import se.sr.domain.usecases.player.observe.ObservePlayerStateUseCase
import se.sr.repo.toNewPlaylist
import se.sr.repo.messages.Play

class FollowPlayerStatusViewModelImp constructor(
    observeCurrentPlaylistItemUseCase: ObserveCurrentPlaylistItemUseCase,
    observePlayerStateUseCase: ObservePlayerStateUseCase,
    private val playPlaylistUseCase: PlayPlaylistUseCase,
    private val playEpisodesUseCase: PlayEpisodesUseCase,
) : FollowPlayerStatusViewModel() {

    /**
     * -1 means no current item; the ids stay -1 until the first playlist item arrives.
     */
    private val _followPlayerItemId = MutableStateFlow(-1)
    override val followPlayerItemId: StateFlow<Int> = _followPlayerItemId.asStateFlow()

    private val _followLivePlayerItemId = MutableStateFlow(-1)
    override val followLivePlayerItemId: StateFlow<Int> = _followLivePlayerItemId.asStateFlow()

    private val _followOnDemandPlayerItemId = MutableStateFlow(-1)
    override val followOnDemandPlayerItemId: StateFlow<Int> =
        _followOnDemandPlayerItemId.asStateFlow()

    private val _followPlayerStateIsPlaying = MutableStateFlow(false)
    override val followPlayerStateIsPlaying: StateFlow<Boolean> =
        _followPlayerStateIsPlaying.asStateFlow()

    private val _followPlayerState = MutableStateFlow(PlayerState.NONE)
    override val followPlayerState: StateFlow<PlayerState> = _followPlayerState.asStateFlow()

    /**
     * Holds both init subscriptions so onCleared can end them.
     */
    private val disposables = CompositeDisposable()

    init {
        disposables.add(observeCurrentPlaylistItemUseCase()
            .subscribe({
                // A live channel and an on-demand item never share the slots: the slot of the
                // other kind is reset to -1, while followPlayerItemId holds whichever id is
                // current.
                when (it) {
                    is PlaylistItem.LivePlaylistItem.Channel -> {
                        _followPlayerItemId.value = it.id
                        _followLivePlayerItemId.value = it.id
                        _followOnDemandPlayerItemId.value = -1
                    }
                    is PlaylistItem.OnDemandPlaylistItem.Article -> {
                        _followPlayerItemId.value = it.id
                        _followLivePlayerItemId.value = -1
                        _followOnDemandPlayerItemId.value = it.id
                    }
                    is PlaylistItem.OnDemandPlaylistItem.Episode -> {
                        _followPlayerItemId.value = it.id
                        _followLivePlayerItemId.value = -1
                        _followOnDemandPlayerItemId.value = it.id
                    }
                }
            }, { exception ->
                FirebaseCrashlytics.getInstance().recordException(exception)
            }))

        // Mirrors every player state, and only PLAYING sets the playing flag. After an error,
        // which Crashlytics records, the stream ends and both flows keep their last values.
        disposables.add(observePlayerStateUseCase()
            .subscribe({
                _followPlayerStateIsPlaying.value = it == PlayerState.PLAYING
                _followPlayerState.value = it
            }, { exception ->
                FirebaseCrashlytics.getInstance().recordException(exception)
            }))
    }

    override fun playOrPauseEpisode(episode: Episode) {
        // This matches on id only, so tapping the current episode toggles it even when it is
        // paused, which resumes it.
        if (followOnDemandPlayerItemId.value == episode.id) {
            Messaging.send(Play.Toggle())
        } else {
            viewModelScope.launch {
                // The one-episode list starts at position 0.
                playEpisodesUseCase.episode(
                    listOf(episode),
                    episode.title,
                    0,
                    contentType = ContentType.PERSONAL
                )
            }
        }
    }

    override fun playOrPauseEpisode(episodes: List<Episode>, episode: Episode, index: Int) {
        if (followOnDemandPlayerItemId.value == episode.id) {
            Messaging.send(Play.Toggle())
        } else {
            viewModelScope.launch {
                // Plays from the tapped position for at most MAX_NUMBER_OF_EPISODES_TO_PLAY items.
                // With 250 episodes and index 10, items 10 to 109 are queued; an index at or past
                // the end gives an empty list.
                val remainingEpisodes =
                    episodes.drop(index)
                        .take(MAX_NUMBER_OF_EPISODES_TO_PLAY)
                playEpisodesUseCase.episode(
                    remainingEpisodes,
                    episode.title,
                    0,
                    contentType = ContentType.PERSONAL
                )
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops both player subscriptions when the view model goes away.
        disposables.dispose()
    }

    override fun playOrPauseChannel(channel: Channel) {
        // Both conditions are needed, so a paused current channel does not toggle but restarts
        // through a new playlist.
        if (followPlayerStateIsPlaying.value && followLivePlayerItemId.value == channel.id) {
            Messaging.send(Play.Toggle())
        } else {
            // Unlike the episode paths, this call runs directly on the caller's thread, not in
            // viewModelScope.
            playPlaylistUseCase(channel.toNewPlaylist())
        }
    }

    override fun playReloadOrPauseEpisode(episodes: List<Episode>, episode: Episode, index: Int) {
        // Unlike playOrPauseEpisode, this also requires the playing flag, so a paused current
        // episode is queued again from the list instead of resumed.
        if (followPlayerStateIsPlaying.value && followOnDemandPlayerItemId.value == episode.id) {
            Messaging.send(Play.Toggle())
        } else {
            viewModelScope.launch {
                val remainingEpisodes = episodes.drop(index)
                    .take(MAX_NUMBER_OF_EPISODES_TO_PLAY)
                playEpisodesUseCase.episode(
                    remainingEpisodes,
                    episode.title,
                    0,
                    contentType = ContentType.PERSONAL
                )
            }
        }
    }

    companion object {
        /**
         * Upper bound on queued episodes, applied through take.
         */
        private const val MAX_NUMBER_OF_EPISODES_TO_PLAY = 100
    }
}
