/*
 * Builds NewsServiceImp from two endpoints, NewsApiR2 and AppApiR2, plus an se.sr.core
 * FirebaseRemoteConfig and a CoroutineDispatcher. All four providers are kept in final fields and
 * resolved together in get(). get() then delegates to newInstance, so each call yields a separate
 * service.
 */
package se.sr.repor2.services;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;

import se.sr.core.FirebaseRemoteConfig;
import se.sr.repor2.api.endpoints.app.AppApiR2;
import se.sr.repor2.api.endpoints.v3.NewsApiR2;

public final class NewsServiceImp_Factory implements Factory<NewsServiceImp> {
  private final Provider<NewsApiR2> newsApiProvider;

  /**
   * This service needs AppApiR2 alongside its own NewsApiR2, so it depends on both endpoint types
   * at once.
   */
  private final Provider<AppApiR2> appApiR2Provider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public NewsServiceImp_Factory(Provider<NewsApiR2> newsApiProvider,
      Provider<AppApiR2> appApiR2Provider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.newsApiProvider = newsApiProvider;
    this.appApiR2Provider = appApiR2Provider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public NewsServiceImp get() {
    // The resolution order of news API, app API, remote config and dispatcher mirrors newInstance.
    // A reorder of the NewsServiceImp constructor must be copied here and in both factory
    // signatures.
    return newInstance(newsApiProvider.get(), appApiR2Provider.get(), firebaseRemoteConfigProvider.get(), dispatcherProvider.get());
  }

  public static NewsServiceImp_Factory create(Provider<NewsApiR2> newsApiProvider,
      Provider<AppApiR2> appApiR2Provider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new NewsServiceImp_Factory(newsApiProvider, appApiR2Provider, firebaseRemoteConfigProvider, dispatcherProvider);
  }

  /**
   * Note that newInstance names the second parameter appApi while the provider field is
   * appApiR2Provider. Both refer to the same AppApiR2 dependency.
   */
  public static NewsServiceImp newInstance(NewsApiR2 newsApi, AppApiR2 appApi,
      FirebaseRemoteConfig firebaseRemoteConfig, CoroutineDispatcher dispatcher) {
    return new NewsServiceImp(newsApi, appApi, firebaseRemoteConfig, dispatcher);
  }
}
