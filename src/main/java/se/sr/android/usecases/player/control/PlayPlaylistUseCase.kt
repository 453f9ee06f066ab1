/*
 * Starts playback of a playlist, then counts one significant event for NPS and one PLAY event for
 * reviews; both are counted only after the player call returns without throwing.
 */
package se.sr.android.usecases.player.control

import se.sr.domain.models.player.Playlist
import se.sr.android.repository.NPSRepository
import se.sr.android.repository.ReviewRepository
import se.sr.android.repository.player.ControllablePlaylistPlayer

class PlayPlaylistUseCase(
    private val controllablePlaylistPlayer: ControllablePlaylistPlayer,
    private val npsRepository: NPSRepository,
    private val reviewRepository: ReviewRepository,
) {
    /**
     * A null startPositionSeconds is passed on unchanged to the player.
     */
    operator fun invoke(playlist: Playlist, startPositionSeconds: Long? = null) {
        controllablePlaylistPlayer.loadAndPreparePlay(playlist, shouldStartPlaying = true, startPositionSeconds)
        npsRepository.addSignificantEvent()
        reviewRepository.addSignificantEvent(ReviewRepository.EventType.PLAY)
    }
}
