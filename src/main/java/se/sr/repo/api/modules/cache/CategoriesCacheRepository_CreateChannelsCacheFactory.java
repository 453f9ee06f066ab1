/*
 * Creates a cache holding lists of Channel keyed by StorageKey, built by CategoriesCacheRepository
 * from a time function. The function is fetched from its provider on every get(), and a null cache
 * causes a NullPointerException. Nothing is kept between calls.
 */
package se.sr.repo.api.modules.cache;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import kotlin.jvm.functions.Function0;

import se.sr.domain.models.channel.Channel;
import se.sr.repo.cache.Cache;
import se.sr.repo.repository.base.StorageKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CategoriesCacheRepository_CreateChannelsCacheFactory implements Factory<Cache<List<Channel>, StorageKey>> {
  // The only dependency; the cache receives the function, not a fixed timestamp.
  private final Provider<Function0<Long>> timeProvider;

  public CategoriesCacheRepository_CreateChannelsCacheFactory(
      Provider<Function0<Long>> timeProvider) {
    this.timeProvider = timeProvider;
  }

  @Override
  public Cache<List<Channel>, StorageKey> get() {
    // A new cache is returned per call rather than a shared one.
    return createChannelsCache(timeProvider.get());
  }

  public static CategoriesCacheRepository_CreateChannelsCacheFactory create(
      Provider<Function0<Long>> timeProvider) {
    return new CategoriesCacheRepository_CreateChannelsCacheFactory(timeProvider);
  }

  public static Cache<List<Channel>, StorageKey> createChannelsCache(Function0<Long> timeProvider) {
    // Rejects a null from the module by throwing NullPointerException.
    return Preconditions.checkNotNullFromProvides(CategoriesCacheRepository.INSTANCE.createChannelsCache(timeProvider));
  }
}
