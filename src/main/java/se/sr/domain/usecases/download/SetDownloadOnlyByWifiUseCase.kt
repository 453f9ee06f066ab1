/*
 * Stores the wifi-only download preference by forwarding the flag to the sound-file download
 * repository.
 */
package se.sr.domain.usecases.download

import se.sr.domain.repository.SoundFileDownloadRepository

class SetDownloadOnlyByWifiUseCase (
    private val soundFileDownloadRepository: SoundFileDownloadRepository
) {
    operator fun invoke(only: Boolean) {
        return soundFileDownloadRepository.saveOnlyDownloadByWifi(only)
    }
}
