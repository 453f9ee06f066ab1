/*
 * Exposes player state and progress as RxJava Flowable streams for observers to subscribe to.
 */
package se.sr.android.repository.player

import io.reactivex.rxjava3.core.Flowable

import se.sr.domain.models.player.PlayerProgress

interface ObservablePlayer {
    fun playerState(): Flowable<PlayerState>
    fun playerProgress(): Flowable<PlayerProgress>
}
