/*
 * Supplies an EditorialCollectionRepository that the NewsRepositoryModule singleton builds from
 * the general Api, a clock function and a cache of EditorialCollectionsResponse keyed by
 * StorageKey. Each get resolves api, time and cache in that order and delegates to the static
 * createEditorialCollectionRepository, which also accepts ready-made values.
 */
package se.sr.repo.api.modules;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

import se.sr.repo.api.Api;
import se.sr.repo.api.models.v2.EditorialCollectionsResponse;
import se.sr.repo.cache.Cache;
import se.sr.repo.repository.base.StorageKey;
import se.sr.repo.stores.editorialcollections.EditorialCollectionRepository;

public final class NewsRepositoryModule_CreateEditorialCollectionRepositoryFactory implements Factory<EditorialCollectionRepository> {
  /**
   * Unlike the other repository factories here, the Api provider comes first. The constructor and
   * create therefore take api, time, cache in that order, and a swap would not compile because the
   * provider types differ.
   */
  private final Provider<Api> apiProvider;

  private final Provider<Function0<Long>> timeProvider;

  private final Provider<Cache<EditorialCollectionsResponse, StorageKey>> cacheProvider;

  public NewsRepositoryModule_CreateEditorialCollectionRepositoryFactory(
      Provider<Api> apiProvider, Provider<Function0<Long>> timeProvider,
      Provider<Cache<EditorialCollectionsResponse, StorageKey>> cacheProvider) {
    this.apiProvider = apiProvider;
    this.timeProvider = timeProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public EditorialCollectionRepository get() {
    // The providers are resolved afresh on every call and in argument order. Any reuse of the
    // cache or the repository comes from the providers and the module, not from this class.
    return createEditorialCollectionRepository(apiProvider.get(), timeProvider.get(), cacheProvider.get());
  }

  public static NewsRepositoryModule_CreateEditorialCollectionRepositoryFactory create(
      Provider<Api> apiProvider, Provider<Function0<Long>> timeProvider,
      Provider<Cache<EditorialCollectionsResponse, StorageKey>> cacheProvider) {
    return new NewsRepositoryModule_CreateEditorialCollectionRepositoryFactory(apiProvider, timeProvider, cacheProvider);
  }

  public static EditorialCollectionRepository createEditorialCollectionRepository(Api api,
      Function0<Long> time, Cache<EditorialCollectionsResponse, StorageKey> cache) {
    // The repository is built by the NewsRepositoryModule singleton, and its result is passed
    // through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(NewsRepositoryModule.INSTANCE.createEditorialCollectionRepository(api, time, cache));
  }
}
