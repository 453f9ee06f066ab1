/*
 * Supplies an IEpisodeRepository that the NewsRepositoryModule singleton builds from a clock
 * function, an EpisodeApi and a cache of EpisodeResponse keyed by StorageKey. Each get resolves
 * time, api and cache in that order and delegates to the static createEpisodesRepository. Callers
 * get the interface type, so the concrete class stays the module's choice.
 */
package se.sr.repo.api.modules;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

import se.sr.repo.api.EpisodeApi;
import se.sr.repo.api.models.v2.EpisodeResponse;
import se.sr.repo.cache.Cache;
import se.sr.repo.episodes.repositories.IEpisodeRepository;
import se.sr.repo.repository.base.StorageKey;

public final class NewsRepositoryModule_CreateEpisodesRepositoryFactory implements Factory<IEpisodeRepository> {
  private final Provider<Function0<Long>> timeProvider;

  /**
   * This is an EpisodeApi, not the general Api the other repository factories here take. The
   * binding for EpisodeApi therefore has to be present for this factory to be usable.
   */
  private final Provider<EpisodeApi> apiProvider;

  private final Provider<Cache<EpisodeResponse, StorageKey>> cacheProvider;

  public NewsRepositoryModule_CreateEpisodesRepositoryFactory(
      Provider<Function0<Long>> timeProvider, Provider<EpisodeApi> apiProvider,
      Provider<Cache<EpisodeResponse, StorageKey>> cacheProvider) {
    this.timeProvider = timeProvider;
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public IEpisodeRepository get() {
    return createEpisodesRepository(timeProvider.get(), apiProvider.get(), cacheProvider.get());
  }

  public static NewsRepositoryModule_CreateEpisodesRepositoryFactory create(
      Provider<Function0<Long>> timeProvider, Provider<EpisodeApi> apiProvider,
      Provider<Cache<EpisodeResponse, StorageKey>> cacheProvider) {
    return new NewsRepositoryModule_CreateEpisodesRepositoryFactory(timeProvider, apiProvider, cacheProvider);
  }

  public static IEpisodeRepository createEpisodesRepository(Function0<Long> time, EpisodeApi api,
      Cache<EpisodeResponse, StorageKey> cache) {
    // The repository is built by the NewsRepositoryModule singleton, and its result is passed
    // through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(NewsRepositoryModule.INSTANCE.createEpisodesRepository(time, api, cache));
  }
}
