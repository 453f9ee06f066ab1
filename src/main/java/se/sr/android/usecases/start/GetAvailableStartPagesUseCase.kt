/*
 * Returns the StartPageTopTab values that the start repository reports as available, reading its
 * availableStartPages property on every call.
 */
package se.sr.android.usecases.start

import se.sr.android.models.start.StartPageTopTab
import se.sr.android.repository.StartRepository

internal class GetAvailableStartPagesUseCase(
    private val startRepository: StartRepository,
) {

    operator fun invoke(): List<StartPageTopTab> = startRepository.availableStartPages
}
