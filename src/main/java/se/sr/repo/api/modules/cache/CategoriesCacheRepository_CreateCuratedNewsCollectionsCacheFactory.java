/*
 * Creates the cache of NewsCollectionsResponseEntity keyed by
 * NewsRepositoryImplementation.CuratedCacheKey. Its type matches the curated-cache parameter of
 * the news repository factory. A time function is resolved per get() and handed to
 * CategoriesCacheRepository, and a null result throws NullPointerException. No cache instance is
 * retained.
 */
package se.sr.repo.api.modules.cache;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

import se.sr.repo.api.models.v3.NewsCollectionsResponseEntity;
import se.sr.repo.cache.Cache;
import se.sr.repo.stores.news.NewsRepositoryImplementation;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CategoriesCacheRepository_CreateCuratedNewsCollectionsCacheFactory implements Factory<Cache<NewsCollectionsResponseEntity, NewsRepositoryImplementation.CuratedCacheKey>> {
  // Looked up lazily, only when get() runs.
  private final Provider<Function0<Long>> timeProvider;

  public CategoriesCacheRepository_CreateCuratedNewsCollectionsCacheFactory(
      Provider<Function0<Long>> timeProvider) {
    this.timeProvider = timeProvider;
  }

  @Override
  public Cache<NewsCollectionsResponseEntity, NewsRepositoryImplementation.CuratedCacheKey> get() {
    // The key type CuratedCacheKey, not the value type, separates this cache from the collections
    // cache that stores the same NewsCollectionsResponseEntity values.
    return createCuratedNewsCollectionsCache(timeProvider.get());
  }

  public static CategoriesCacheRepository_CreateCuratedNewsCollectionsCacheFactory create(
      Provider<Function0<Long>> timeProvider) {
    return new CategoriesCacheRepository_CreateCuratedNewsCollectionsCacheFactory(timeProvider);
  }

  public static Cache<NewsCollectionsResponseEntity, NewsRepositoryImplementation.CuratedCacheKey> createCuratedNewsCollectionsCache(
      Function0<Long> timeProvider) {
    // Throws NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(CategoriesCacheRepository.INSTANCE.createCuratedNewsCollectionsCache(timeProvider));
  }
}
