/*
 * Asks the controllable player to reload its current playlist, with no arguments and no return
 * value.
 */
package se.sr.domain.usecases.player.control

import se.sr.domain.repository.player.ControllablePlaylistPlayer

class PlayerReloadPlaylistUseCase(
    private val controllablePlaylistPlayer: ControllablePlaylistPlayer
) {

    operator fun invoke() {
        controllablePlaylistPlayer.reloadPlaylist()
    }

}
