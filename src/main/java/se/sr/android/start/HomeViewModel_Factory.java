/*
 * Builds HomeViewModel objects for Dagger from a StartStructureUseCase provider. The get method
 * asks the provider for a use case and passes it to newInstance, which calls the view model
 * constructor.
 */
package se.sr.android.start;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.sr.repo.stores.start.StartStructureUseCase;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<StartStructureUseCase> startStructureUseCaseProvider;

  public HomeViewModel_Factory(Provider<StartStructureUseCase> startStructureUseCaseProvider) {
    this.startStructureUseCaseProvider = startStructureUseCaseProvider;
  }

  @Override
  public HomeViewModel get() {
    // The provider is queried on each call, so separate view models share a use case only if the
    // provider returns the same one.
    return newInstance(startStructureUseCaseProvider.get());
  }

  public static HomeViewModel_Factory create(
      Provider<StartStructureUseCase> startStructureUseCaseProvider) {
    return new HomeViewModel_Factory(startStructureUseCaseProvider);
  }

  public static HomeViewModel newInstance(StartStructureUseCase startStructureUseCase) {
    return new HomeViewModel(startStructureUseCase);
  }
}
