/*
 * Produces a SetSleepTimerViewModel by passing a StartContinuousSleepTimerUseCase to
 * BottomDialogViewModelModule.setSleepTimerViewModelProvider. Unlike the cancel and end-of-episode
 * factories, it takes no SleepTimerDialogViewModelResources, only the use case.
 */
package se.sr.android.player.dialogs.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.android.player.dialogs.SetSleepTimerViewModel;
import se.sr.android.player.usecases.StartContinuousSleepTimerUseCase;

public final class BottomDialogViewModelModule_SetSleepTimerViewModelProviderFactory implements Factory<SetSleepTimerViewModel> {
  private final BottomDialogViewModelModule module;

  private final Provider<StartContinuousSleepTimerUseCase> continuousSleepTimerUseCaseProvider;

  public BottomDialogViewModelModule_SetSleepTimerViewModelProviderFactory(
      BottomDialogViewModelModule module,
      Provider<StartContinuousSleepTimerUseCase> continuousSleepTimerUseCaseProvider) {
    this.module = module;
    this.continuousSleepTimerUseCaseProvider = continuousSleepTimerUseCaseProvider;
  }

  @Override
  public SetSleepTimerViewModel get() {
    // One use case is pulled per get, so each new view model receives whatever instance that
    // provider yields at that moment.
    return setSleepTimerViewModelProvider(module, continuousSleepTimerUseCaseProvider.get());
  }

  public static BottomDialogViewModelModule_SetSleepTimerViewModelProviderFactory create(
      BottomDialogViewModelModule module,
      Provider<StartContinuousSleepTimerUseCase> continuousSleepTimerUseCaseProvider) {
    return new BottomDialogViewModelModule_SetSleepTimerViewModelProviderFactory(module, continuousSleepTimerUseCaseProvider);
  }

  public static SetSleepTimerViewModel setSleepTimerViewModelProvider(
      BottomDialogViewModelModule instance,
      StartContinuousSleepTimerUseCase startContinuousSleepTimerUseCase) {
    // Turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.setSleepTimerViewModelProvider(startContinuousSleepTimerUseCase));
  }
}
