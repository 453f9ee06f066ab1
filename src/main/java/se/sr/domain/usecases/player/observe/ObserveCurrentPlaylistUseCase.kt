package se.sr.domain.usecases.player.observe

import io.reactivex.Observable
import se.sr.domain.models.player.Playlist
import se.sr.domain.repository.player.ObservablePlaylistPlayer

class ObserveCurrentPlaylistUseCase(
    private val player: ObservablePlaylistPlayer
) {
    operator fun invoke(): Observable<Playlist> = player.currentPlaylist()
}
