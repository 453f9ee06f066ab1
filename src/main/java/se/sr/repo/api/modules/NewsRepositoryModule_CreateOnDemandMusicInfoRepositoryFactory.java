/*
 * Supplies an OnDemandMusicInfoRepository from a Long-returning time function, the general Api and
 * a cache of MusicInfoModel lists keyed by StorageKey. get() resolves the three providers and
 * hands them to NewsRepositoryModule.INSTANCE.createOnDemandMusicInfoRepository.
 */
package se.sr.repo.api.modules;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.repo.api.Api;
import se.sr.repo.cache.Cache;
import se.sr.repo.models.musicinfo.MusicInfoModel;
import se.sr.repo.musicinfo.repository.OnDemandMusicInfoRepository;
import se.sr.repo.repository.base.StorageKey;

import kotlin.jvm.functions.Function0;
import javax.inject.Provider;

public final class NewsRepositoryModule_CreateOnDemandMusicInfoRepositoryFactory implements Factory<OnDemandMusicInfoRepository> {
  private final Provider<Function0<Long>> timeProvider;

  private final Provider<Api> apiProvider;

  /**
   * The cached value is a whole List of MusicInfoModel for each StorageKey, not a single model.
   */
  private final Provider<Cache<List<MusicInfoModel>, StorageKey>> cacheProvider;

  public NewsRepositoryModule_CreateOnDemandMusicInfoRepositoryFactory(
      Provider<Function0<Long>> timeProvider,
      Provider<Api> apiProvider,
      Provider<Cache<List<MusicInfoModel>, StorageKey>> cacheProvider) {
    this.timeProvider = timeProvider;
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OnDemandMusicInfoRepository get() {
    // Each call resolves the time, API and cache providers again before calling the module method.
    return createOnDemandMusicInfoRepository(timeProvider.get(), apiProvider.get(), cacheProvider.get());
  }

  public static NewsRepositoryModule_CreateOnDemandMusicInfoRepositoryFactory create(
      Provider<Function0<Long>> timeProvider,
      Provider<Api> apiProvider,
      Provider<Cache<List<MusicInfoModel>, StorageKey>> cacheProvider) {
    return new NewsRepositoryModule_CreateOnDemandMusicInfoRepositoryFactory(timeProvider, apiProvider, cacheProvider);
  }

  public static OnDemandMusicInfoRepository createOnDemandMusicInfoRepository(Function0<Long> timeProvider, Api api, Cache<List<MusicInfoModel>, StorageKey> cache) {
    // Throws NullPointerException when the module method yields null. The static form lets callers
    // that already hold the three values skip the providers.
    return Preconditions.checkNotNullFromProvides(NewsRepositoryModule.INSTANCE.createOnDemandMusicInfoRepository(timeProvider, api, cache));
  }
}
