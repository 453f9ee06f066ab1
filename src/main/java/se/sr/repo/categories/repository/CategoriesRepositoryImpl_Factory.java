/*
 * Builds CategoriesRepositoryImpl objects for Dagger. The factory stores an Api provider. Each
 * get() resolves an Api and passes it to the repository constructor through newInstance.
 */
package se.sr.repo.categories.repository;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.repo.api.Api;

public final class CategoriesRepositoryImpl_Factory implements Factory<CategoriesRepositoryImpl> {
  private final Provider<Api> apiProvider;

  public CategoriesRepositoryImpl_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CategoriesRepositoryImpl get() {
    // A new repository is constructed on every call from the Api resolved at that moment.
    return newInstance(apiProvider.get());
  }

  public static CategoriesRepositoryImpl_Factory create(Provider<Api> apiProvider) {
    return new CategoriesRepositoryImpl_Factory(apiProvider);
  }

  public static CategoriesRepositoryImpl newInstance(Api api) {
    return new CategoriesRepositoryImpl(api);
  }
}
