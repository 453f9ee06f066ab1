package se.sr.android.repository.player

import io.reactivex.rxjava3.core.Flowable as h_2

import se.sr.domain.models.player.PlayerProgress

interface ObservablePlayer {
    /**
     * Streams of state and progress, so observers follow playback changes.
     */
    fun playerState(): h_2<PlayerState>
    fun playerProgress(): h_2<PlayerProgress>
}
