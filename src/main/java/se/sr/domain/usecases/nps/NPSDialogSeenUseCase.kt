/*
 * Records that the NPS dialog was shown for a given version by passing that version to the NPS
 * repository.
 */
package se.sr.domain.usecases.nps

import se.sr.domain.repository.NPSRepository

class NPSDialogSeenUseCase(
    private val npsRepository: NPSRepository
) {
    operator fun invoke(version: Int) {
        npsRepository.npsDialogSeen(version)
    }
}
