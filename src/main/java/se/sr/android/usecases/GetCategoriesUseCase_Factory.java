/*
 * Builds GetCategoriesUseCase instances for dependency injection: the factory holds a Provider for
 * the CategoriesRepository, and get() pulls a repository from it and hands it to newInstance,
 * which calls the constructor.
 */
package se.sr.android.usecases;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.CategoriesRepository;

public final class GetCategoriesUseCase_Factory implements Factory<GetCategoriesUseCase> {
  private final Provider<CategoriesRepository> repositoryProvider;

  public GetCategoriesUseCase_Factory(Provider<CategoriesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCategoriesUseCase get() {
    // The repository is requested anew on every call, so whether two use cases share one
    // repository depends on how that provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static GetCategoriesUseCase_Factory create(
      Provider<CategoriesRepository> repositoryProvider) {
    return new GetCategoriesUseCase_Factory(repositoryProvider);
  }

  public static GetCategoriesUseCase newInstance(CategoriesRepository repository) {
    return new GetCategoriesUseCase(repository);
  }
}
