/*
 * Supplies a NewsCollectionRepository by taking a Long-returning time function, a StartApi and a
 * cache of StartCollectionResponseEntity keyed by StorageKey from their providers and passing all
 * three to NewsRepositoryModule.INSTANCE.createNewsCollectionRepository. The factory holds only
 * the three providers, and nothing is resolved until get() runs.
 */
package se.sr.repo.api.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.repo.api.StartApi;
import se.sr.repo.api.models.startapi.StartCollectionResponseEntity;
import se.sr.repo.cache.Cache;
import se.sr.repo.repository.base.StorageKey;
import se.sr.repo.stores.news.NewsCollectionRepository;

import kotlin.jvm.functions.Function0;
import javax.inject.Provider;

public final class NewsRepositoryModule_CreateNewsCollectionRepositoryFactory implements Factory<NewsCollectionRepository> {
  private final Provider<Function0<Long>> timeProvider;

  private final Provider<StartApi> startApiProvider;

  private final Provider<Cache<StartCollectionResponseEntity, StorageKey>> cacheProvider;

  public NewsRepositoryModule_CreateNewsCollectionRepositoryFactory(
      Provider<Function0<Long>> timeProvider,
      Provider<StartApi> startApiProvider,
      Provider<Cache<StartCollectionResponseEntity, StorageKey>> cacheProvider) {
    this.timeProvider = timeProvider;
    this.startApiProvider = startApiProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public NewsCollectionRepository get() {
    // Every call asks the providers again, in the order time, API, cache, and calls the module
    // method again, so no repository is held here between calls.
    return createNewsCollectionRepository(timeProvider.get(), startApiProvider.get(), cacheProvider.get());
  }

  public static NewsRepositoryModule_CreateNewsCollectionRepositoryFactory create(
      Provider<Function0<Long>> timeProvider,
      Provider<StartApi> startApiProvider,
      Provider<Cache<StartCollectionResponseEntity, StorageKey>> cacheProvider) {
    return new NewsRepositoryModule_CreateNewsCollectionRepositoryFactory(timeProvider, startApiProvider, cacheProvider);
  }

  public static NewsCollectionRepository createNewsCollectionRepository(Function0<Long> timeProvider, StartApi startApi, Cache<StartCollectionResponseEntity, StorageKey> cache) {
    // Throws NullPointerException if the module method returns null, so a caller never receives a
    // null repository.
    return Preconditions.checkNotNullFromProvides(NewsRepositoryModule.INSTANCE.createNewsCollectionRepository(timeProvider, startApi, cache));
  }
}
