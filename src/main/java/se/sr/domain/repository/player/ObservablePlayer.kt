package se.sr.domain.repository.player

import io.reactivex.rxjava3.core.Flowable as h_2
import se.sr.domain.models.player.PlayerProgress

/**
 * Streams of playback progress and state.
 */
interface ObservablePlayer {
    fun playerProgress(): h_2<PlayerProgress>
    fun playerState(): h_2<PlayerState>
}
