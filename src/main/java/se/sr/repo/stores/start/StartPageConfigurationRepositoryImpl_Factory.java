/*
 * Produces StartPageConfigurationRepositoryImpl for Dagger from a Function0<Long> time source, the
 * StartApi client, and a Cache of StartPageConfigurationResponseEntity values keyed by StorageKey.
 * The constructor and create() only keep the three providers. get() resolves them and forwards to
 * newInstance(), which callers that already hold the resolved objects can also call directly.
 */
package se.sr.repo.stores.start;

import kotlin.jvm.functions.Function0;

import dagger.internal.Factory;

import se.sr.repo.api.StartApi;
import se.sr.repo.api.models.startapi.StartPageConfigurationResponseEntity;
import se.sr.repo.cache.Cache;
import se.sr.repo.repository.base.StorageKey;

import javax.inject.Provider;

public final class StartPageConfigurationRepositoryImpl_Factory implements Factory<StartPageConfigurationRepositoryImpl> {
  private final Provider<Function0<Long>> currentTimeProvider;

  private final Provider<StartApi> startApiProvider;

  /**
   * The cache type is bound to this response entity, so a cache for another entity type cannot be
   * injected here even though it uses the same StorageKey key type.
   */
  private final Provider<Cache<StartPageConfigurationResponseEntity, StorageKey>> cacheProvider;

  public StartPageConfigurationRepositoryImpl_Factory(
      Provider<Function0<Long>> currentTimeProvider, Provider<StartApi> startApiProvider,
      Provider<Cache<StartPageConfigurationResponseEntity, StorageKey>> cacheProvider) {
    this.currentTimeProvider = currentTimeProvider;
    this.startApiProvider = startApiProvider;
    this.cacheProvider = cacheProvider;
  }

  public static StartPageConfigurationRepositoryImpl_Factory create(
      Provider<Function0<Long>> currentTimeProvider, Provider<StartApi> startApiProvider,
      Provider<Cache<StartPageConfigurationResponseEntity, StorageKey>> cacheProvider) {
    return new StartPageConfigurationRepositoryImpl_Factory(currentTimeProvider, startApiProvider, cacheProvider);
  }

  public static StartPageConfigurationRepositoryImpl newInstance(Function0<Long> currentTime,
      StartApi startApi, Cache<StartPageConfigurationResponseEntity, StorageKey> cache) {
    return new StartPageConfigurationRepositoryImpl(currentTime, startApi, cache);
  }

  @Override
  public StartPageConfigurationRepositoryImpl get() {
    // Each call builds a new repository, and the cache and API are shared only if their providers
    // are scoped.
    return newInstance(currentTimeProvider.get(), startApiProvider.get(), cacheProvider.get());
  }
}
