/*
 * Produces SetSleepTimerViewModel through
 * BottomDialogViewModelProvider.setSleepTimerViewModelProvider. Unlike the cancel and
 * end-of-episode factories, it needs no resources provider: its only input is a
 * StartContinuousSleepTimerUseCase. get() reads that provider on every call.
 */
package se.sr.android.player.dialogs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.android.player.usecases.StartContinuousSleepTimerUseCase;

import javax.inject.Provider;

public final class BottomDialogViewModelProvider_SetSleepTimerViewModelProviderFactory implements Factory<SetSleepTimerViewModel> {
  private final BottomDialogViewModelProvider module;

  private final Provider<StartContinuousSleepTimerUseCase> continuousSleepTimerUseCaseProvider;

  public BottomDialogViewModelProvider_SetSleepTimerViewModelProviderFactory(
      BottomDialogViewModelProvider module,
      Provider<StartContinuousSleepTimerUseCase> continuousSleepTimerUseCaseProvider) {
    this.module = module;
    this.continuousSleepTimerUseCaseProvider = continuousSleepTimerUseCaseProvider;
  }

  @Override
  public SetSleepTimerViewModel get() {
    // A fresh use-case value from the provider and the held module go to the static method below.
    return setSleepTimerViewModelProvider(module, continuousSleepTimerUseCaseProvider.get());
  }

  public static BottomDialogViewModelProvider_SetSleepTimerViewModelProviderFactory create(
      BottomDialogViewModelProvider module,
      Provider<StartContinuousSleepTimerUseCase> continuousSleepTimerUseCaseProvider) {
    return new BottomDialogViewModelProvider_SetSleepTimerViewModelProviderFactory(module, continuousSleepTimerUseCaseProvider);
  }

  /**
   * The module's method builds the view model, and a null result throws NullPointerException
   * instead of being returned.
   */
  public static SetSleepTimerViewModel setSleepTimerViewModelProvider(
      BottomDialogViewModelProvider instance,
      StartContinuousSleepTimerUseCase continuousSleepTimerUseCase) {
    // The module's result is passed through Preconditions.checkNotNullFromProvides before being returned.
    return Preconditions.checkNotNullFromProvides(instance.setSleepTimerViewModelProvider(continuousSleepTimerUseCase));
  }
}
