/*
 * Creates a cache of EditorialCollectionsResponse keyed by StorageKey. On each get() it fetches
 * the time function and has CategoriesCacheRepository build the cache. A null result becomes a
 * NullPointerException, and separate calls give separate caches.
 */
package se.sr.repo.api.modules.cache;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

import se.sr.repo.api.models.v2.EditorialCollectionsResponse;
import se.sr.repo.cache.Cache;
import se.sr.repo.repository.base.StorageKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CategoriesCacheRepository_CreateEditorialCollectionsCacheFactory implements Factory<Cache<EditorialCollectionsResponse, StorageKey>> {
  // Supplies the clock that the built cache keeps and can call later.
  private final Provider<Function0<Long>> timeProvider;

  public CategoriesCacheRepository_CreateEditorialCollectionsCacheFactory(
      Provider<Function0<Long>> timeProvider) {
    this.timeProvider = timeProvider;
  }

  @Override
  public Cache<EditorialCollectionsResponse, StorageKey> get() {
    // No memoization: every call asks the time provider and the module again.
    return createEditorialCollectionsCache(timeProvider.get());
  }

  public static CategoriesCacheRepository_CreateEditorialCollectionsCacheFactory create(
      Provider<Function0<Long>> timeProvider) {
    return new CategoriesCacheRepository_CreateEditorialCollectionsCacheFactory(timeProvider);
  }

  public static Cache<EditorialCollectionsResponse, StorageKey> createEditorialCollectionsCache(
      Function0<Long> timeProvider) {
    // Converts a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CategoriesCacheRepository.INSTANCE.createEditorialCollectionsCache(timeProvider));
  }
}
