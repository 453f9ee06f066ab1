/*
 * Builds a NewsService from a NewsApiR2, an AppApiR2 and a FirebaseRemoteConfig. All three are
 * resolved from their providers in get() and passed in that order to the module method
 * provideChannelService, whose NewsService result this factory returns. The factory keeps no
 * instance, so each get() resolves all three providers again and calls the module again.
 */
package se.sr.repor2.services.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.core.FirebaseRemoteConfig;
import se.sr.repor2.api.endpoints.app.AppApiR2;
import se.sr.repor2.api.endpoints.v3.NewsApiR2;
import se.sr.repor2.services.NewsService;

public final class NewsServiceModule_ProvideChannelServiceFactory implements Factory<NewsService> {
  private final NewsServiceModule module;

  private final Provider<NewsApiR2> newsApiProvider;

  private final Provider<AppApiR2> appApiR2Provider;

  /**
   * Resolved only inside get(), so the remote config object is not requested when the factory is
   * built.
   */
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public NewsServiceModule_ProvideChannelServiceFactory(NewsServiceModule module,
      Provider<NewsApiR2> newsApiProvider, Provider<AppApiR2> appApiR2Provider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.module = module;
    this.newsApiProvider = newsApiProvider;
    this.appApiR2Provider = appApiR2Provider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public NewsService get() {
    return provideChannelService(module, newsApiProvider.get(), appApiR2Provider.get(), firebaseRemoteConfigProvider.get());
  }

  public static NewsServiceModule_ProvideChannelServiceFactory create(NewsServiceModule module,
      Provider<NewsApiR2> newsApiProvider, Provider<AppApiR2> appApiR2Provider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new NewsServiceModule_ProvideChannelServiceFactory(module, newsApiProvider, appApiR2Provider, firebaseRemoteConfigProvider);
  }

  public static NewsService provideChannelService(NewsServiceModule instance, NewsApiR2 newsApi,
      AppApiR2 appApiR2, FirebaseRemoteConfig firebaseRemoteConfig) {
    // A null from the module makes checkNotNullFromProvides throw instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideChannelService(newsApi, appApiR2, firebaseRemoteConfig));
  }
}
