/*
 * Returns the start repository's currentSelectedStartPage property, reading it anew on each
 * invoke.
 */
package se.sr.android.usecases.start

import se.sr.android.repository.StartRepository

internal class FollowSelectedStartPageUseCase(
    private val startRepository: StartRepository,
) {

    operator fun invoke() = startRepository.currentSelectedStartPage

}
