package se.sr.android.player.dialogs;

import sc.b_2;
import sc.d_2;

import se.sr.android.player.usecases.CancelSleepTimerUseCase;

import yd.a_2;

/**
 * Delegates creation of CancelSleepTimerViewModel to the module's provider method, passing
 * resolved dependencies.
 */
public final class BottomDialogViewModelProvider_CancelSleepTimerViewModelProviderFactory implements b_2<CancelSleepTimerViewModel> {
  private final BottomDialogViewModelProvider module;

  private final a_2<SleepTimerDialogViewModelResources> resourcesProvider;

  private final a_2<CancelSleepTimerUseCase> cancelSleepTimerUseCaseProvider;

  public BottomDialogViewModelProvider_CancelSleepTimerViewModelProviderFactory(
      BottomDialogViewModelProvider module,
      a_2<SleepTimerDialogViewModelResources> resourcesProvider,
      a_2<CancelSleepTimerUseCase> cancelSleepTimerUseCaseProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.cancelSleepTimerUseCaseProvider = cancelSleepTimerUseCaseProvider;
  }

  @Override
  public CancelSleepTimerViewModel get() {
    // Resources and the use case are resolved on every call; only the module instance is held
    // fixed.
    return cancelSleepTimerViewModelProvider(module, resourcesProvider.get(), cancelSleepTimerUseCaseProvider.get());
  }

  public static BottomDialogViewModelProvider_CancelSleepTimerViewModelProviderFactory create(
      BottomDialogViewModelProvider module,
      a_2<SleepTimerDialogViewModelResources> resourcesProvider,
      a_2<CancelSleepTimerUseCase> cancelSleepTimerUseCaseProvider) {
    return new BottomDialogViewModelProvider_CancelSleepTimerViewModelProviderFactory(module, resourcesProvider, cancelSleepTimerUseCaseProvider);
  }

  public static CancelSleepTimerViewModel cancelSleepTimerViewModelProvider(
      BottomDialogViewModelProvider instance, SleepTimerDialogViewModelResources resources,
      CancelSleepTimerUseCase cancelSleepTimerUseCase) {
    // The module's result is passed through d_2.d before being returned.
    return d_2.d(instance.cancelSleepTimerViewModelProvider(resources, cancelSleepTimerUseCase));
  }
}
