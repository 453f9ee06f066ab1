package se.sr.repo.musicinfo.repository;

import java.util.List;

import sc.b_2;

import se.sr.repo.api.Api;
import se.sr.repo.cache.Cache;
import se.sr.repo.models.musicinfo.MusicInfoModel;
import se.sr.repo.repository.base.StorageKey;

import yd.a_2;

/**
 * Builds an OnDemandMusicInfoRepositoryImpl; unlike the continuous variant it takes no CDNApi,
 * only time, api and cache.
 */
public final class OnDemandMusicInfoRepositoryImpl_Factory implements b_2<OnDemandMusicInfoRepositoryImpl> {
  private final a_2<je.a_2<Long>> currentTimeProvider;

  private final a_2<Api> apiProvider;

  private final a_2<Cache<List<MusicInfoModel>, StorageKey>> cacheProvider;

  public OnDemandMusicInfoRepositoryImpl_Factory(a_2<je.a_2<Long>> currentTimeProvider,
      a_2<Api> apiProvider, a_2<Cache<List<MusicInfoModel>, StorageKey>> cacheProvider) {
    this.currentTimeProvider = currentTimeProvider;
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
  }

  public static OnDemandMusicInfoRepositoryImpl_Factory create(
      a_2<je.a_2<Long>> currentTimeProvider, a_2<Api> apiProvider,
      a_2<Cache<List<MusicInfoModel>, StorageKey>> cacheProvider) {
    return new OnDemandMusicInfoRepositoryImpl_Factory(currentTimeProvider, apiProvider, cacheProvider);
  }

  /**
   * Direct construction path with resolved values; get() delegates here so both paths build the
   * same way.
   */
  public static OnDemandMusicInfoRepositoryImpl newInstance(je.a_2<Long> currentTime, Api api,
      Cache<List<MusicInfoModel>, StorageKey> cache) {
    return new OnDemandMusicInfoRepositoryImpl(currentTime, api, cache);
  }

  @Override
  public OnDemandMusicInfoRepositoryImpl get() {
    // A new repository is built on every call; the three providers are each read once.
    return newInstance(currentTimeProvider.get(), apiProvider.get(), cacheProvider.get());
  }
}
