/*
 * Produces the cache of List<Episode> keyed by StorageKey. The clock function comes from
 * timeProvider on each get() and goes unchanged to
 * CategoriesCacheRepository.INSTANCE.createPrioritizedEpisodesCache. A static entry point takes
 * the function directly, for callers that already hold one.
 */
package se.sr.repo.api.modules.cache;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import kotlin.jvm.functions.Function0;

import se.sr.domain.models.episode.Episode;
import se.sr.repo.cache.Cache;
import se.sr.repo.repository.base.StorageKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoriesCacheRepository_CreatePrioritizedEpisodesCacheFactory implements Factory<Cache<List<Episode>, StorageKey>> {
  // Holds only the provider, so no clock is fetched until get() runs.
  private final Provider<Function0<Long>> timeProvider;

  public CategoriesCacheRepository_CreatePrioritizedEpisodesCacheFactory(
      Provider<Function0<Long>> timeProvider) {
    this.timeProvider = timeProvider;
  }

  @Override
  public Cache<List<Episode>, StorageKey> get() {
    return createPrioritizedEpisodesCache(timeProvider.get());
  }

  public static CategoriesCacheRepository_CreatePrioritizedEpisodesCacheFactory create(
      Provider<Function0<Long>> timeProvider) {
    return new CategoriesCacheRepository_CreatePrioritizedEpisodesCacheFactory(timeProvider);
  }

  public static Cache<List<Episode>, StorageKey> createPrioritizedEpisodesCache(
      Function0<Long> timeProvider) {
    // A null cache from the module stops here as a NullPointerException.
    return Preconditions.checkNotNull(CategoriesCacheRepository.INSTANCE.createPrioritizedEpisodesCache(timeProvider));
  }
}
