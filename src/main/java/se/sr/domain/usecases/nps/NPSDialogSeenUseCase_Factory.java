/*
 * Supplies NPSDialogSeenUseCase objects through dependency injection. It takes an NPSRepository
 * from a stored provider and passes it to the constructor, so each get() call builds a new use
 * case.
 */
package se.sr.domain.usecases.nps;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.NPSRepository;

public final class NPSDialogSeenUseCase_Factory implements Factory<NPSDialogSeenUseCase> {
  private final Provider<NPSRepository> npsRepositoryProvider;

  public NPSDialogSeenUseCase_Factory(Provider<NPSRepository> npsRepositoryProvider) {
    this.npsRepositoryProvider = npsRepositoryProvider;
  }

  @Override
  public NPSDialogSeenUseCase get() {
    // The repository provider is asked again on every call, so which repository instance arrives
    // depends on how that provider is scoped.
    return newInstance(npsRepositoryProvider.get());
  }

  public static NPSDialogSeenUseCase_Factory create(
      Provider<NPSRepository> npsRepositoryProvider) {
    return new NPSDialogSeenUseCase_Factory(npsRepositoryProvider);
  }

  public static NPSDialogSeenUseCase newInstance(NPSRepository npsRepository) {
    return new NPSDialogSeenUseCase(npsRepository);
  }
}
