package se.sr.repo.categories.repository;

import P3.a_2;

import i3.b_2;

import se.sr.repo.api.Api;

/**
 * Returns a new CategoriesRepositoryImpl per get(), built over the Api from the provider.
 */
public final class CategoriesRepositoryImpl_Factory implements b_2<CategoriesRepositoryImpl> {
  private final a_2<Api> apiProvider;

  public CategoriesRepositoryImpl_Factory(a_2<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CategoriesRepositoryImpl get() {
    // Api is resolved lazily on each call.
    return newInstance(apiProvider.get());
  }

  public static CategoriesRepositoryImpl_Factory create(a_2<Api> apiProvider) {
    return new CategoriesRepositoryImpl_Factory(apiProvider);
  }

  public static CategoriesRepositoryImpl newInstance(Api api) {
    return new CategoriesRepositoryImpl(api);
  }
}
