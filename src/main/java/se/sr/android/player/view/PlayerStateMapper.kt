/*
 * Maps player state onto the view state: buffering and playing map directly, and every other state
 * collapses into Other.
 */
package se.sr.android.player.view

import io.reactivex.rxjava3.functions.Function

import se.sr.domain.repository.player.PlayerState

object PlayerStateMapper : Function<PlayerState, PlayerViewModel.PlayerViewState> {
    override fun apply(state: PlayerState) =
        when (state) {
            PlayerState.BUFFERING -> PlayerViewModel.PlayerViewState.Buffering
            PlayerState.PLAYING -> PlayerViewModel.PlayerViewState.Playing
            else -> PlayerViewModel.PlayerViewState.Other
        }
}
