package se.sr.repo.categories.useCase;

import j9.c_2;

import na.a_2;

import se.sr.repo.categories.repository.CategoriesRepository;

/**
 * Defers resolving the repository until get(), keeping construction of this factory cheap.
 */
public final class CategoriesUseCase_Factory implements c_2<CategoriesUseCase> {
  private final a_2<CategoriesRepository> repositoryProvider;

  public CategoriesUseCase_Factory(a_2<CategoriesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CategoriesUseCase get() {
    // A new CategoriesUseCase per call, built on the repository the provider yields right then.
    return newInstance(repositoryProvider.get());
  }

  public static CategoriesUseCase_Factory create(
      a_2<CategoriesRepository> repositoryProvider) {
    return new CategoriesUseCase_Factory(repositoryProvider);
  }

  public static CategoriesUseCase newInstance(CategoriesRepository repository) {
    return new CategoriesUseCase(repository);
  }
}
