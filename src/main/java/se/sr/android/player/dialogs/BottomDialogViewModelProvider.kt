/*
 * Creates the sleep timer dialog view models, passing each its use case and, where needed, its
 * text from SleepTimerDialogViewModelResources; it keeps no state, so each call returns a new
 * instance.
 */
package se.sr.android.player.dialogs

import se.sr.android.player.usecases.CancelSleepTimerUseCase
import se.sr.android.player.usecases.StartContinuousSleepTimerUseCase
import se.sr.android.player.usecases.StartEndOfEpisodeSleepTimerUseCase

internal class BottomDialogViewModelProvider {
    /**
     * Passes the no-active-timer text, not the end-of-episode one.
     */
    fun cancelSleepTimerViewModelProvider(
        resources: SleepTimerDialogViewModelResources,
        cancelSleepTimerUseCase: CancelSleepTimerUseCase
    ): CancelSleepTimerViewModel {
        return CancelSleepTimerViewModel(
            resources.noActiveSleepTimerText,
            cancelSleepTimerUseCase
        )
    }

    fun endOfEpisodeTimerViewModelProvider(
        resources: SleepTimerDialogViewModelResources,
        endOfEpisodeSleepTimerUseCase: StartEndOfEpisodeSleepTimerUseCase
    ): EndOfEpisodeSleepTimerViewModel {
        return EndOfEpisodeSleepTimerViewModel(
            resources.endOfEpisodeSleepTimerText,
            endOfEpisodeSleepTimerUseCase
        )
    }

    /**
     * The continuous timer view model takes no resource text, only its use case.
     */
    fun setSleepTimerViewModelProvider(
        continuousSleepTimerUseCase: StartContinuousSleepTimerUseCase
    ): SetSleepTimerViewModel {
        return SetSleepTimerViewModel(continuousSleepTimerUseCase)
    }
}
