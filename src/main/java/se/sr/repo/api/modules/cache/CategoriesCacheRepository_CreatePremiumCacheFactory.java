/*
 * Supplies the Cache of PremiumResponse keyed by StorageKey by passing a provider-supplied
 * Function0<Long> to CategoriesCacheRepository.INSTANCE.createPremiumCache.
 */
package se.sr.repo.api.modules.cache;

import kotlin.jvm.functions.Function0;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.repo.api.models.v3.PremiumResponse;
import se.sr.repo.cache.Cache;
import se.sr.repo.repository.base.StorageKey;

import javax.inject.Provider;

public final class CategoriesCacheRepository_CreatePremiumCacheFactory implements Factory<Cache<PremiumResponse, StorageKey>> {
  private final Provider<Function0<Long>> timeProvider;

  public CategoriesCacheRepository_CreatePremiumCacheFactory(Provider<Function0<Long>> timeProvider) {
    this.timeProvider = timeProvider;
  }

  /**
   * No result is stored in the factory; each call fetches the Function0 and asks the module for a
   * cache again.
   */
  @Override
  public Cache<PremiumResponse, StorageKey> get() {
    return createPremiumCache(timeProvider.get());
  }

  public static CategoriesCacheRepository_CreatePremiumCacheFactory create(
      Provider<Function0<Long>> timeProvider) {
    return new CategoriesCacheRepository_CreatePremiumCacheFactory(timeProvider);
  }

  /**
   * Passes the Function0 through uninvoked and throws NullPointerException if the module yields
   * null.
   */
  public static Cache<PremiumResponse, StorageKey> createPremiumCache(Function0<Long> timeProvider) {
    return Preconditions.checkNotNull(CategoriesCacheRepository.INSTANCE.createPremiumCache(timeProvider));
  }
}
