/*
 * Produces the cache of List<ScheduledEpisode> keyed by StorageKey. Calling get() fetches the
 * clock function and runs CategoriesCacheRepository.INSTANCE.createTableauCache with it, once per
 * call. The static createTableauCache performs that build from a plain function.
 */
package se.sr.repo.api.modules.cache;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import kotlin.jvm.functions.Function0;

import se.sr.domain.models.ScheduledEpisode;
import se.sr.repo.cache.Cache;
import se.sr.repo.repository.base.StorageKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoriesCacheRepository_CreateTableauCacheFactory implements Factory<Cache<List<ScheduledEpisode>, StorageKey>> {
  // Resolved inside get() on every call, so the provider decides whether the same function comes
  // back.
  private final Provider<Function0<Long>> timeProvider;

  public CategoriesCacheRepository_CreateTableauCacheFactory(
      Provider<Function0<Long>> timeProvider) {
    this.timeProvider = timeProvider;
  }

  @Override
  public Cache<List<ScheduledEpisode>, StorageKey> get() {
    return createTableauCache(timeProvider.get());
  }

  public static CategoriesCacheRepository_CreateTableauCacheFactory create(
      Provider<Function0<Long>> timeProvider) {
    return new CategoriesCacheRepository_CreateTableauCacheFactory(timeProvider);
  }

  public static Cache<List<ScheduledEpisode>, StorageKey> createTableauCache(
      Function0<Long> timeProvider) {
    // Throws NullPointerException rather than return a null cache.
    return Preconditions.checkNotNull(CategoriesCacheRepository.INSTANCE.createTableauCache(timeProvider));
  }
}
