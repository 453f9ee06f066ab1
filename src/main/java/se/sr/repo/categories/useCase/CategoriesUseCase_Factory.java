/*
 * Builds CategoriesUseCase objects for Dagger from a CategoriesRepository provider. The get method
 * passes the repository the provider currently returns to newInstance, which calls the
 * constructor.
 */
package se.sr.repo.categories.useCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.sr.repo.categories.repository.CategoriesRepository;

public final class CategoriesUseCase_Factory implements Factory<CategoriesUseCase> {
  private final Provider<CategoriesRepository> repositoryProvider;

  public CategoriesUseCase_Factory(Provider<CategoriesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CategoriesUseCase get() {
    // No instance is cached here; every get builds a new use case around the provider's current
    // repository.
    return newInstance(repositoryProvider.get());
  }

  public static CategoriesUseCase_Factory create(
      Provider<CategoriesRepository> repositoryProvider) {
    return new CategoriesUseCase_Factory(repositoryProvider);
  }

  public static CategoriesUseCase newInstance(CategoriesRepository repository) {
    return new CategoriesUseCase(repository);
  }
}
