/*
 * Creates a cache of EpisodeResponse keyed by StorageKey from a time function, delegating the
 * construction to CategoriesCacheRepository. The time function is resolved on every get(), and a
 * null cache results in NullPointerException. A new cache object comes back on each call.
 */
package se.sr.repo.api.modules.cache;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

import se.sr.repo.api.models.v2.EpisodeResponse;
import se.sr.repo.cache.Cache;
import se.sr.repo.repository.base.StorageKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CategoriesCacheRepository_CreateEpisodeResponseCacheFactory implements Factory<Cache<EpisodeResponse, StorageKey>> {
  // Sole dependency, resolved only inside get().
  private final Provider<Function0<Long>> timeProvider;

  public CategoriesCacheRepository_CreateEpisodeResponseCacheFactory(
      Provider<Function0<Long>> timeProvider) {
    this.timeProvider = timeProvider;
  }

  @Override
  public Cache<EpisodeResponse, StorageKey> get() {
    // Calling get() twice yields two caches that share no stored entries through this factory.
    return createEpisodeResponseCache(timeProvider.get());
  }

  public static CategoriesCacheRepository_CreateEpisodeResponseCacheFactory create(
      Provider<Function0<Long>> timeProvider) {
    return new CategoriesCacheRepository_CreateEpisodeResponseCacheFactory(timeProvider);
  }

  public static Cache<EpisodeResponse, StorageKey> createEpisodeResponseCache(
      Function0<Long> timeProvider) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(CategoriesCacheRepository.INSTANCE.createEpisodeResponseCache(timeProvider));
  }
}
