/*
 * Builds the cache of EpisodesPlayingOnChannelResponse keyed by StorageKey. Each get() resolves
 * the clock function and calls
 * GetEpisodeFromChannelRepositoryModule.INSTANCE.createGetEpisodeFromChannelRepositoryCache with
 * it. Its result type is exactly the Cache type that the repository factory in the same package
 * asks for.
 */
package se.sr.repo.episodes.repositories;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

import se.sr.repo.api.models.v2.EpisodesPlayingOnChannelResponse;
import se.sr.repo.cache.Cache;
import se.sr.repo.repository.base.StorageKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetEpisodeFromChannelRepositoryModule_CreateGetEpisodeFromChannelRepositoryCacheFactory implements Factory<Cache<EpisodesPlayingOnChannelResponse, StorageKey>> {
  // Supplies the clock as a Function0<Long>; the function, not a reading of it, is passed on.
  private final Provider<Function0<Long>> timeProvider;

  public GetEpisodeFromChannelRepositoryModule_CreateGetEpisodeFromChannelRepositoryCacheFactory(
      Provider<Function0<Long>> timeProvider) {
    this.timeProvider = timeProvider;
  }

  @Override
  public Cache<EpisodesPlayingOnChannelResponse, StorageKey> get() {
    return createGetEpisodeFromChannelRepositoryCache(timeProvider.get());
  }

  public static GetEpisodeFromChannelRepositoryModule_CreateGetEpisodeFromChannelRepositoryCacheFactory create(
      Provider<Function0<Long>> timeProvider) {
    return new GetEpisodeFromChannelRepositoryModule_CreateGetEpisodeFromChannelRepositoryCacheFactory(timeProvider);
  }

  public static Cache<EpisodesPlayingOnChannelResponse, StorageKey> createGetEpisodeFromChannelRepositoryCache(
      Function0<Long> timeProvider) {
    // Goes through the module's single INSTANCE; checkNotNull turns a null result into a
    // NullPointerException.
    return Preconditions.checkNotNull(GetEpisodeFromChannelRepositoryModule.INSTANCE.createGetEpisodeFromChannelRepositoryCache(timeProvider));
  }
}
