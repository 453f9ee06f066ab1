/*
 * Supplies ShouldShowNPSDialogUseCase instances to Dagger. The factory keeps an NPS repository
 * provider, and every get call resolves it and hands the repository to newInstance, which calls
 * the constructor.
 */
package se.sr.android.usecases.nps;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.NPSRepository;

public final class ShouldShowNPSDialogUseCase_Factory implements Factory<ShouldShowNPSDialogUseCase> {
  /**
   * Resolved only in get, so creating the factory does not create a repository.
   */
  private final Provider<NPSRepository> npsRepositoryProvider;

  public ShouldShowNPSDialogUseCase_Factory(Provider<NPSRepository> npsRepositoryProvider) {
    this.npsRepositoryProvider = npsRepositoryProvider;
  }

  @Override
  public ShouldShowNPSDialogUseCase get() {
    return newInstance(npsRepositoryProvider.get());
  }

  public static ShouldShowNPSDialogUseCase_Factory create(
      Provider<NPSRepository> npsRepositoryProvider) {
    return new ShouldShowNPSDialogUseCase_Factory(npsRepositoryProvider);
  }

  public static ShouldShowNPSDialogUseCase newInstance(NPSRepository npsRepository) {
    return new ShouldShowNPSDialogUseCase(npsRepository);
  }
}
