/*
 * Supplies SaveSelectedStartPageUseCase to Dagger, wrapping a StartRepository provider that get()
 * resolves before calling newInstance.
 */
package se.sr.domain.usecases.start;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.StartRepository;

public final class SaveSelectedStartPageUseCase_Factory implements Factory<SaveSelectedStartPageUseCase> {
  private final Provider<StartRepository> startRepositoryProvider;

  public SaveSelectedStartPageUseCase_Factory(Provider<StartRepository> startRepositoryProvider) {
    this.startRepositoryProvider = startRepositoryProvider;
  }

  @Override
  public SaveSelectedStartPageUseCase get() {
    // Every call yields a separate use case; the factory keeps no state beyond the provider.
    return newInstance(startRepositoryProvider.get());
  }

  public static SaveSelectedStartPageUseCase_Factory create(
      Provider<StartRepository> startRepositoryProvider) {
    // Static counterpart to the constructor, taking the same provider.
    return new SaveSelectedStartPageUseCase_Factory(startRepositoryProvider);
  }

  public static SaveSelectedStartPageUseCase newInstance(StartRepository startRepository) {
    return new SaveSelectedStartPageUseCase(startRepository);
  }
}
