/*
 * Builds WeatherRepositoryImpl for Dagger from a Function0<Long> time source, the StartApi client,
 * and a Cache of WeatherResponseEntity keyed by StorageKey.
 * GetAllWeatherStationsForLocalChannelUseCase_Factory asks for this concrete type, so that use
 * case receives this implementation directly rather than through an interface.
 */
package se.sr.repo.stores.start;

import kotlin.jvm.functions.Function0;

import dagger.internal.Factory;

import se.sr.repo.api.StartApi;
import se.sr.repo.api.models.startapi.WeatherResponseEntity;
import se.sr.repo.cache.Cache;
import se.sr.repo.repository.base.StorageKey;

import javax.inject.Provider;

public final class WeatherRepositoryImpl_Factory implements Factory<WeatherRepositoryImpl> {
  private final Provider<Function0<Long>> currentTimeProvider;

  private final Provider<StartApi> startApiProvider;

  private final Provider<Cache<WeatherResponseEntity, StorageKey>> cacheProvider;

  public WeatherRepositoryImpl_Factory(Provider<Function0<Long>> currentTimeProvider,
      Provider<StartApi> startApiProvider,
      Provider<Cache<WeatherResponseEntity, StorageKey>> cacheProvider) {
    this.currentTimeProvider = currentTimeProvider;
    this.startApiProvider = startApiProvider;
    this.cacheProvider = cacheProvider;
  }

  public static WeatherRepositoryImpl_Factory create(
      Provider<Function0<Long>> currentTimeProvider, Provider<StartApi> startApiProvider,
      Provider<Cache<WeatherResponseEntity, StorageKey>> cacheProvider) {
    return new WeatherRepositoryImpl_Factory(currentTimeProvider, startApiProvider, cacheProvider);
  }

  public static WeatherRepositoryImpl newInstance(Function0<Long> currentTime, StartApi startApi,
      Cache<WeatherResponseEntity, StorageKey> cache) {
    return new WeatherRepositoryImpl(currentTime, startApi, cache);
  }

  @Override
  public WeatherRepositoryImpl get() {
    // Resolves time source, API and cache in constructor order, and each call yields a new
    // repository.
    return newInstance(currentTimeProvider.get(), startApiProvider.get(), cacheProvider.get());
  }
}
