/*
 * Supplies the Cache of WeatherResponseEntity keyed by StorageKey by handing a provider-supplied
 * Function0<Long> to CategoriesCacheRepository.INSTANCE.createWeatherCache.
 */
package se.sr.repo.api.modules.cache;

import kotlin.jvm.functions.Function0;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.repo.api.models.startapi.WeatherResponseEntity;
import se.sr.repo.cache.Cache;
import se.sr.repo.repository.base.StorageKey;

import javax.inject.Provider;

public final class CategoriesCacheRepository_CreateWeatherCacheFactory implements Factory<Cache<WeatherResponseEntity, StorageKey>> {
  private final Provider<Function0<Long>> timeProvider;

  public CategoriesCacheRepository_CreateWeatherCacheFactory(
      Provider<Function0<Long>> timeProvider) {
    this.timeProvider = timeProvider;
  }

  /**
   * The Function0 is read from its provider on each call and passed on without being invoked in
   * this class.
   */
  @Override
  public Cache<WeatherResponseEntity, StorageKey> get() {
    return createWeatherCache(timeProvider.get());
  }

  public static CategoriesCacheRepository_CreateWeatherCacheFactory create(
      Provider<Function0<Long>> timeProvider) {
    return new CategoriesCacheRepository_CreateWeatherCacheFactory(timeProvider);
  }

  /**
   * Shared by get() and any direct caller; a null cache from the module is turned into
   * NullPointerException.
   */
  public static Cache<WeatherResponseEntity, StorageKey> createWeatherCache(Function0<Long> timeProvider) {
    return Preconditions.checkNotNull(CategoriesCacheRepository.INSTANCE.createWeatherCache(timeProvider));
  }
}
