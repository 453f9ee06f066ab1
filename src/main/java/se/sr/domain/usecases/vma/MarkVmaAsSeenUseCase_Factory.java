/*
 * Builds MarkVmaAsSeenUseCase objects for Dagger from a VmaRepository provider held unresolved
 * until get().
 */
package se.sr.domain.usecases.vma;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.VmaRepository;

public final class MarkVmaAsSeenUseCase_Factory implements Factory<MarkVmaAsSeenUseCase> {
  private final Provider<VmaRepository> vmaRepositoryProvider;

  public MarkVmaAsSeenUseCase_Factory(Provider<VmaRepository> vmaRepositoryProvider) {
    this.vmaRepositoryProvider = vmaRepositoryProvider;
  }

  @Override
  public MarkVmaAsSeenUseCase get() {
    return newInstance(vmaRepositoryProvider.get());
  }

  /**
   * Static creation keeps the provider as is, just as the constructor does, so the two routes give
   * equivalent factories.
   */
  public static MarkVmaAsSeenUseCase_Factory create(Provider<VmaRepository> vmaRepositoryProvider) {
    return new MarkVmaAsSeenUseCase_Factory(vmaRepositoryProvider);
  }

  public static MarkVmaAsSeenUseCase newInstance(VmaRepository vmaRepository) {
    return new MarkVmaAsSeenUseCase(vmaRepository);
  }
}
