/*
 * Supplies the prioritized episodes repository. get() fetches a time function, the episode API and
 * a cache of episode lists keyed by StorageKey. It hands them to NewsRepositoryModule and rejects
 * a null result. No instance is kept, so every get() builds a new one from freshly requested
 * dependencies.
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
import se.sr.repo.stores.topstories.PrioritizedEpisodesRepo;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewsRepositoryModule_CreatePrioritizedRepositoryFactory implements Factory<PrioritizedEpisodesRepo> {
  private final Provider<Function0<Long>> timeProvider;

  private final Provider<EpisodeApi> apiProvider;

  // Has the same Cache<List<Episode>, StorageKey> type that the top-list factory asks for. Which
  // instance arrives depends on how that type is bound.
  private final Provider<Cache<List<Episode>, StorageKey>> cacheProvider;

  public NewsRepositoryModule_CreatePrioritizedRepositoryFactory(
      Provider<Function0<Long>> timeProvider, Provider<EpisodeApi> apiProvider,
      Provider<Cache<List<Episode>, StorageKey>> cacheProvider) {
    this.timeProvider = timeProvider;
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public PrioritizedEpisodesRepo get() {
    // The providers are called in order: time, API, cache. A failure in an earlier one stops the
    // later ones from being asked.
    return createPrioritizedRepository(timeProvider.get(), apiProvider.get(), cacheProvider.get());
  }

  public static NewsRepositoryModule_CreatePrioritizedRepositoryFactory create(
      Provider<Function0<Long>> timeProvider, Provider<EpisodeApi> apiProvider,
      Provider<Cache<List<Episode>, StorageKey>> cacheProvider) {
    return new NewsRepositoryModule_CreatePrioritizedRepositoryFactory(timeProvider, apiProvider, cacheProvider);
  }

  public static PrioritizedEpisodesRepo createPrioritizedRepository(Function0<Long> timeProvider,
      EpisodeApi api, Cache<List<Episode>, StorageKey> cache) {
    // Throws NullPointerException when the module's result is null, instead of returning it.
    return Preconditions.checkNotNullFromProvides(NewsRepositoryModule.INSTANCE.createPrioritizedRepository(timeProvider, api, cache));
  }
}
