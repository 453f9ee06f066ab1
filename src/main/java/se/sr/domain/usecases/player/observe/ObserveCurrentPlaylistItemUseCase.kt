/*
 * Exposes the player's current-item stream unchanged, so it feeds the current-segment use case
 * directly.
 */
package se.sr.domain.usecases.player.observe

import io.reactivex.rxjava3.core.Flowable
import se.sr.domain.models.player.PlaylistItem
import se.sr.domain.repository.player.ObservablePlaylistPlayer

class ObserveCurrentPlaylistItemUseCase(
    private val player: ObservablePlaylistPlayer
) {
    operator fun invoke(): Flowable<PlaylistItem> =
        player.currentItem()
}
