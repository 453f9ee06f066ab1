package se.sr.domain.usecases.download

import kotlinx.coroutines.flow.StateFlow as EpisodeSelection
import se.sr.domain.repository.SoundFileDownloadRepository

class FollowDownloadOnlyByWifiUseCase(
    private val soundFileDownloadRepository: SoundFileDownloadRepository
) {
    /**
     * Exposes the repository's wifi-only download setting as an EpisodeSelection.
     */
    operator fun invoke(): EpisodeSelection<Boolean> {
        return soundFileDownloadRepository.getFollowOnlyDownloadByWifi()
    }
}
