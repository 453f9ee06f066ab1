/*
 * Produces CancelSleepTimerViewModel by delegating to
 * BottomDialogViewModelProvider.cancelSleepTimerViewModelProvider. The module instance is held
 * directly, while the dialog resources and the cancel use case come from providers that are read
 * on each get(). The static method of the same name calls the module, so the module alone decides
 * how the view model is built. The result must not be null.
 */
package se.sr.android.player.dialogs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.android.player.usecases.CancelSleepTimerUseCase;

import javax.inject.Provider;

public final class BottomDialogViewModelProvider_CancelSleepTimerViewModelProviderFactory implements Factory<CancelSleepTimerViewModel> {
  private final BottomDialogViewModelProvider module;

  private final Provider<SleepTimerDialogViewModelResources> resourcesProvider;

  private final Provider<CancelSleepTimerUseCase> cancelSleepTimerUseCaseProvider;

  public BottomDialogViewModelProvider_CancelSleepTimerViewModelProviderFactory(
      BottomDialogViewModelProvider module,
      Provider<SleepTimerDialogViewModelResources> resourcesProvider,
      Provider<CancelSleepTimerUseCase> cancelSleepTimerUseCaseProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.cancelSleepTimerUseCaseProvider = cancelSleepTimerUseCaseProvider;
  }

  @Override
  public CancelSleepTimerViewModel get() {
    // The module is passed as an argument, so the static method can be used without a factory
    // instance.
    return cancelSleepTimerViewModelProvider(module, resourcesProvider.get(), cancelSleepTimerUseCaseProvider.get());
  }

  public static BottomDialogViewModelProvider_CancelSleepTimerViewModelProviderFactory create(
      BottomDialogViewModelProvider module,
      Provider<SleepTimerDialogViewModelResources> resourcesProvider,
      Provider<CancelSleepTimerUseCase> cancelSleepTimerUseCaseProvider) {
    return new BottomDialogViewModelProvider_CancelSleepTimerViewModelProviderFactory(module, resourcesProvider, cancelSleepTimerUseCaseProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
   * view model never reaches the caller.
   */
  public static CancelSleepTimerViewModel cancelSleepTimerViewModelProvider(
      BottomDialogViewModelProvider instance, SleepTimerDialogViewModelResources resources,
      CancelSleepTimerUseCase cancelSleepTimerUseCase) {
    // The module's result is passed through Preconditions.checkNotNullFromProvides before being returned.
    return Preconditions.checkNotNullFromProvides(instance.cancelSleepTimerViewModelProvider(resources, cancelSleepTimerUseCase));
  }
}
