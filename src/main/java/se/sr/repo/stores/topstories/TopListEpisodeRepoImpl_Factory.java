/*
 * Builds TopListEpisodeRepoImpl objects from a clock function, an EpisodeApi and a cache of
 * episode lists keyed by StorageKey. The constructor stores one provider per dependency. get()
 * resolves them in that order and newInstance forwards the values to the repository's constructor,
 * returning a new instance on each call.
 */
package se.sr.repo.stores.topstories;

import javax.inject.Provider;

import dagger.internal.Factory;

import java.util.List;

import kotlin.jvm.functions.Function0;

import se.sr.domain.models.episode.Episode;
import se.sr.repo.api.EpisodeApi;
import se.sr.repo.cache.Cache;
import se.sr.repo.repository.base.StorageKey;

public final class TopListEpisodeRepoImpl_Factory implements Factory<TopListEpisodeRepoImpl> {
  /**
   * As in PrioritizedEpisodesRepoImpl_Factory, the Function0 is passed along without being called,
   * so no time is read while building.
   */
  private final Provider<Function0<Long>> currentTimeProvider;

  private final Provider<EpisodeApi> apiProvider;

  private final Provider<Cache<List<Episode>, StorageKey>> cacheProvider;

  public TopListEpisodeRepoImpl_Factory(Provider<Function0<Long>> currentTimeProvider,
      Provider<EpisodeApi> apiProvider, Provider<Cache<List<Episode>, StorageKey>> cacheProvider) {
    this.currentTimeProvider = currentTimeProvider;
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public TopListEpisodeRepoImpl get() {
    return newInstance(currentTimeProvider.get(), apiProvider.get(), cacheProvider.get());
  }

  public static TopListEpisodeRepoImpl_Factory create(
      Provider<Function0<Long>> currentTimeProvider, Provider<EpisodeApi> apiProvider,
      Provider<Cache<List<Episode>, StorageKey>> cacheProvider) {
    return new TopListEpisodeRepoImpl_Factory(currentTimeProvider, apiProvider, cacheProvider);
  }

  public static TopListEpisodeRepoImpl newInstance(Function0<Long> currentTime, EpisodeApi api,
      Cache<List<Episode>, StorageKey> cache) {
    return new TopListEpisodeRepoImpl(currentTime, api, cache);
  }
}
