/*
 * Creates a cache of EpisodesPlayingOnChannelsResponse keyed by StorageKey. It gets the time
 * function from its provider on every get() and has CategoriesCacheRepository build the cache. A
 * null result is turned into a NullPointerException. Each call yields a separate cache instance.
 */
package se.sr.repo.api.modules.cache;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

import se.sr.repo.api.models.v2.EpisodesPlayingOnChannelsResponse;
import se.sr.repo.cache.Cache;
import se.sr.repo.repository.base.StorageKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CategoriesCacheRepository_CreateChannelInfoCacheFactory implements Factory<Cache<EpisodesPlayingOnChannelsResponse, StorageKey>> {
  // Held as a provider, so the time function is looked up only when a cache is requested.
  private final Provider<Function0<Long>> timeProvider;

  public CategoriesCacheRepository_CreateChannelInfoCacheFactory(
      Provider<Function0<Long>> timeProvider) {
    this.timeProvider = timeProvider;
  }

  @Override
  public Cache<EpisodesPlayingOnChannelsResponse, StorageKey> get() {
    // Each call builds a new cache. Two get() calls do not share stored entries through this
    // factory.
    return createChannelInfoCache(timeProvider.get());
  }

  public static CategoriesCacheRepository_CreateChannelInfoCacheFactory create(
      Provider<Function0<Long>> timeProvider) {
    return new CategoriesCacheRepository_CreateChannelInfoCacheFactory(timeProvider);
  }

  public static Cache<EpisodesPlayingOnChannelsResponse, StorageKey> createChannelInfoCache(
      Function0<Long> timeProvider) {
    // Guards against a null from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(CategoriesCacheRepository.INSTANCE.createChannelInfoCache(timeProvider));
  }
}
