/*
 * Provides a MixedNewsCollectionRepository built by NewsRepositoryModule.INSTANCE from a
 * Long-returning time function, a StartApi, and a cache of StartCollectionResponseEntity keyed by
 * StorageKey. get pulls each input from its provider on every call and passes them in that order.
 * The static createMixedNewsCollectionRepository does the same construction for a caller holding
 * all three values.
 */
package se.sr.repo.api.modules;

import kotlin.jvm.functions.Function0;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.repo.api.StartApi;
import se.sr.repo.api.models.startapi.StartCollectionResponseEntity;
import se.sr.repo.cache.Cache;
import se.sr.repo.repository.base.StorageKey;
import se.sr.repo.stores.news.MixedNewsCollectionRepository;

import javax.inject.Provider;

public final class NewsRepositoryModule_CreateMixedNewsCollectionRepositoryFactory implements Factory<MixedNewsCollectionRepository> {
  /**
   * This is a Kotlin Function0 returning a Long, given unchanged to the module as its time
   * argument.
   */
  private final Provider<Function0<Long>> timeProvider;

  private final Provider<StartApi> startApiProvider;

  /**
   * Each StorageKey maps to one StartCollectionResponseEntity, the same response type that
   * StartApi appears to serve to this repository.
   */
  private final Provider<Cache<StartCollectionResponseEntity, StorageKey>> cacheProvider;

  public NewsRepositoryModule_CreateMixedNewsCollectionRepositoryFactory(
      Provider<Function0<Long>> timeProvider, Provider<StartApi> startApiProvider,
      Provider<Cache<StartCollectionResponseEntity, StorageKey>> cacheProvider) {
    this.timeProvider = timeProvider;
    this.startApiProvider = startApiProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public MixedNewsCollectionRepository get() {
    // Each call asks all three providers again, in the order time, startApi, cache. An exception
    // from one stops the remaining lookups.
    return createMixedNewsCollectionRepository(timeProvider.get(), startApiProvider.get(), cacheProvider.get());
  }

  public static NewsRepositoryModule_CreateMixedNewsCollectionRepositoryFactory create(
      Provider<Function0<Long>> timeProvider, Provider<StartApi> startApiProvider,
      Provider<Cache<StartCollectionResponseEntity, StorageKey>> cacheProvider) {
    return new NewsRepositoryModule_CreateMixedNewsCollectionRepositoryFactory(timeProvider, startApiProvider, cacheProvider);
  }

  public static MixedNewsCollectionRepository createMixedNewsCollectionRepository(
      Function0<Long> time, StartApi startApi,
      Cache<StartCollectionResponseEntity, StorageKey> cache) {
    // checkNotNullFromProvides throws on a null module result, so consumers always receive a
    // repository instance.
    return Preconditions.checkNotNullFromProvides(NewsRepositoryModule.INSTANCE.createMixedNewsCollectionRepository(time, startApi, cache));
  }
}
