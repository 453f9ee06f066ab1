/*
 * Exposes the player's current-playlist stream unchanged, with no mapping, filtering or scheduling
 * applied.
 */
package se.sr.domain.usecases.player.observe

import io.reactivex.rxjava3.core.Flowable
import se.sr.domain.models.player.Playlist
import se.sr.domain.repository.player.ObservablePlaylistPlayer

class ObserveCurrentPlaylistUseCase(
    private val player: ObservablePlaylistPlayer
) {
    operator fun invoke(): Flowable<Playlist> = player.currentPlaylist()
}
