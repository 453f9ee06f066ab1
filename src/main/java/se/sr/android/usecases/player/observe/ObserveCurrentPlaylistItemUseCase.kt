/*
 * Exposes the player's stream of current playlist items as a Flowable, returning the player's
 * currentItem result unchanged.
 */
package se.sr.android.usecases.player.observe

import io.reactivex.rxjava3.core.Flowable

import se.sr.domain.models.player.PlaylistItem
import se.sr.android.repository.player.ObservablePlaylistPlayer

class ObserveCurrentPlaylistItemUseCase(
    private val player: ObservablePlaylistPlayer,
) {
    operator fun invoke(): Flowable<PlaylistItem> =
        player.currentItem()
}
