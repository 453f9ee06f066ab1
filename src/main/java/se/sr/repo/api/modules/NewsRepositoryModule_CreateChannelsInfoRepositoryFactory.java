/*
 * Supplies a ChannelsInfoRepository that the NewsRepositoryModule singleton builds from a clock
 * function, the general Api and a cache of EpisodesPlayingOnChannelsResponse keyed by StorageKey.
 * Each get resolves time, api and cache in that order and passes them to the static
 * createChannelsInfoRepository. That method can also be called with values already in hand.
 */
package se.sr.repo.api.modules;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

import se.sr.repo.api.Api;
import se.sr.repo.api.models.v2.EpisodesPlayingOnChannelsResponse;
import se.sr.repo.cache.Cache;
import se.sr.repo.repository.base.StorageKey;
import se.sr.repo.stores.channels.ChannelsInfoRepository;

public final class NewsRepositoryModule_CreateChannelsInfoRepositoryFactory implements Factory<ChannelsInfoRepository> {
  /**
   * This provider yields a Function0<Long> rather than a number, so the repository gets something
   * it can call for a fresh Long each time instead of one value captured here.
   */
  private final Provider<Function0<Long>> timeProvider;

  private final Provider<Api> apiProvider;

  private final Provider<Cache<EpisodesPlayingOnChannelsResponse, StorageKey>> cacheProvider;

  public NewsRepositoryModule_CreateChannelsInfoRepositoryFactory(
      Provider<Function0<Long>> timeProvider, Provider<Api> apiProvider,
      Provider<Cache<EpisodesPlayingOnChannelsResponse, StorageKey>> cacheProvider) {
    this.timeProvider = timeProvider;
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ChannelsInfoRepository get() {
    // Nothing is kept from earlier calls. If a provider throws, the module is never reached for
    // that call.
    return createChannelsInfoRepository(timeProvider.get(), apiProvider.get(), cacheProvider.get());
  }

  public static NewsRepositoryModule_CreateChannelsInfoRepositoryFactory create(
      Provider<Function0<Long>> timeProvider, Provider<Api> apiProvider,
      Provider<Cache<EpisodesPlayingOnChannelsResponse, StorageKey>> cacheProvider) {
    return new NewsRepositoryModule_CreateChannelsInfoRepositoryFactory(timeProvider, apiProvider, cacheProvider);
  }

  public static ChannelsInfoRepository createChannelsInfoRepository(Function0<Long> time, Api api,
      Cache<EpisodesPlayingOnChannelsResponse, StorageKey> cache) {
    // The repository is built by the NewsRepositoryModule singleton, and its result is passed
    // through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(NewsRepositoryModule.INSTANCE.createChannelsInfoRepository(time, api, cache));
  }
}
