/*
 * Provides a ChannelsRepository built by NewsRepositoryModule.INSTANCE from three inputs: a
 * Long-returning time function, the Api, and a cache of channel lists keyed by StorageKey. get
 * draws each input from its provider on every call and passes them on in that order. The static
 * createChannelsRepository performs the same construction for values the caller holds.
 */
package se.sr.repo.api.modules;

import java.util.List;

import kotlin.jvm.functions.Function0;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.android.models.channel.Channel;
import se.sr.android.repository.ChannelsRepository;
import se.sr.repo.api.Api;
import se.sr.repo.cache.Cache;
import se.sr.repo.repository.base.StorageKey;

import javax.inject.Provider;

public final class NewsRepositoryModule_CreateChannelsRepositoryFactory implements Factory<ChannelsRepository> {
  /**
   * Function0<Long> is a Kotlin no-argument function returning a Long. It is passed through
   * unchanged as the time argument.
   */
  private final Provider<Function0<Long>> timeProvider;

  private final Provider<Api> apiProvider;

  /**
   * The cache value type is the full List<Channel>, so one entry holds a whole list per
   * StorageKey.
   */
  private final Provider<Cache<List<Channel>, StorageKey>> cacheProvider;

  public NewsRepositoryModule_CreateChannelsRepositoryFactory(
      Provider<Function0<Long>> timeProvider, Provider<Api> apiProvider,
      Provider<Cache<List<Channel>, StorageKey>> cacheProvider) {
    this.timeProvider = timeProvider;
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ChannelsRepository get() {
    // Providers are called in the order time, api, cache. A provider that throws prevents the
    // later ones from being asked.
    return createChannelsRepository(timeProvider.get(), apiProvider.get(), cacheProvider.get());
  }

  public static NewsRepositoryModule_CreateChannelsRepositoryFactory create(
      Provider<Function0<Long>> timeProvider, Provider<Api> apiProvider,
      Provider<Cache<List<Channel>, StorageKey>> cacheProvider) {
    return new NewsRepositoryModule_CreateChannelsRepositoryFactory(timeProvider, apiProvider, cacheProvider);
  }

  public static ChannelsRepository createChannelsRepository(Function0<Long> time, Api api,
      Cache<List<Channel>, StorageKey> cache) {
    // The module result is checked for null, and null causes an exception here.
    return Preconditions.checkNotNullFromProvides(NewsRepositoryModule.INSTANCE.createChannelsRepository(time, api, cache));
  }
}
