/*
 * Asks the player to reload its playlist, with no arguments and no events counted.
 */
package se.sr.android.usecases.player.control

import se.sr.android.repository.player.ControllablePlaylistPlayer

class PlayerReloadPlaylistUseCase(
    private val controllablePlaylistPlayer: ControllablePlaylistPlayer
) {
    operator fun invoke() {
        controllablePlaylistPlayer.reloadPlaylist()
    }
}
