/*
 * Returns the available start pages exactly as the start repository provides them.
 */
package se.sr.domain.usecases.start

import se.sr.domain.repository.StartRepository

class GetAvailableStartPagesUseCase(private val startRepository: StartRepository) {
    operator fun invoke() = startRepository.getAvailableStartPages()
}
