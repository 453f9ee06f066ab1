package se.sr.android.usecases.player.observe

import io.reactivex.rxjava3.core.Flowable
import se.sr.domain.models.player.PlaylistLoadingState
import se.sr.android.repository.player.ObservablePlaylistPlayer

/**
 * Use case that provides the state of the currently loaded playlist.
 *
 * @param player An observable player object.
 */
class ObservePlaylistLoadingStateUseCase(
    private val player: ObservablePlaylistPlayer
) {
    /**
     * Passes the playlist loading state stream through unchanged.
     */
    operator fun invoke(): Flowable<PlaylistLoadingState> = player.playlistLoadingState()
}
