/*
 * Supplies GetAvailableStartPagesUseCase to Dagger, keeping a StartRepository provider and turning
 * it into a fresh use case on each get().
 */
package se.sr.domain.usecases.start;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.StartRepository;

public final class GetAvailableStartPagesUseCase_Factory implements Factory<GetAvailableStartPagesUseCase> {
  private final Provider<StartRepository> startRepositoryProvider;

  /**
   * Stores the provider without calling it, so building the factory does not touch the repository.
   */
  public GetAvailableStartPagesUseCase_Factory(Provider<StartRepository> startRepositoryProvider) {
    this.startRepositoryProvider = startRepositoryProvider;
  }

  @Override
  public GetAvailableStartPagesUseCase get() {
    return newInstance(startRepositoryProvider.get());
  }

  public static GetAvailableStartPagesUseCase_Factory create(
      Provider<StartRepository> startRepositoryProvider) {
    return new GetAvailableStartPagesUseCase_Factory(startRepositoryProvider);
  }

  /**
   * Also reachable without a provider when a StartRepository is already available.
   */
  public static GetAvailableStartPagesUseCase newInstance(StartRepository startRepository) {
    return new GetAvailableStartPagesUseCase(startRepository);
  }
}
