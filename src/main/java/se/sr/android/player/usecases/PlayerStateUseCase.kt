/*
 * Exposes the player's playback state stream.
 */
package se.sr.android.player.usecases

import io.reactivex.rxjava3.core.Flowable

import se.sr.core.Modules
import se.sr.player.SRPlayer
import se.sr.player.models.PlaybackState

class PlayerStateUseCase {

    /**
     * Looked up from Modules only on first access, not at construction.
     */
    private val player: SRPlayer by lazy { Modules.require(SRPlayer::class.java) }

    fun getPlaybackStateFlow(): Flowable<PlaybackState> {
        return player.playbackStateFlow
    }
}
