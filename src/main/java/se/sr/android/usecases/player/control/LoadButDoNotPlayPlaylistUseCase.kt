/*
 * Loads and prepares the given playlist in the player with shouldStartPlaying set to false, so
 * playback does not begin and no events are counted.
 */
package se.sr.android.usecases.player.control

import se.sr.domain.models.player.Playlist
import se.sr.android.repository.player.ControllablePlaylistPlayer

class LoadButDoNotPlayPlaylistUseCase(
    private val controllablePlaylistPlayer: ControllablePlaylistPlayer,
) {
    operator fun invoke(playlist: Playlist) {
        controllablePlaylistPlayer.loadAndPreparePlay(playlist, shouldStartPlaying = false)
    }
}
