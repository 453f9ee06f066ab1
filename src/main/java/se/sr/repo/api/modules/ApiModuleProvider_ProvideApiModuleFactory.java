/*
 * Supplies ApiModule values by resolving an Api and a NewsApi and passing them to provideApiModule
 * on the ApiModuleProvider singleton. get resolves both providers on every call and goes through
 * the static provideApiModule. Callers that already hold both values can call that method
 * directly. Nothing is cached in this class.
 */
package se.sr.repo.api.modules;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.repo.api.Api;
import se.sr.repo.api.ApiModule;
import se.sr.repo.api.NewsApi;

public final class ApiModuleProvider_ProvideApiModuleFactory implements Factory<ApiModule> {
  private final Provider<Api> apiProvider;

  private final Provider<NewsApi> newsApiProvider;

  public ApiModuleProvider_ProvideApiModuleFactory(Provider<Api> apiProvider,
      Provider<NewsApi> newsApiProvider) {
    this.apiProvider = apiProvider;
    this.newsApiProvider = newsApiProvider;
  }

  @Override
  public ApiModule get() {
    // Api is resolved before NewsApi because arguments are evaluated left to right.
    return provideApiModule(apiProvider.get(), newsApiProvider.get());
  }

  public static ApiModuleProvider_ProvideApiModuleFactory create(Provider<Api> apiProvider,
      Provider<NewsApi> newsApiProvider) {
    return new ApiModuleProvider_ProvideApiModuleFactory(apiProvider, newsApiProvider);
  }

  public static ApiModule provideApiModule(Api api, NewsApi newsApi) {
    // The provider method's result passes through Preconditions.checkNotNullFromProvides before it is returned, the same
    // as in the other module factories here.
    return Preconditions.checkNotNullFromProvides(ApiModuleProvider.INSTANCE.provideApiModule(api, newsApi));
  }
}
