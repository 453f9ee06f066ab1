/*
 * Supplies a NewsCollectionsRepository by resolving a Long-returning time function, a StartApi and
 * a StorageKey-keyed cache and delegating to
 * NewsRepositoryModule.INSTANCE.createNewsCollectionsRepository. It mirrors the single-collection
 * factory, but its cache holds StartCollectionsResponseEntity, which is a different type from
 * StartCollectionResponseEntity.
 */
package se.sr.repo.api.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.repo.api.StartApi;
import se.sr.repo.api.models.startapi.StartCollectionsResponseEntity;
import se.sr.repo.cache.Cache;
import se.sr.repo.repository.base.StorageKey;
import se.sr.repo.stores.news.NewsCollectionsRepository;

import kotlin.jvm.functions.Function0;
import javax.inject.Provider;

public final class NewsRepositoryModule_CreateNewsCollectionsRepositoryFactory implements Factory<NewsCollectionsRepository> {
  private final Provider<Function0<Long>> timeProvider;

  private final Provider<StartApi> startApiProvider;

  private final Provider<Cache<StartCollectionsResponseEntity, StorageKey>> cacheProvider;

  public NewsRepositoryModule_CreateNewsCollectionsRepositoryFactory(
      Provider<Function0<Long>> timeProvider,
      Provider<StartApi> startApiProvider,
      Provider<Cache<StartCollectionsResponseEntity, StorageKey>> cacheProvider) {
    this.timeProvider = timeProvider;
    this.startApiProvider = startApiProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public NewsCollectionsRepository get() {
    // The three providers are resolved on each call, in argument order, and their results feed
    // straight into the static creator below.
    return createNewsCollectionsRepository(timeProvider.get(), startApiProvider.get(), cacheProvider.get());
  }

  public static NewsRepositoryModule_CreateNewsCollectionsRepositoryFactory create(
      Provider<Function0<Long>> timeProvider,
      Provider<StartApi> startApiProvider,
      Provider<Cache<StartCollectionsResponseEntity, StorageKey>> cacheProvider) {
    return new NewsRepositoryModule_CreateNewsCollectionsRepositoryFactory(timeProvider, startApiProvider, cacheProvider);
  }

  public static NewsCollectionsRepository createNewsCollectionsRepository(Function0<Long> timeProvider, StartApi startApi, Cache<StartCollectionsResponseEntity, StorageKey> cache) {
    // A null result from the module method causes a NullPointerException here, so a failure
    // surfaces when the repository is created.
    return Preconditions.checkNotNullFromProvides(NewsRepositoryModule.INSTANCE.createNewsCollectionsRepository(timeProvider, startApi, cache));
  }
}
