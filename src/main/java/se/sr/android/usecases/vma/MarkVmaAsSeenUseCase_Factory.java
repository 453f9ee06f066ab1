/*
 * Builds MarkVmaAsSeenUseCase objects for Dagger from a stored VmaRepository provider. On get(), a
 * repository is resolved and passed to the constructor via newInstance.
 */
package se.sr.android.usecases.vma;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.VmaRepository;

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
   * Wraps the given provider without calling it. Resolution waits until get().
   */
  public static MarkVmaAsSeenUseCase_Factory create(Provider<VmaRepository> vmaRepositoryProvider) {
    return new MarkVmaAsSeenUseCase_Factory(vmaRepositoryProvider);
  }

  public static MarkVmaAsSeenUseCase newInstance(VmaRepository vmaRepository) {
    return new MarkVmaAsSeenUseCase(vmaRepository);
  }
}
