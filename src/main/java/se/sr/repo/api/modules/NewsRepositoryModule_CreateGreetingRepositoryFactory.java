/*
 * Provides a GreetingRepository built by NewsRepositoryModule.INSTANCE from a StartApi, a
 * Long-returning time function, and a cache holding one GreetingResponseEntity per StorageKey. get
 * draws the three from their providers on every call. The static createGreetingRepository builds
 * it from values already in hand.
 */
package se.sr.repo.api.modules;

import kotlin.jvm.functions.Function0;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.repo.api.StartApi;
import se.sr.repo.api.models.startapi.GreetingResponseEntity;
import se.sr.repo.cache.Cache;
import se.sr.repo.repository.base.StorageKey;
import se.sr.repo.stores.start.GreetingRepository;

import javax.inject.Provider;

public final class NewsRepositoryModule_CreateGreetingRepositoryFactory implements Factory<GreetingRepository> {
  /**
   * This field is declared first here, unlike the other repository factories that put the time
   * function first. The constructor and create order their parameters the same way.
   */
  private final Provider<StartApi> startApiProvider;

  private final Provider<Function0<Long>> timeProvider;

  /**
   * Caches a single GreetingResponseEntity per key, not a list.
   */
  private final Provider<Cache<GreetingResponseEntity, StorageKey>> cacheProvider;

  public NewsRepositoryModule_CreateGreetingRepositoryFactory(Provider<StartApi> startApiProvider,
      Provider<Function0<Long>> timeProvider,
      Provider<Cache<GreetingResponseEntity, StorageKey>> cacheProvider) {
    this.startApiProvider = startApiProvider;
    this.timeProvider = timeProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public GreetingRepository get() {
    // Providers are called in the order startApi, time, cache, matching createGreetingRepository's
    // parameters. Swapping two of them would fail to compile only where their types differ.
    return createGreetingRepository(startApiProvider.get(), timeProvider.get(), cacheProvider.get());
  }

  public static NewsRepositoryModule_CreateGreetingRepositoryFactory create(
      Provider<StartApi> startApiProvider, Provider<Function0<Long>> timeProvider,
      Provider<Cache<GreetingResponseEntity, StorageKey>> cacheProvider) {
    return new NewsRepositoryModule_CreateGreetingRepositoryFactory(startApiProvider, timeProvider, cacheProvider);
  }

  public static GreetingRepository createGreetingRepository(StartApi startApi,
      Function0<Long> time, Cache<GreetingResponseEntity, StorageKey> cache) {
    // A null from the module method causes an exception instead of a null repository.
    return Preconditions.checkNotNullFromProvides(NewsRepositoryModule.INSTANCE.createGreetingRepository(startApi, time, cache));
  }
}
