/*
 * Supplies the top-list episodes repository. A time function, the episode API and a cache of
 * episode lists keyed by StorageKey are resolved on each get(). They are passed to
 * NewsRepositoryModule, and a null result is rejected. Every get() repeats the whole chain and
 * returns a newly built repository.
 */
package se.sr.repo.api.modules;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import kotlin.jvm.functions.Function0;

import se.sr.domain.models.episode.Episode;
import se.sr.repo.api.EpisodeApi;
import se.sr.repo.cache.Cache;
import se.sr.repo.repository.base.StorageKey;
import se.sr.repo.stores.topstories.TopListEpisodesRepo;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewsRepositoryModule_CreateTopListRepositoryFactory implements Factory<TopListEpisodesRepo> {
  private final Provider<Function0<Long>> timeProvider;

  private final Provider<EpisodeApi> apiProvider;

  // Has the same cache type as the prioritized-episodes factory uses. The parameter type alone
  // does not show whether the two repositories end up sharing one cache.
  private final Provider<Cache<List<Episode>, StorageKey>> cacheProvider;

  public NewsRepositoryModule_CreateTopListRepositoryFactory(
      Provider<Function0<Long>> timeProvider, Provider<EpisodeApi> apiProvider,
      Provider<Cache<List<Episode>, StorageKey>> cacheProvider) {
    this.timeProvider = timeProvider;
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public TopListEpisodesRepo get() {
    // Dependencies are fetched in order: time, API, cache.
    return createTopListRepository(timeProvider.get(), apiProvider.get(), cacheProvider.get());
  }

  public static NewsRepositoryModule_CreateTopListRepositoryFactory create(
      Provider<Function0<Long>> timeProvider, Provider<EpisodeApi> apiProvider,
      Provider<Cache<List<Episode>, StorageKey>> cacheProvider) {
    return new NewsRepositoryModule_CreateTopListRepositoryFactory(timeProvider, apiProvider, cacheProvider);
  }

  public static TopListEpisodesRepo createTopListRepository(Function0<Long> timeProvider,
      EpisodeApi api, Cache<List<Episode>, StorageKey> cache) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NewsRepositoryModule.INSTANCE.createTopListRepository(timeProvider, api, cache));
  }
}
