/*
 * Builds SRApiModule objects from an Api provider and a NewsApi provider, resolving Api first and
 * NewsApi second on each get. Every get constructs a new SRApiModule through newInstance, which
 * also accepts ready-made Api and NewsApi values.
 */
package se.sr.repo.api;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SRApiModule_Factory implements Factory<SRApiModule> {
  private final Provider<Api> apiProvider;

  private final Provider<NewsApi> newsApiProvider;

  public SRApiModule_Factory(Provider<Api> apiProvider, Provider<NewsApi> newsApiProvider) {
    this.apiProvider = apiProvider;
    this.newsApiProvider = newsApiProvider;
  }

  @Override
  public SRApiModule get() {
    return newInstance(apiProvider.get(), newsApiProvider.get());
  }

  public static SRApiModule_Factory create(Provider<Api> apiProvider,
      Provider<NewsApi> newsApiProvider) {
    return new SRApiModule_Factory(apiProvider, newsApiProvider);
  }

  public static SRApiModule newInstance(Api api, NewsApi newsApi) {
    return new SRApiModule(api, newsApi);
  }
}
