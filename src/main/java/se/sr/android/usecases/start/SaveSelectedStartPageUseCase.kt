/*
 * Stores a chosen StartPageTopTab by calling the start repository's setSelectedStartPage
 * synchronously and returns that call's result unchanged.
 */
package se.sr.android.usecases.start

import se.sr.android.models.start.StartPageTopTab
import se.sr.android.repository.StartRepository

internal class SaveSelectedStartPageUseCase(
    private val startRepository: StartRepository,
) {

    operator fun invoke(page: StartPageTopTab) = startRepository.setSelectedStartPage(page)

}
