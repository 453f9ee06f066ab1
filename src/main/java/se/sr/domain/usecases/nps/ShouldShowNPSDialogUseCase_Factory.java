/*
 * Creates ShouldShowNPSDialogUseCase instances for dependency injection: get() takes an
 * NPSRepository from its provider and hands it to newInstance, which calls the constructor.
 */
package se.sr.domain.usecases.nps;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.NPSRepository;

public final class ShouldShowNPSDialogUseCase_Factory implements Factory<ShouldShowNPSDialogUseCase> {
  /**
   * The provider stays unresolved until get() runs; a null provider is only noticed when get()
   * dereferences it and throws NullPointerException.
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
