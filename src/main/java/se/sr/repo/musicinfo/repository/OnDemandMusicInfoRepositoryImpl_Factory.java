/*
 * Builds OnDemandMusicInfoRepositoryImpl from three providers: a current-time function, Api and
 * the cache of MusicInfoModel lists keyed by StorageKey. Unlike the continuous repository, it
 * takes no CDNApi. create stores the providers; get reads them and passes the values to
 * newInstance, which calls the constructor.
 */
package se.sr.repo.musicinfo.repository;

import java.util.List;

import dagger.internal.Factory;

import se.sr.repo.api.Api;
import se.sr.repo.cache.Cache;
import se.sr.repo.models.musicinfo.MusicInfoModel;
import se.sr.repo.repository.base.StorageKey;

import javax.inject.Provider;
import kotlin.jvm.functions.Function0;

public final class OnDemandMusicInfoRepositoryImpl_Factory implements Factory<OnDemandMusicInfoRepositoryImpl> {
  private final Provider<Function0<Long>> currentTimeProvider;

  private final Provider<Api> apiProvider;

  private final Provider<Cache<List<MusicInfoModel>, StorageKey>> cacheProvider;

  public OnDemandMusicInfoRepositoryImpl_Factory(Provider<Function0<Long>> currentTimeProvider,
      Provider<Api> apiProvider, Provider<Cache<List<MusicInfoModel>, StorageKey>> cacheProvider) {
    this.currentTimeProvider = currentTimeProvider;
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
  }

  public static OnDemandMusicInfoRepositoryImpl_Factory create(
      Provider<Function0<Long>> currentTimeProvider, Provider<Api> apiProvider,
      Provider<Cache<List<MusicInfoModel>, StorageKey>> cacheProvider) {
    return new OnDemandMusicInfoRepositoryImpl_Factory(currentTimeProvider, apiProvider, cacheProvider);
  }

  public static OnDemandMusicInfoRepositoryImpl newInstance(Function0<Long> currentTime, Api api,
      Cache<List<MusicInfoModel>, StorageKey> cache) {
    return new OnDemandMusicInfoRepositoryImpl(currentTime, api, cache);
  }

  @Override
  public OnDemandMusicInfoRepositoryImpl get() {
    // Each call builds a new repository, though the Api and cache it receives may be shared if
    // their providers return the same objects.
    return newInstance(currentTimeProvider.get(), apiProvider.get(), cacheProvider.get());
  }
}
