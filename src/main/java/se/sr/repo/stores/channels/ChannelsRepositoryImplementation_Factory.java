package se.sr.repo.stores.channels;

import java.util.List;

import sc.b_2;

import se.sr.android.models.channel.Channel;
import se.sr.repo.api.Api;
import se.sr.repo.cache.Cache;
import se.sr.repo.repository.base.StorageKey;

import yd.a_2;

/**
 * Builds ChannelsRepositoryImplementation from a clock, an Api and a cache of channel lists keyed
 * by StorageKey.
 */
public final class ChannelsRepositoryImplementation_Factory implements b_2<ChannelsRepositoryImplementation> {
  /**
   * Yields a je.a_2<Long> that the repository keeps as its time source, not a single time value.
   */
  private final a_2<je.a_2<Long>> currentTimeProvider;

  private final a_2<Api> apiProvider;

  private final a_2<Cache<List<Channel>, StorageKey>> cacheProvider;

  public ChannelsRepositoryImplementation_Factory(a_2<je.a_2<Long>> currentTimeProvider, a_2<Api> apiProvider, a_2<Cache<List<Channel>, StorageKey>> cacheProvider) {
    this.currentTimeProvider = currentTimeProvider;
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
  }

  public static ChannelsRepositoryImplementation_Factory create(a_2<je.a_2<Long>> currentTimeProvider, a_2<Api> apiProvider, a_2<Cache<List<Channel>, StorageKey>> cacheProvider) {
    return new ChannelsRepositoryImplementation_Factory(currentTimeProvider, apiProvider, cacheProvider);
  }

  /**
   * Passes the dependencies straight to the constructor, with no d_2.d step, unlike the
   * module-method factories.
   */
  public static ChannelsRepositoryImplementation newInstance(je.a_2<Long> currentTimeProvider,
      Api api, Cache<List<Channel>, StorageKey> cache) {
    return new ChannelsRepositoryImplementation(currentTimeProvider, api, cache);
  }

  @Override
  public ChannelsRepositoryImplementation get() {
    // Each call makes a new repository from fresh provider reads.
    return newInstance(currentTimeProvider.get(), apiProvider.get(), cacheProvider.get());
  }
}
