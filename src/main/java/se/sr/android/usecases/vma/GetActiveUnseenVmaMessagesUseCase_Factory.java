/*
 * Supplies GetActiveUnseenVmaMessagesUseCase objects through Dagger. The factory stores a
 * VmaRepository provider. Each get() resolves a repository from it and builds the use case with
 * newInstance.
 */
package se.sr.android.usecases.vma;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.VmaRepository;

public final class GetActiveUnseenVmaMessagesUseCase_Factory implements Factory<GetActiveUnseenVmaMessagesUseCase> {
  private final Provider<VmaRepository> vmaRepositoryProvider;

  public GetActiveUnseenVmaMessagesUseCase_Factory(Provider<VmaRepository> vmaRepositoryProvider) {
    this.vmaRepositoryProvider = vmaRepositoryProvider;
  }

  @Override
  public GetActiveUnseenVmaMessagesUseCase get() {
    // Resolution happens here on every call rather than once in the constructor, so each result is
    // a separate use case instance.
    return newInstance(vmaRepositoryProvider.get());
  }

  public static GetActiveUnseenVmaMessagesUseCase_Factory create(
      Provider<VmaRepository> vmaRepositoryProvider) {
    return new GetActiveUnseenVmaMessagesUseCase_Factory(vmaRepositoryProvider);
  }

  public static GetActiveUnseenVmaMessagesUseCase newInstance(VmaRepository vmaRepository) {
    return new GetActiveUnseenVmaMessagesUseCase(vmaRepository);
  }
}
