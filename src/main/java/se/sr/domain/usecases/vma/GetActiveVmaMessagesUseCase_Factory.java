/*
 * Supplies GetActiveVmaMessagesUseCase objects to Dagger, resolving its VmaRepository provider
 * afresh on each get().
 */
package se.sr.domain.usecases.vma;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.VmaRepository;

public final class GetActiveVmaMessagesUseCase_Factory implements Factory<GetActiveVmaMessagesUseCase> {
  private final Provider<VmaRepository> vmaRepositoryProvider;

  public GetActiveVmaMessagesUseCase_Factory(Provider<VmaRepository> vmaRepositoryProvider) {
    this.vmaRepositoryProvider = vmaRepositoryProvider;
  }

  @Override
  public GetActiveVmaMessagesUseCase get() {
    // Always a new use case per call, so repeated injections of this type do not return the same
    // object.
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
