/*
 * Builds a ChannelsRepositoryImplementation from a time function, an Api and a cache of channel
 * lists keyed by StorageKey. Each get() reads all three providers and passes the values to
 * newInstance, which calls the constructor directly, so every call yields a new repository object.
 */
package se.sr.repo.stores.channels;

import java.util.List;

import dagger.internal.Factory;

import se.sr.android.models.channel.Channel;
import se.sr.repo.api.Api;
import se.sr.repo.cache.Cache;
import se.sr.repo.repository.base.StorageKey;

import javax.inject.Provider;
import kotlin.jvm.functions.Function0;

public final class ChannelsRepositoryImplementation_Factory implements Factory<ChannelsRepositoryImplementation> {
  /**
   * Yields a Function0<Long> that the repository keeps as its time source, not a single time value.
   */
  private final Provider<Function0<Long>> currentTimeProvider;

  private final Provider<Api> apiProvider;

  /**
   * Whether repositories built by separate get() calls share one cache of List<Channel> values
   * depends on how this provider is scoped.
   */
  private final Provider<Cache<List<Channel>, StorageKey>> cacheProvider;

  public ChannelsRepositoryImplementation_Factory(Provider<Function0<Long>> currentTimeProvider, Provider<Api> apiProvider, Provider<Cache<List<Channel>, StorageKey>> cacheProvider) {
    this.currentTimeProvider = currentTimeProvider;
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
  }

  public static ChannelsRepositoryImplementation_Factory create(Provider<Function0<Long>> currentTimeProvider, Provider<Api> apiProvider, Provider<Cache<List<Channel>, StorageKey>> cacheProvider) {
    return new ChannelsRepositoryImplementation_Factory(currentTimeProvider, apiProvider, cacheProvider);
  }

  /**
   * Passes the dependencies straight to the constructor, with no Preconditions.checkNotNullFromProvides step, unlike the
   * module-method factories.
   */
  public static ChannelsRepositoryImplementation newInstance(Function0<Long> currentTimeProvider,
      Api api, Cache<List<Channel>, StorageKey> cache) {
    return new ChannelsRepositoryImplementation(currentTimeProvider, api, cache);
  }

  @Override
  public ChannelsRepositoryImplementation get() {
    // Java evaluates arguments left to right, so the time source is requested before the Api and
    // then the cache; none of these values are kept in the factory.
    return newInstance(currentTimeProvider.get(), apiProvider.get(), cacheProvider.get());
  }
}
