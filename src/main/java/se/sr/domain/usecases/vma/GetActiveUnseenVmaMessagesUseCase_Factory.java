/*
 * Supplies GetActiveUnseenVmaMessagesUseCase objects to Dagger from a VmaRepository provider that
 * is resolved only when get() is invoked.
 */
package se.sr.domain.usecases.vma;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.VmaRepository;

public final class GetActiveUnseenVmaMessagesUseCase_Factory implements Factory<GetActiveUnseenVmaMessagesUseCase> {
  /**
   * The same repository type backs the active-messages and mark-as-seen factories, so the three
   * use cases share a repository only if the binding returns one instance.
   */
  private final Provider<VmaRepository> vmaRepositoryProvider;

  public GetActiveUnseenVmaMessagesUseCase_Factory(Provider<VmaRepository> vmaRepositoryProvider) {
    this.vmaRepositoryProvider = vmaRepositoryProvider;
  }

  @Override
  public GetActiveUnseenVmaMessagesUseCase get() {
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
