/*
 * Builds GreetingRepositoryImpl for Dagger from three providers: a Kotlin Function0<Long> time
 * source, the StartApi client, and a Cache of GreetingResponseEntity values keyed by StorageKey.
 * get() resolves all three and hands them to newInstance(), which calls the constructor directly.
 */
package se.sr.repo.stores.start;

import kotlin.jvm.functions.Function0;

import dagger.internal.Factory;

import se.sr.repo.api.StartApi;
import se.sr.repo.api.models.startapi.GreetingResponseEntity;
import se.sr.repo.cache.Cache;
import se.sr.repo.repository.base.StorageKey;

import javax.inject.Provider;

public final class GreetingRepositoryImpl_Factory implements Factory<GreetingRepositoryImpl> {
  /**
   * This provider yields a Function0<Long> rather than a Long, so what gets injected is something
   * to call, not a single captured value.
   */
  private final Provider<Function0<Long>> currentTimeProvider;

  private final Provider<StartApi> startApiProvider;

  private final Provider<Cache<GreetingResponseEntity, StorageKey>> cacheProvider;

  public GreetingRepositoryImpl_Factory(Provider<Function0<Long>> currentTimeProvider,
      Provider<StartApi> startApiProvider,
      Provider<Cache<GreetingResponseEntity, StorageKey>> cacheProvider) {
    this.currentTimeProvider = currentTimeProvider;
    this.startApiProvider = startApiProvider;
    this.cacheProvider = cacheProvider;
  }

  public static GreetingRepositoryImpl_Factory create(
      Provider<Function0<Long>> currentTimeProvider, Provider<StartApi> startApiProvider,
      Provider<Cache<GreetingResponseEntity, StorageKey>> cacheProvider) {
    return new GreetingRepositoryImpl_Factory(currentTimeProvider, startApiProvider, cacheProvider);
  }

  public static GreetingRepositoryImpl newInstance(Function0<Long> currentTime, StartApi startApi,
      Cache<GreetingResponseEntity, StorageKey> cache) {
    return new GreetingRepositoryImpl(currentTime, startApi, cache);
  }

  @Override
  public GreetingRepositoryImpl get() {
    // The argument order must match the constructor: time source, API, then cache.
    return newInstance(currentTimeProvider.get(), startApiProvider.get(), cacheProvider.get());
  }
}
