/*
 * Saves the only-download-by-wifi choice by passing the boolean straight to the sound file
 * download repository and returning that call's result unchanged.
 */
package se.sr.android.usecases.download

import javax.inject.Inject
import se.sr.android.repository.SoundFileDownloadRepository

class SetDownloadOnlyByWifiUseCase @Inject constructor(
    private val soundFileDownloadRepository: SoundFileDownloadRepository
) {
    operator fun invoke(only: Boolean) =
        soundFileDownloadRepository.saveOnlyDownloadByWifi(only)
}
