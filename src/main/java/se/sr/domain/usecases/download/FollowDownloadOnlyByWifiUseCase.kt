package se.sr.domain.usecases.download

import kotlinx.coroutines.flow.StateFlow
import se.sr.domain.repository.SoundFileDownloadRepository

class FollowDownloadOnlyByWifiUseCase(
    private val soundFileDownloadRepository: SoundFileDownloadRepository
) {
    /**
     * Exposes the repository's wifi-only download setting as an StateFlow.
     */
    operator fun invoke(): StateFlow<Boolean> {
        return soundFileDownloadRepository.getFollowOnlyDownloadByWifi()
    }
}
