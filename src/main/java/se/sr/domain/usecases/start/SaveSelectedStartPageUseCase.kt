/*
 * Saves the chosen StartPageTopTab through the start repository and returns whatever
 * setSelectedStartPage returns.
 */
package se.sr.domain.usecases.start

import se.sr.domain.models.start.StartPageTopTab
import se.sr.domain.repository.StartRepository

class SaveSelectedStartPageUseCase(private val startRepository: StartRepository) {
    operator fun invoke(page: StartPageTopTab) = startRepository.setSelectedStartPage(page)
}
