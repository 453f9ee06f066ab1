package se.sr.domain.usecases.download

import streams.EpisodeSelection
import se.sr.domain.repository.SoundFileDownloadRepository

class FollowDownloadOnlyByWifiUseCase(
    private val soundFileDownloadRepository: SoundFileDownloadRepository
) {
    /**
     * Exposes the repository's wifi-only download setting as an EpisodeSelection.
     */
    operator fun invoke(): EpisodeSelection {
        return soundFileDownloadRepository.getFollowOnlyDownloadByWifi()
    }
}
