/*
 * Builds a NewsRepository from a NewsService, a StartService and a FirebaseRemoteConfig through
 * the module's provideNewsRepository method. The factory is itself a Provider<NewsRepository>, so
 * it can be handed to the PlaylistRepository factory in this package, which takes one. Each get()
 * resolves its three dependencies afresh and keeps nothing between calls.
 */
package se.sr.repor2.repository.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.core.FirebaseRemoteConfig;
import se.sr.domain.repository.NewsRepository;
import se.sr.repor2.services.NewsService;
import se.sr.repor2.services.StartService;

public final class NewsRepositoryModule_ProvideNewsRepositoryFactory implements Factory<NewsRepository> {
  private final NewsRepositoryModule module;

  private final Provider<NewsService> newsServiceProvider;

  private final Provider<StartService> startServiceProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public NewsRepositoryModule_ProvideNewsRepositoryFactory(NewsRepositoryModule module,
      Provider<NewsService> newsServiceProvider, Provider<StartService> startServiceProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.newsServiceProvider = newsServiceProvider;
    this.startServiceProvider = startServiceProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public NewsRepository get() {
    // Providers are asked in argument order: news service, start service, then remote config. All
    // three, and the module method, run again on every call.
    return provideNewsRepository(module, newsServiceProvider.get(), startServiceProvider.get(), remoteConfigProvider.get());
  }

  public static NewsRepositoryModule_ProvideNewsRepositoryFactory create(
      NewsRepositoryModule module, Provider<NewsService> newsServiceProvider,
      Provider<StartService> startServiceProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new NewsRepositoryModule_ProvideNewsRepositoryFactory(module, newsServiceProvider, startServiceProvider, remoteConfigProvider);
  }

  /**
   * Returns the module's repository unchanged, or throws a NullPointerException if the module
   * returned null.
   */
  public static NewsRepository provideNewsRepository(NewsRepositoryModule instance,
      NewsService newsService, StartService startService,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewsRepository(newsService, startService, firebaseRemoteConfig));
  }
}
