/*
 * Creates ContinuousMusicInfoRepositoryImpl for a Dagger graph from four providers: a current-time
 * function, Api, CDNApi and a cache of MusicInfoModel lists keyed by StorageKey. create wraps the
 * providers. Each get call reads every provider once and hands the values to newInstance, which
 * calls the repository constructor. The factory holds only these final providers and keeps no
 * other state.
 */
package se.sr.repo.musicinfo.repository;

import java.util.List;

import dagger.internal.Factory;

import se.sr.repo.api.Api;
import se.sr.repo.api.CDNApi;
import se.sr.repo.cache.Cache;
import se.sr.repo.models.musicinfo.MusicInfoModel;
import se.sr.repo.repository.base.StorageKey;

import javax.inject.Provider;
import kotlin.jvm.functions.Function0;

public final class ContinuousMusicInfoRepositoryImpl_Factory implements Factory<ContinuousMusicInfoRepositoryImpl> {
  private final Provider<Function0<Long>> currentTimeProvider;

  private final Provider<Api> apiProvider;

  private final Provider<CDNApi> cdnApiProvider;

  private final Provider<Cache<List<MusicInfoModel>, StorageKey>> cacheProvider;

  public ContinuousMusicInfoRepositoryImpl_Factory(Provider<Function0<Long>> currentTimeProvider,
      Provider<Api> apiProvider, Provider<CDNApi> cdnApiProvider,
      Provider<Cache<List<MusicInfoModel>, StorageKey>> cacheProvider) {
    this.currentTimeProvider = currentTimeProvider;
    this.apiProvider = apiProvider;
    this.cdnApiProvider = cdnApiProvider;
    this.cacheProvider = cacheProvider;
  }

  public static ContinuousMusicInfoRepositoryImpl_Factory create(
      Provider<Function0<Long>> currentTimeProvider, Provider<Api> apiProvider, Provider<CDNApi> cdnApiProvider,
      Provider<Cache<List<MusicInfoModel>, StorageKey>> cacheProvider) {
    return new ContinuousMusicInfoRepositoryImpl_Factory(currentTimeProvider, apiProvider, cdnApiProvider, cacheProvider);
  }

  public static ContinuousMusicInfoRepositoryImpl newInstance(Function0<Long> currentTime, Api api,
      CDNApi cdnApi, Cache<List<MusicInfoModel>, StorageKey> cache) {
    return new ContinuousMusicInfoRepositoryImpl(currentTime, api, cdnApi, cache);
  }

  @Override
  public ContinuousMusicInfoRepositoryImpl get() {
    // A new repository is constructed on every call. The providers are read left to right in
    // constructor order, and if one throws, no repository is built.
    return newInstance(currentTimeProvider.get(), apiProvider.get(), cdnApiProvider.get(), cacheProvider.get());
  }
}
