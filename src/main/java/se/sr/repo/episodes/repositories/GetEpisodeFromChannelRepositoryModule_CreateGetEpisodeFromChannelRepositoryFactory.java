/*
 * Builds a GetEpisodeFromChannelRepository from three injected parts: an Api, a clock function and
 * a cache of EpisodesPlayingOnChannelResponse keyed by StorageKey. get() resolves the three
 * providers and passes the values to
 * GetEpisodeFromChannelRepositoryModule.INSTANCE.createGetEpisodeFromChannelRepository. The static
 * create and createGetEpisodeFromChannelRepository methods repeat the same wiring without going
 * through an instance.
 */
package se.sr.repo.episodes.repositories;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

import se.sr.repo.api.Api;
import se.sr.repo.api.models.v2.EpisodesPlayingOnChannelResponse;
import se.sr.repo.cache.Cache;
import se.sr.repo.repository.base.StorageKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetEpisodeFromChannelRepositoryModule_CreateGetEpisodeFromChannelRepositoryFactory implements Factory<GetEpisodeFromChannelRepository> {
  private final Provider<Api> apiProvider;

  private final Provider<Function0<Long>> timeProvider;

  // Its Cache type matches what the createGetEpisodeFromChannelRepositoryCache factory yields, so
  // that factory can serve as this provider.
  private final Provider<Cache<EpisodesPlayingOnChannelResponse, StorageKey>> cacheProvider;

  public GetEpisodeFromChannelRepositoryModule_CreateGetEpisodeFromChannelRepositoryFactory(
      Provider<Api> apiProvider, Provider<Function0<Long>> timeProvider,
      Provider<Cache<EpisodesPlayingOnChannelResponse, StorageKey>> cacheProvider) {
    this.apiProvider = apiProvider;
    this.timeProvider = timeProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public GetEpisodeFromChannelRepository get() {
    // Resolves the providers in the order api, time, cache, matching the module method's parameter
    // order; swapping the two same-package types would not compile, but reordering must keep this
    // match.
    return createGetEpisodeFromChannelRepository(apiProvider.get(), timeProvider.get(), cacheProvider.get());
  }

  public static GetEpisodeFromChannelRepositoryModule_CreateGetEpisodeFromChannelRepositoryFactory create(
      Provider<Api> apiProvider, Provider<Function0<Long>> timeProvider,
      Provider<Cache<EpisodesPlayingOnChannelResponse, StorageKey>> cacheProvider) {
    return new GetEpisodeFromChannelRepositoryModule_CreateGetEpisodeFromChannelRepositoryFactory(apiProvider, timeProvider, cacheProvider);
  }

  public static GetEpisodeFromChannelRepository createGetEpisodeFromChannelRepository(Api api,
      Function0<Long> timeProvider,
      Cache<EpisodesPlayingOnChannelResponse, StorageKey> cache) {
    // A null repository from the module becomes a NullPointerException here, so get() returns a
    // repository or throws.
    return Preconditions.checkNotNull(GetEpisodeFromChannelRepositoryModule.INSTANCE.createGetEpisodeFromChannelRepository(api, timeProvider, cache));
  }
}
