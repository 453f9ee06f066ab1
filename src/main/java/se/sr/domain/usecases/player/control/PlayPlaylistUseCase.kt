/*
 * Loads and prepares a playlist with the start flag set to true and an optional start position in
 * seconds, where null is passed through unchanged. It then records a significant event with the
 * NPS repository and a PLAY event with the review repository.
 */
package se.sr.domain.usecases.player.control

import se.sr.domain.models.player.Playlist
import se.sr.domain.repository.NPSRepository
import se.sr.domain.repository.ReviewRepository
import se.sr.domain.repository.player.ControllablePlaylistPlayer

class PlayPlaylistUseCase(
    private val controllablePlaylistPlayer: ControllablePlaylistPlayer,
    private val npsRepository: NPSRepository,
    private val reviewRepository: ReviewRepository
) {
    operator fun invoke(playlist: Playlist, startPositionSeconds: Long? = null) {
        controllablePlaylistPlayer.loadAndPreparePlay(playlist, true, startPositionSeconds)
        npsRepository.addSignificantEvent()
        reviewRepository.addSignificantEvent(ReviewRepository.EventType.PLAY)
    }
}
