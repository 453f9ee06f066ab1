/*
 * Loads a playlist scaffold into the player with play set to true, then counts one significant
 * event for NPS; unlike PlayPlaylistUseCase, it adds no review event.
 */
package se.sr.android.usecases.player.control

import se.sr.domain.models.player.PlaylistScaffold
import se.sr.android.repository.NPSRepository
import se.sr.android.repository.player.ControllablePlaylistPlayer

class PlayMixedPlaylistUseCase(
    private val controllablePlaylistPlayer: ControllablePlaylistPlayer,
    private val npsRepository: NPSRepository,
) {
    operator fun invoke(playlistScaffold: PlaylistScaffold) {
        controllablePlaylistPlayer.loadAndPreparePlay(playlistScaffold, play = true)
        npsRepository.addSignificantEvent()
    }
}
