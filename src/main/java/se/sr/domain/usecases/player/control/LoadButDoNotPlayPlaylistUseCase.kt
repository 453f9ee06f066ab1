/*
 * Loads and prepares a playlist on the player, passing false for the flag that the playing use
 * cases set to true, so playback is not started.
 */
package se.sr.domain.usecases.player.control

import se.sr.domain.models.player.Playlist
import se.sr.domain.repository.player.ControllablePlaylistPlayer

class LoadButDoNotPlayPlaylistUseCase(
    private val controllablePlaylistPlayer: ControllablePlaylistPlayer
) {
    operator fun invoke(playlist: Playlist) {
        return controllablePlaylistPlayer.loadAndPreparePlay(playlist, false)
    }
}
