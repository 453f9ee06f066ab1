/*
 * Returns the repository's getSelectedStartPage result, which is a different call from the
 * getCurrentSelectedStartPage call used by the follow variant.
 */
package se.sr.domain.usecases.start

import se.sr.domain.repository.StartRepository

class GetCurrentSelectedStartPageUseCase(private val startRepository: StartRepository) {
    operator fun invoke() = startRepository.getSelectedStartPage()
}
