/*
 * Forwards a playlist id to the controllable player, which loads that playlist.
 */
package se.sr.android.usecases.player.control

import se.sr.android.repository.player.ControllablePlaylistPlayer

class PlayerLoadPlaylistByIdUseCase(
    private val player: ControllablePlaylistPlayer
) {

    operator fun invoke(id: Int) {
        player.loadPlaylistById(id)
    }

}
