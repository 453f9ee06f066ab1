/*
 * Builds EditorialCollectionRepositoryImplementation objects from three dependencies: a clock
 * function, the Api, and a cache of EditorialCollectionsResponse values keyed by StorageKey. get()
 * resolves the three providers in constructor order and passes them to newInstance, which calls
 * the constructor directly. create only wraps the providers in a new factory.
 */
package se.sr.repo.stores.editorialcollections;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.functions.Function0;

import se.sr.repo.api.Api;
import se.sr.repo.api.models.v2.EditorialCollectionsResponse;
import se.sr.repo.cache.Cache;
import se.sr.repo.repository.base.StorageKey;

public final class EditorialCollectionRepositoryImplementation_Factory implements Factory<EditorialCollectionRepositoryImplementation> {
  /**
   * Provides a Function0<Long>, not a Long, so the repository receives the function itself and no
   * time is read while the factory runs.
   */
  private final Provider<Function0<Long>> currentTimeProvider;

  private final Provider<Api> apiProvider;

  private final Provider<Cache<EditorialCollectionsResponse, StorageKey>> cacheProvider;

  public EditorialCollectionRepositoryImplementation_Factory(
      Provider<Function0<Long>> currentTimeProvider, Provider<Api> apiProvider,
      Provider<Cache<EditorialCollectionsResponse, StorageKey>> cacheProvider) {
    this.currentTimeProvider = currentTimeProvider;
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public EditorialCollectionRepositoryImplementation get() {
    // Java evaluates arguments left to right, so the clock, Api and cache providers are resolved
    // in that order.
    return newInstance(currentTimeProvider.get(), apiProvider.get(), cacheProvider.get());
  }

  public static EditorialCollectionRepositoryImplementation_Factory create(
      Provider<Function0<Long>> currentTimeProvider, Provider<Api> apiProvider,
      Provider<Cache<EditorialCollectionsResponse, StorageKey>> cacheProvider) {
    return new EditorialCollectionRepositoryImplementation_Factory(currentTimeProvider, apiProvider, cacheProvider);
  }

  public static EditorialCollectionRepositoryImplementation newInstance(
      Function0<Long> currentTime, Api api,
      Cache<EditorialCollectionsResponse, StorageKey> cache) {
    return new EditorialCollectionRepositoryImplementation(currentTime, api, cache);
  }
}
