/*
 * Provides a ContinuousMusicInfoRepository built by NewsRepositoryModule.INSTANCE from a
 * Long-returning time function, the Api, the CDNApi, and a cache of MusicInfoModel lists keyed by
 * StorageKey. get draws all four from their providers on each call, in that order. The static
 * createContinuousMusicInfoRepository constructs the repository directly from given values.
 */
package se.sr.repo.api.modules;

import java.util.List;

import kotlin.jvm.functions.Function0;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.repo.api.Api;
import se.sr.repo.api.CDNApi;
import se.sr.repo.cache.Cache;
import se.sr.repo.models.musicinfo.MusicInfoModel;
import se.sr.repo.musicinfo.repository.ContinuousMusicInfoRepository;
import se.sr.repo.repository.base.StorageKey;

import javax.inject.Provider;

public final class NewsRepositoryModule_CreateContinuousMusicInfoRepositoryFactory implements Factory<ContinuousMusicInfoRepository> {
  private final Provider<Function0<Long>> timeProvider;

  private final Provider<Api> apiProvider;

  /**
   * This is the only repository factory here that takes a CDNApi as well as the Api, so both
   * endpoints feed this repository.
   */
  private final Provider<CDNApi> cdnApiProvider;

  /**
   * Each StorageKey maps to a whole List<MusicInfoModel>, not to a single entry.
   */
  private final Provider<Cache<List<MusicInfoModel>, StorageKey>> cacheProvider;

  public NewsRepositoryModule_CreateContinuousMusicInfoRepositoryFactory(
      Provider<Function0<Long>> timeProvider, Provider<Api> apiProvider,
      Provider<CDNApi> cdnApiProvider, Provider<Cache<List<MusicInfoModel>, StorageKey>> cacheProvider) {
    this.timeProvider = timeProvider;
    this.apiProvider = apiProvider;
    this.cdnApiProvider = cdnApiProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ContinuousMusicInfoRepository get() {
    // All four providers are asked on every call, and the order matches the module method's
    // parameters. If an earlier provider throws, the later ones are not called.
    return createContinuousMusicInfoRepository(timeProvider.get(), apiProvider.get(), cdnApiProvider.get(), cacheProvider.get());
  }

  public static NewsRepositoryModule_CreateContinuousMusicInfoRepositoryFactory create(
      Provider<Function0<Long>> timeProvider, Provider<Api> apiProvider,
      Provider<CDNApi> cdnApiProvider, Provider<Cache<List<MusicInfoModel>, StorageKey>> cacheProvider) {
    return new NewsRepositoryModule_CreateContinuousMusicInfoRepositoryFactory(timeProvider, apiProvider, cdnApiProvider, cacheProvider);
  }

  public static ContinuousMusicInfoRepository createContinuousMusicInfoRepository(
      Function0<Long> time, Api api, CDNApi cdnApi,
      Cache<List<MusicInfoModel>, StorageKey> cache) {
    // Throws instead of returning if the module method gives back null.
    return Preconditions.checkNotNullFromProvides(NewsRepositoryModule.INSTANCE.createContinuousMusicInfoRepository(time, api, cdnApi, cache));
  }
}
