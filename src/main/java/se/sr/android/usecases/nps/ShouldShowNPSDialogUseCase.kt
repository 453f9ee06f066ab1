/*
 * Returns, unchanged, the NPS repository's answer on whether to show the dialog.
 */
package se.sr.android.usecases.nps

import se.sr.android.repository.NPSRepository

class ShouldShowNPSDialogUseCase(private val npsRepository: NPSRepository) {
    operator fun invoke(): Boolean {
        return npsRepository.shouldShowNPSDialog()
    }
}
