/*
 * Builds PrioritizedEpisodesRepoImpl objects from a clock function, an EpisodeApi and a cache of
 * episode lists keyed by StorageKey. The constructor stores a provider for each of the three.
 * get() resolves them and newInstance passes the values straight to the repository's constructor,
 * and create is the static way to make the factory.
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

public final class PrioritizedEpisodesRepoImpl_Factory implements Factory<PrioritizedEpisodesRepoImpl> {
  /**
   * The provider yields a Kotlin Function0 returning a Long. The factory hands the function over
   * without calling it, so no time is read while the repository is built.
   */
  private final Provider<Function0<Long>> currentTimeProvider;

  private final Provider<EpisodeApi> apiProvider;

  private final Provider<Cache<List<Episode>, StorageKey>> cacheProvider;

  public PrioritizedEpisodesRepoImpl_Factory(Provider<Function0<Long>> currentTimeProvider,
      Provider<EpisodeApi> apiProvider, Provider<Cache<List<Episode>, StorageKey>> cacheProvider) {
    this.currentTimeProvider = currentTimeProvider;
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public PrioritizedEpisodesRepoImpl get() {
    return newInstance(currentTimeProvider.get(), apiProvider.get(), cacheProvider.get());
  }

  public static PrioritizedEpisodesRepoImpl_Factory create(
      Provider<Function0<Long>> currentTimeProvider, Provider<EpisodeApi> apiProvider,
      Provider<Cache<List<Episode>, StorageKey>> cacheProvider) {
    return new PrioritizedEpisodesRepoImpl_Factory(currentTimeProvider, apiProvider, cacheProvider);
  }

  public static PrioritizedEpisodesRepoImpl newInstance(Function0<Long> currentTime, EpisodeApi api,
      Cache<List<Episode>, StorageKey> cache) {
    return new PrioritizedEpisodesRepoImpl(currentTime, api, cache);
  }
}
