/*
 * Exposes the module method NewsRepositoryModule.createCategoryRepository as a Dagger factory for
 * CategoriesRepository. get() resolves an Api from the stored provider and routes it through the
 * static createCategoryRepository, which calls the module's single INSTANCE and null-checks the
 * result.
 */
package se.sr.repo.api.modules;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.android.repository.CategoriesRepository;
import se.sr.repo.api.Api;

public final class NewsRepositoryModule_CreateCategoryRepositoryFactory implements Factory<CategoriesRepository> {
  private final Provider<Api> apiProvider;

  public NewsRepositoryModule_CreateCategoryRepositoryFactory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CategoriesRepository get() {
    // The module method runs again on each call, so whether callers share one repository depends
    // on that method.
    return createCategoryRepository(apiProvider.get());
  }

  public static NewsRepositoryModule_CreateCategoryRepositoryFactory create(
      Provider<Api> apiProvider) {
    return new NewsRepositoryModule_CreateCategoryRepositoryFactory(apiProvider);
  }

  /**
   * A null from the module method makes checkNotNullFromProvides throw NullPointerException, so
   * this method never returns null.
   */
  public static CategoriesRepository createCategoryRepository(Api api) {
    // The module's result passes through Preconditions.checkNotNullFromProvides before being returned.
    return Preconditions.checkNotNullFromProvides(NewsRepositoryModule.INSTANCE.createCategoryRepository(api));
  }
}
