/*
 * Returns the repository's current selected start page result directly, and nothing is cached
 * here.
 */
package se.sr.domain.usecases.start

import se.sr.domain.repository.StartRepository

class FollowSelectedStartPageUseCase(private val startRepository: StartRepository) {
    operator fun invoke() = startRepository.getCurrentSelectedStartPage()
}
