/*
 * Turns Play messages from the app-wide Messaging bus into PlaylistPlayer commands. At
 * construction it subscribes once, pairs each message with the latest playlist item, player state
 * and segment, then dispatches on the message type. Whether a command counts as live comes from
 * whether the current item is a LivePlaylistItem. A fade-out request schedules a FadeOutTimeout
 * message that returns through the same subscription. Sound quality changes take a separate path
 * through updateQuality.
 */
package se.sr.repo.playing.handlers

import android.util.Log

import io.reactivex.rxjava3.disposables.CompositeDisposable

import se.sr.core.Messaging
import se.sr.domain.models.player.PlayableSegment
import se.sr.domain.models.player.PlaylistItem
import se.sr.domain.repository.player.PlayerState
import se.sr.domain.usecases.player.observe.ObserveCurrentPlayableSegmentUseCase
import se.sr.domain.usecases.player.observe.ObserveCurrentPlaylistItemUseCase
import se.sr.domain.usecases.player.observe.ObservePlayerStateUseCase
import se.sr.player.SoundQuality
import se.sr.repo.messages.Play
import se.sr.repo.player.PlaylistPlayer

/**
 * Listening starts in init, so constructing an instance is enough to wire Play messages to the
 * player.
 */
internal class PlayHandler(
    observeCurrentPlaylistItemUseCase: ObserveCurrentPlaylistItemUseCase,
    observePlayerStateUseCase: ObservePlayerStateUseCase,
    observeCurrentPlayableSegmentUseCase: ObserveCurrentPlayableSegmentUseCase,
    private val playlistPlayer: PlaylistPlayer,
) {

    companion object {
        internal val TAG = PlayHandler::class.java.simpleName
    }

    /**
     * Holds the one subscription made in init.
     */
    private val disposables = CompositeDisposable()

    /**
     * Snapshot of the other streams' latest values at the moment a message arrives, not values
     * read later in the handler.
     */
    private data class MessageWithCurrent(
        val message: Play,
        val current: PlaylistItem,
        val state: PlayerState,
        val segment: PlayableSegment
    )

    private fun updateLiveQualityLevel(quality: SoundQuality) {
        playlistPlayer.setMaxLiveAudioQuality(quality)
    }

    private fun updateOnDemandQualityLevel(quality: SoundQuality) {
        playlistPlayer.updateQuality(quality)
    }

    /**
     * Live content gets a maximum quality cap through setMaxLiveAudioQuality; on-demand content is
     * switched with updateQuality.
     */
    fun updateQuality(soundQuality: SoundQuality, live: Boolean) {
        if (live) {
            updateLiveQualityLevel(soundQuality)
        } else {
            updateOnDemandQualityLevel(soundQuality)
        }
    }

    /**
     * withLatestFrom emits only when a message arrives and all three sources have already emitted
     * at least once; messages sent before that are dropped, and new item or state values alone
     * trigger nothing.
     */
    init {
        disposables.add(
            Messaging.listenFor(Play::class)
                .withLatestFrom(
                    observeCurrentPlaylistItemUseCase(),
                    observePlayerStateUseCase(),
                    observeCurrentPlayableSegmentUseCase()
                ) { message, current, state, segment ->
                    MessageWithCurrent(
                        message,
                        current,
                        state,
                        segment
                    )
                }
                .subscribe(
                    {
                        val message = it.message
                        val current = it.current
                        val state = it.state
                        // Logs every message, including ones later ignored because of player
                        // state.
                        Log.d(TAG, "Play message received: $message")
                        when (message) {
                            is Play.Toggle -> {
                                // isLive is true only when the current item is a LivePlaylistItem;
                                // all other items pass false.
                                playlistPlayer.playPause(isLive = current is PlaylistItem.LivePlaylistItem)
                            }

                            is Play.JumpTo -> {
                                playlistPlayer.skipTo(message.index)
                            }

                            is Play.Forward -> {
                                playlistPlayer.forward()
                            }

                            is Play.Rewind -> {
                                playlistPlayer.rewind()
                            }

                            is Play.SeekTo -> {
                                playlistPlayer.seekTo(message.position)
                            }

                            is Play.Pause -> {
                                playlistPlayer.pause()
                            }

                            is Play.Stop -> {
                                playlistPlayer.stop()
                            }

                            is Play.PlayFromLiveEdge -> {
                                // Always moves to the live edge first; playback only starts if the
                                // player was not already PLAYING or BUFFERING, so an active stream
                                // is not paused by the toggle.
                                playlistPlayer.seekToLiveEdge()

                                if (state != PlayerState.PLAYING && state != PlayerState.BUFFERING) {
                                    playlistPlayer.playPause(isLive = current is PlaylistItem.LivePlaylistItem)
                                }
                            }

                            is Play.JumpToNext -> {
                                playlistPlayer.skipNext()
                            }

                            is Play.JumpToPrevious -> {
                                playlistPlayer.skipPrevious()
                            }

                            is Play.FadeOut -> {
                                // Ignored unless audio is PLAYING or BUFFERING. The completion
                                // callback does not act on the player itself; it posts
                                // FadeOutTimeout, which comes back through this subscription with
                                // a fresh state snapshot.
                                if (state == PlayerState.PLAYING || state == PlayerState.BUFFERING) {
                                    playlistPlayer.fadeOut(message.durationMs) {
                                        Messaging.send(Play.FadeOutTimeout(message.durationMs))
                                    }
                                }
                            }
                            is Play.FadeOutTimeout -> {
                                // The state here is the one current when the timeout message
                                // arrives, so playPause is only called if audio is still PLAYING
                                // or BUFFERING at the end of the fade, not after playback already
                                // stopped or paused.
                                if (state == PlayerState.PLAYING || state == PlayerState.BUFFERING) {
                                    Log.d(
                                        TAG,
                                        "Pausing playback due to FadeOutTimeout after ${message.durationMs} ms"
                                    )

                                    // Pause playback when the timeout expires
                                    playlistPlayer.playPause(isLive = current is PlaylistItem.LivePlaylistItem) // pause playback directly
                                }
                            }
                        }
                    },
                    { Log.e(TAG, it.message, it) }
                )
        )
    }
}
