/*
 * Supplies the Cache of GreetingResponseEntity keyed by StorageKey through
 * CategoriesCacheRepository.INSTANCE.createGreetingCache, feeding it a Function0<Long> obtained
 * from a provider.
 */
package se.sr.repo.api.modules.cache;

import kotlin.jvm.functions.Function0;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.repo.api.models.startapi.GreetingResponseEntity;
import se.sr.repo.cache.Cache;
import se.sr.repo.repository.base.StorageKey;

import javax.inject.Provider;

public final class CategoriesCacheRepository_CreateGreetingCacheFactory implements Factory<Cache<GreetingResponseEntity, StorageKey>> {
  private final Provider<Function0<Long>> timeProvider;

  public CategoriesCacheRepository_CreateGreetingCacheFactory(
      Provider<Function0<Long>> timeProvider) {
    this.timeProvider = timeProvider;
  }

  /**
   * Reads the time provider on each call, so every get() goes through the module method again.
   */
  @Override
  public Cache<GreetingResponseEntity, StorageKey> get() {
    return createGreetingCache(timeProvider.get());
  }

  public static CategoriesCacheRepository_CreateGreetingCacheFactory create(
      Provider<Function0<Long>> timeProvider) {
    return new CategoriesCacheRepository_CreateGreetingCacheFactory(timeProvider);
  }

  /**
   * Lets callers that already have a Function0<Long> bypass the provider; NullPointerException
   * replaces a null cache.
   */
  public static Cache<GreetingResponseEntity, StorageKey> createGreetingCache(
      Function0<Long> timeProvider) {
    return Preconditions.checkNotNull(CategoriesCacheRepository.INSTANCE.createGreetingCache(timeProvider));
  }
}
