/*
 * Loads and prepares a playlist scaffold with the start flag set to true, then records a
 * significant event in the NPS repository so that each such start counts towards the dialog.
 */
package se.sr.domain.usecases.player.control

import se.sr.domain.models.player.PlaylistScaffold
import se.sr.domain.repository.NPSRepository
import se.sr.domain.repository.player.ControllablePlaylistPlayer

class PlayMixedPlaylistUseCase(
    private val controllablePlaylistPlayer: ControllablePlaylistPlayer,
    private val npsRepository: NPSRepository
) {
    operator fun invoke(playlistScaffold: PlaylistScaffold) {
        controllablePlaylistPlayer.loadAndPreparePlay(playlistScaffold, true)
        npsRepository.addSignificantEvent()
    }
}
