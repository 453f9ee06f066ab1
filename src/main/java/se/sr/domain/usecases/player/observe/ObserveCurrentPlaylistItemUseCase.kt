package se.sr.domain.usecases.player.observe

import io.reactivex.Observable
import se.sr.domain.models.player.PlaylistItem
import se.sr.domain.repository.player.ObservablePlaylistPlayer

class ObserveCurrentPlaylistItemUseCase(
    private val player: ObservablePlaylistPlayer
) {
    operator fun invoke(): Observable<PlaylistItem> =
        player.currentItem()
}
