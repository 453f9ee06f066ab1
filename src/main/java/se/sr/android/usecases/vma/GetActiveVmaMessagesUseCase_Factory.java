/*
 * Provides GetActiveVmaMessagesUseCase objects for injection. A VmaRepository provider held by the
 * factory is asked for a repository on each get(), and newInstance constructs the use case from
 * it.
 */
package se.sr.android.usecases.vma;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.VmaRepository;

public final class GetActiveVmaMessagesUseCase_Factory implements Factory<GetActiveVmaMessagesUseCase> {
  private final Provider<VmaRepository> vmaRepositoryProvider;

  public GetActiveVmaMessagesUseCase_Factory(Provider<VmaRepository> vmaRepositoryProvider) {
    this.vmaRepositoryProvider = vmaRepositoryProvider;
  }

  @Override
  public GetActiveVmaMessagesUseCase get() {
    // Each call returns a new use case built around whatever repository the provider supplies at
    // that moment.
    return newInstance(vmaRepositoryProvider.get());
  }

  public static GetActiveVmaMessagesUseCase_Factory create(
      Provider<VmaRepository> vmaRepositoryProvider) {
    return new GetActiveVmaMessagesUseCase_Factory(vmaRepositoryProvider);
  }

  public static GetActiveVmaMessagesUseCase newInstance(VmaRepository vmaRepository) {
    return new GetActiveVmaMessagesUseCase(vmaRepository);
  }
}
