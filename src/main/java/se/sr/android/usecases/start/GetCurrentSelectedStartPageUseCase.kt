/*
 * Reads the start repository's selectedStartPage as a single StartPageTopTab, a one-time value
 * rather than currentSelectedStartPage.
 */
package se.sr.android.usecases.start

import se.sr.android.models.start.StartPageTopTab
import se.sr.android.repository.StartRepository

internal class GetCurrentSelectedStartPageUseCase(
    private val startRepository: StartRepository,
) {

    operator fun invoke(): StartPageTopTab = startRepository.selectedStartPage
}
