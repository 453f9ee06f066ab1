/*
 * Passes the playlist player's loading state stream through unchanged, giving callers a use case
 * instead of a direct ObservablePlaylistPlayer dependency.
 */
package se.sr.domain.usecases.player.observe

import io.reactivex.rxjava3.core.Flowable
import se.sr.domain.models.player.PlaylistLoadingState
import se.sr.domain.repository.player.ObservablePlaylistPlayer

class ObservePlaylistLoadingStateUseCase(
    private val player: ObservablePlaylistPlayer
) {
    operator fun invoke(): Flowable<PlaylistLoadingState> {
        return player.playlistLoadingState()
    }
}
