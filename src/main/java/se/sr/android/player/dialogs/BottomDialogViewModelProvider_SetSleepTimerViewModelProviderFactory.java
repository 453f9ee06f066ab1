package se.sr.android.player.dialogs;

import sc.b_2;
import sc.d_2;

import se.sr.android.player.usecases.StartContinuousSleepTimerUseCase;

import yd.a_2;

/**
 * Delegates creation of SetSleepTimerViewModel to the module, which needs only the continuous
 * timer use case.
 */
public final class BottomDialogViewModelProvider_SetSleepTimerViewModelProviderFactory implements b_2<SetSleepTimerViewModel> {
  private final BottomDialogViewModelProvider module;

  private final a_2<StartContinuousSleepTimerUseCase> continuousSleepTimerUseCaseProvider;

  public BottomDialogViewModelProvider_SetSleepTimerViewModelProviderFactory(
      BottomDialogViewModelProvider module,
      a_2<StartContinuousSleepTimerUseCase> continuousSleepTimerUseCaseProvider) {
    this.module = module;
    this.continuousSleepTimerUseCaseProvider = continuousSleepTimerUseCaseProvider;
  }

  @Override
  public SetSleepTimerViewModel get() {
    // The use case is resolved on every call; no view model is cached here.
    return setSleepTimerViewModelProvider(module, continuousSleepTimerUseCaseProvider.get());
  }

  public static BottomDialogViewModelProvider_SetSleepTimerViewModelProviderFactory create(
      BottomDialogViewModelProvider module,
      a_2<StartContinuousSleepTimerUseCase> continuousSleepTimerUseCaseProvider) {
    return new BottomDialogViewModelProvider_SetSleepTimerViewModelProviderFactory(module, continuousSleepTimerUseCaseProvider);
  }

  public static SetSleepTimerViewModel setSleepTimerViewModelProvider(
      BottomDialogViewModelProvider instance,
      StartContinuousSleepTimerUseCase continuousSleepTimerUseCase) {
    // The module's result is passed through d_2.d before being returned.
    return d_2.d(instance.setSleepTimerViewModelProvider(continuousSleepTimerUseCase));
  }
}
