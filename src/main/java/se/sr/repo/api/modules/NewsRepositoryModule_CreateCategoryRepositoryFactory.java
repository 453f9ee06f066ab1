package se.sr.repo.api.modules;

import P3.a_2;

import i3.b_2;
import i3.e_2;

import se.sr.android.repository.CategoriesRepository;
import se.sr.repo.api.Api;

/**
 * Delegates construction to the NewsRepositoryModule singleton, so the repository's concrete type
 * is chosen there, not here.
 */
public final class NewsRepositoryModule_CreateCategoryRepositoryFactory implements b_2<CategoriesRepository> {
  private final a_2<Api> apiProvider;

  public NewsRepositoryModule_CreateCategoryRepositoryFactory(a_2<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CategoriesRepository get() {
    return createCategoryRepository(apiProvider.get());
  }

  public static NewsRepositoryModule_CreateCategoryRepositoryFactory create(
      a_2<Api> apiProvider) {
    return new NewsRepositoryModule_CreateCategoryRepositoryFactory(apiProvider);
  }

  public static CategoriesRepository createCategoryRepository(Api api) {
    // The module's result passes through e_2.d before being returned.
    return e_2.d(NewsRepositoryModule.INSTANCE.createCategoryRepository(api));
  }
}
