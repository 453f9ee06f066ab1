/*
 * Declares RxJava Flowable streams of a player's progress and of its PlayerState.
 */
package se.sr.domain.repository.player

import io.reactivex.rxjava3.core.Flowable
import se.sr.domain.models.player.PlayerProgress

interface ObservablePlayer {
    fun playerProgress(): Flowable<PlayerProgress>
    fun playerState(): Flowable<PlayerState>
}
