/*
 * Returns the result of the sound file download repository's getFollowOnlyDownloadByWifi
 * unchanged, adding no logic of its own.
 */
package se.sr.android.usecases.download

import javax.inject.Inject
import se.sr.android.repository.SoundFileDownloadRepository

class FollowDownloadOnlyByWifiUseCase @Inject constructor(
    private val soundFileDownloadRepository: SoundFileDownloadRepository
) {
    operator fun invoke() =
        soundFileDownloadRepository.getFollowOnlyDownloadByWifi()
}
