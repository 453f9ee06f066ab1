/*
 * Yields a CancelSleepTimerViewModel by asking
 * BottomDialogViewModelModule.cancelSleepTimerViewModelProvider to build one from dialog resources
 * and a CancelSleepTimerUseCase. Both inputs arrive through providers that are read on each get,
 * while the module object is fixed at construction. The static method rejects a null result.
 */
package se.sr.android.player.dialogs.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.android.player.dialogs.CancelSleepTimerViewModel;
import se.sr.android.player.dialogs.SleepTimerDialogViewModelResources;
import se.sr.android.player.usecases.CancelSleepTimerUseCase;

public final class BottomDialogViewModelModule_CancelSleepTimerViewModelProviderFactory implements Factory<CancelSleepTimerViewModel> {
  private final BottomDialogViewModelModule module;

  /**
   * Resources come from a SleepTimerDialogViewModelResources provider, the type that
   * SleepTimerDialogViewModelProvider_ProvidesSleepTimerDialogViewModelResourcesFactory builds
   * from a Context.
   */
  private final Provider<SleepTimerDialogViewModelResources> resourcesProvider;

  private final Provider<CancelSleepTimerUseCase> cancelSleepTimerUseCaseProvider;

  public BottomDialogViewModelModule_CancelSleepTimerViewModelProviderFactory(
      BottomDialogViewModelModule module,
      Provider<SleepTimerDialogViewModelResources> resourcesProvider,
      Provider<CancelSleepTimerUseCase> cancelSleepTimerUseCaseProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.cancelSleepTimerUseCaseProvider = cancelSleepTimerUseCaseProvider;
  }

  @Override
  public CancelSleepTimerViewModel get() {
    // Resources are fetched before the use case, which matches the parameter order of the module
    // method.
    return cancelSleepTimerViewModelProvider(module, resourcesProvider.get(), cancelSleepTimerUseCaseProvider.get());
  }

  public static BottomDialogViewModelModule_CancelSleepTimerViewModelProviderFactory create(
      BottomDialogViewModelModule module,
      Provider<SleepTimerDialogViewModelResources> resourcesProvider,
      Provider<CancelSleepTimerUseCase> cancelSleepTimerUseCaseProvider) {
    return new BottomDialogViewModelModule_CancelSleepTimerViewModelProviderFactory(module, resourcesProvider, cancelSleepTimerUseCaseProvider);
  }

  public static CancelSleepTimerViewModel cancelSleepTimerViewModelProvider(
      BottomDialogViewModelModule instance, SleepTimerDialogViewModelResources resources,
      CancelSleepTimerUseCase cancelSleepTimerUseCase) {
    // A null from the module raises a NullPointerException here instead of yielding a null view
    // model.
    return Preconditions.checkNotNullFromProvides(instance.cancelSleepTimerViewModelProvider(resources, cancelSleepTimerUseCase));
  }
}
