/*
 * Builds a NewsCollectionRepositoryImplementation from a time function, a StartApi and a cache of
 * StartCollectionResponseEntity values keyed by StorageKey. On every get() the factory reads its
 * three providers, time first, then API, then cache, and passes the results to newInstance.
 * newInstance calls the constructor, so a new repository object comes back each time.
 */
package se.sr.repo.stores.news;

import dagger.internal.Factory;

import se.sr.repo.api.StartApi;
import se.sr.repo.api.models.startapi.StartCollectionResponseEntity;
import se.sr.repo.cache.Cache;
import se.sr.repo.repository.base.StorageKey;

import javax.inject.Provider;
import kotlin.jvm.functions.Function0;

public final class NewsCollectionRepositoryImplementation_Factory implements Factory<NewsCollectionRepositoryImplementation> {
  /**
   * Yields a Function0<Long> that the repository keeps as its time source, not a single time value.
   */
  private final Provider<Function0<Long>> currentTimeProvider;

  private final Provider<StartApi> startApiProvider;

  /**
   * Two repositories built by separate get() calls see the same cache only if this provider hands
   * out one shared instance.
   */
  private final Provider<Cache<StartCollectionResponseEntity, StorageKey>> cacheProvider;

  public NewsCollectionRepositoryImplementation_Factory(Provider<Function0<Long>> currentTimeProvider,
      Provider<StartApi> startApiProvider,
      Provider<Cache<StartCollectionResponseEntity, StorageKey>> cacheProvider) {
    this.currentTimeProvider = currentTimeProvider;
    this.startApiProvider = startApiProvider;
    this.cacheProvider = cacheProvider;
  }

  public static NewsCollectionRepositoryImplementation_Factory create(
      Provider<Function0<Long>> currentTimeProvider, Provider<StartApi> startApiProvider,
      Provider<Cache<StartCollectionResponseEntity, StorageKey>> cacheProvider) {
    return new NewsCollectionRepositoryImplementation_Factory(currentTimeProvider, startApiProvider, cacheProvider);
  }

  /**
   * Passes the dependencies straight to the constructor, with no Preconditions.checkNotNullFromProvides step.
   */
  public static NewsCollectionRepositoryImplementation newInstance(
      Function0<Long> currentTimeProvider, StartApi startApi,
      Cache<StartCollectionResponseEntity, StorageKey> cache) {
    return new NewsCollectionRepositoryImplementation(currentTimeProvider, startApi, cache);
  }

  @Override
  public NewsCollectionRepositoryImplementation get() {
    // Values are fetched from the providers on each call rather than held by the factory.
    return newInstance(currentTimeProvider.get(), startApiProvider.get(), cacheProvider.get());
  }
}
