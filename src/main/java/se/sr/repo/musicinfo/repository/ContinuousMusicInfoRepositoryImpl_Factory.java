package se.sr.repo.musicinfo.repository;

import java.util.List;

import sc.b_2;

import se.sr.repo.api.Api;
import se.sr.repo.api.CDNApi;
import se.sr.repo.cache.Cache;
import se.sr.repo.models.musicinfo.MusicInfoModel;
import se.sr.repo.repository.base.StorageKey;

import yd.a_2;

/**
 * Builds a ContinuousMusicInfoRepositoryImpl from four providers; it holds no instance of its own,
 * so each get() call constructs a new repository.
 */
public final class ContinuousMusicInfoRepositoryImpl_Factory implements b_2<ContinuousMusicInfoRepositoryImpl> {
  private final a_2<je.a_2<Long>> currentTimeProvider;

  private final a_2<Api> apiProvider;

  private final a_2<CDNApi> cdnApiProvider;

  private final a_2<Cache<List<MusicInfoModel>, StorageKey>> cacheProvider;

  public ContinuousMusicInfoRepositoryImpl_Factory(a_2<je.a_2<Long>> currentTimeProvider,
      a_2<Api> apiProvider, a_2<CDNApi> cdnApiProvider,
      a_2<Cache<List<MusicInfoModel>, StorageKey>> cacheProvider) {
    this.currentTimeProvider = currentTimeProvider;
    this.apiProvider = apiProvider;
    this.cdnApiProvider = cdnApiProvider;
    this.cacheProvider = cacheProvider;
  }

  /**
   * Only wraps the given providers; nothing is resolved until get() is called.
   */
  public static ContinuousMusicInfoRepositoryImpl_Factory create(
      a_2<je.a_2<Long>> currentTimeProvider, a_2<Api> apiProvider, a_2<CDNApi> cdnApiProvider,
      a_2<Cache<List<MusicInfoModel>, StorageKey>> cacheProvider) {
    return new ContinuousMusicInfoRepositoryImpl_Factory(currentTimeProvider, apiProvider, cdnApiProvider, cacheProvider);
  }

  /**
   * Lets callers build the repository directly with already resolved values, bypassing the
   * providers.
   */
  public static ContinuousMusicInfoRepositoryImpl newInstance(je.a_2<Long> currentTime, Api api,
      CDNApi cdnApi, Cache<List<MusicInfoModel>, StorageKey> cache) {
    return new ContinuousMusicInfoRepositoryImpl(currentTime, api, cdnApi, cache);
  }

  @Override
  public ContinuousMusicInfoRepositoryImpl get() {
    // Each provider is asked once per call, in constructor argument order; whether the values are
    // shared depends on those providers.
    return newInstance(currentTimeProvider.get(), apiProvider.get(), cdnApiProvider.get(), cacheProvider.get());
  }
}
