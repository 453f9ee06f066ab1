/*
 * Exposes the player's stream of current playlists as a Flowable, returning the player's
 * currentPlaylist result unchanged.
 */
package se.sr.android.usecases.player.observe

import io.reactivex.rxjava3.core.Flowable

import se.sr.domain.models.player.Playlist
import se.sr.android.repository.player.ObservablePlaylistPlayer

class ObserveCurrentPlaylistUseCase(
    private val player: ObservablePlaylistPlayer,
) {
    operator fun invoke(): Flowable<Playlist> =
        player.currentPlaylist()
}
