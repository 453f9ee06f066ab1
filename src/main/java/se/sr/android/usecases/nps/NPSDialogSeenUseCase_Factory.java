/*
 * Builds NPSDialogSeenUseCase objects for Dagger from a provider of the NPS repository. get
 * resolves that provider, and newInstance passes the repository to the use case constructor.
 */
package se.sr.android.usecases.nps;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.NPSRepository;

public final class NPSDialogSeenUseCase_Factory implements Factory<NPSDialogSeenUseCase> {
  private final Provider<NPSRepository> npsRepositoryProvider;

  public NPSDialogSeenUseCase_Factory(Provider<NPSRepository> npsRepositoryProvider) {
    this.npsRepositoryProvider = npsRepositoryProvider;
  }

  @Override
  public NPSDialogSeenUseCase get() {
    return newInstance(npsRepositoryProvider.get());
  }

  public static NPSDialogSeenUseCase_Factory create(
      Provider<NPSRepository> npsRepositoryProvider) {
    return new NPSDialogSeenUseCase_Factory(npsRepositoryProvider);
  }

  /**
   * Usable without a provider when a repository is already at hand.
   */
  public static NPSDialogSeenUseCase newInstance(NPSRepository npsRepository) {
    return new NPSDialogSeenUseCase(npsRepository);
  }
}
