package se.sr.domain.usecases.player.observe

import io.reactivex.rxjava3.core.Flowable as h_2
import se.sr.domain.models.player.PlaylistLoadingState
import se.sr.domain.repository.player.ObservablePlaylistPlayer

/**
 * Exposes the playlist player's loading state stream unchanged.
 */
class ObservePlaylistLoadingStateUseCase(
    private val player: ObservablePlaylistPlayer
) {
    operator fun invoke(): h_2<PlaylistLoadingState> {
        return player.playlistLoadingState()
    }
}
