/*
 * Builds GetCurrentSelectedStartPageUseCase objects for Dagger injection from a StartRepository
 * provider, which is queried when get() is called rather than when the factory is made.
 */
package se.sr.domain.usecases.start;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.StartRepository;

public final class GetCurrentSelectedStartPageUseCase_Factory implements Factory<GetCurrentSelectedStartPageUseCase> {
  private final Provider<StartRepository> startRepositoryProvider;

  public GetCurrentSelectedStartPageUseCase_Factory(
      Provider<StartRepository> startRepositoryProvider) {
    this.startRepositoryProvider = startRepositoryProvider;
  }

  @Override
  public GetCurrentSelectedStartPageUseCase get() {
    // Delegates to newInstance, so the provider path and the static construction path share one
    // constructor call.
    return newInstance(startRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static GetCurrentSelectedStartPageUseCase_Factory create(
      Provider<StartRepository> startRepositoryProvider) {
    return new GetCurrentSelectedStartPageUseCase_Factory(startRepositoryProvider);
  }

  public static GetCurrentSelectedStartPageUseCase newInstance(StartRepository startRepository) {
    return new GetCurrentSelectedStartPageUseCase(startRepository);
  }
}
