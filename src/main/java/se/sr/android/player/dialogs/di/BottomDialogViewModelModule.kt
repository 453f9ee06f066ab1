/*
 * Builds the three sleep-timer dialog view models. Each one is paired with its use case. The
 * cancel and end-of-episode models also get a text taken from the shared resources object. Each
 * call constructs a new instance, and no state is kept between calls.
 */
package se.sr.android.player.dialogs.di

import se.sr.android.player.dialogs.CancelSleepTimerViewModel
import se.sr.android.player.dialogs.EndOfEpisodeSleepTimerViewModel
import se.sr.android.player.dialogs.SetSleepTimerViewModel
import se.sr.android.player.dialogs.SleepTimerDialogViewModelResources
import se.sr.android.player.usecases.CancelSleepTimerUseCase
import se.sr.android.player.usecases.StartContinuousSleepTimerUseCase
import se.sr.android.player.usecases.StartEndOfEpisodeSleepTimerUseCase

class BottomDialogViewModelModule {

  fun cancelSleepTimerViewModelProvider(
    resources: SleepTimerDialogViewModelResources,
    cancelSleepTimerUseCase: CancelSleepTimerUseCase
  ) = CancelSleepTimerViewModel(resources.noActiveSleepTimerText, cancelSleepTimerUseCase)

  fun endOfEpisodeTimerViewModelProvider(
    resources: SleepTimerDialogViewModelResources,
    endOfEpisodeSleepTimerUseCase: StartEndOfEpisodeSleepTimerUseCase
  ) = EndOfEpisodeSleepTimerViewModel(
    resources.endOfEpisodeSleepTimerText,
    endOfEpisodeSleepTimerUseCase
  )

  /**
   * Needs no resource text, unlike the other two providers.
   */
  fun setSleepTimerViewModelProvider(
    continuousSleepTimerUseCase: StartContinuousSleepTimerUseCase
  ) = SetSleepTimerViewModel(continuousSleepTimerUseCase)
}
