/*
 * Asks the NPS repository whether the NPS dialog should be shown now.
 */
package se.sr.domain.usecases.nps

import se.sr.domain.repository.NPSRepository

class ShouldShowNPSDialogUseCase(
    private val npsRepository: NPSRepository
) {
    operator fun invoke(): Boolean = npsRepository.shouldShowNPSDialog()
}
