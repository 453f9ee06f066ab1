/*
 * Dagger Factory for StartNativeViewModel. Each get() resolves a StartStructureUseCase and
 * constructs the ViewModel with it through newInstance.
 */
package se.sr.android.start;

import dagger.internal.Factory;

import se.sr.repo.stores.start.StartStructureUseCase;

import javax.inject.Provider;

public final class StartNativeViewModel_Factory implements Factory<StartNativeViewModel> {
  private final Provider<StartStructureUseCase> startStructureUseCaseProvider;

  public StartNativeViewModel_Factory(
      Provider<StartStructureUseCase> startStructureUseCaseProvider) {
    this.startStructureUseCaseProvider = startStructureUseCaseProvider;
  }

  @Override
  public StartNativeViewModel get() {
    // A new ViewModel is built on each call. Reuse across configuration changes has to come from
    // the ViewModel store that requests it.
    return newInstance(startStructureUseCaseProvider.get());
  }

  public static StartNativeViewModel_Factory create(
      Provider<StartStructureUseCase> startStructureUseCaseProvider) {
    return new StartNativeViewModel_Factory(startStructureUseCaseProvider);
  }

  public static StartNativeViewModel newInstance(StartStructureUseCase startStructureUseCase) {
    // Direct constructor call, so there is no null check and no caching.
    return new StartNativeViewModel(startStructureUseCase);
  }
}
