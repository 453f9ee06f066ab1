/*
 * Marks the latest episodes as seen by storing the current time with FavoriteProgramRepository.
 */
package se.sr.android.usecases.episode

import java.util.Date

import se.sr.android.repository.FavoriteProgramRepository

class SetLatestEpisodesSeenUseCase(private val favoriteProgramRepository: FavoriteProgramRepository) {
    /**
     * The Date is created on each call, so the stored time is the moment invoke runs.
     */
    fun invoke() = favoriteProgramRepository.setLatestEpisodesSeenDate(Date())
}
