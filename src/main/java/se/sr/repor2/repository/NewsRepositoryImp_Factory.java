/*
 * Builds NewsRepositoryImp objects for Dagger from providers of a news service, a start service
 * and a FirebaseRemoteConfig. get() resolves the three at call time in that order and passes them
 * to newInstance, which calls the constructor with the same order. create is the static way to
 * build the factory.
 */
package se.sr.repor2.repository;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.core.FirebaseRemoteConfig;
import se.sr.repor2.services.NewsService;
import se.sr.repor2.services.StartService;

public final class NewsRepositoryImp_Factory implements Factory<NewsRepositoryImp> {
  private final Provider<NewsService> newsServiceProvider;

  private final Provider<StartService> startServiceProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public NewsRepositoryImp_Factory(Provider<NewsService> newsServiceProvider,
      Provider<StartService> startServiceProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.newsServiceProvider = newsServiceProvider;
    this.startServiceProvider = startServiceProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public NewsRepositoryImp get() {
    // Each call makes a new repository, and an exception from any provider ends construction
    // before the constructor runs.
    return newInstance(newsServiceProvider.get(), startServiceProvider.get(), remoteConfigProvider.get());
  }

  public static NewsRepositoryImp_Factory create(Provider<NewsService> newsServiceProvider,
      Provider<StartService> startServiceProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new NewsRepositoryImp_Factory(newsServiceProvider, startServiceProvider, remoteConfigProvider);
  }

  public static NewsRepositoryImp newInstance(NewsService newsService,
      StartService startService, FirebaseRemoteConfig remoteConfig) {
    return new NewsRepositoryImp(newsService, startService, remoteConfig);
  }
}
