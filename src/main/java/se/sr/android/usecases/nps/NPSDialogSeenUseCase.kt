/*
 * Tells the NPS repository that the dialog for the given version was seen.
 */
package se.sr.android.usecases.nps

import se.sr.android.repository.NPSRepository

class NPSDialogSeenUseCase(private val npsRepository: NPSRepository) {
    operator fun invoke(version: Int) {
        npsRepository.npsDialogSeen(version)
    }
}
