/*
 * Builds the cache for NewsCollectionResponseEntity values, keyed by
 * NewsRepositoryImplementation.ArticlesCacheKey. Each get() resolves the clock function from
 * timeProvider and passes it to CategoriesCacheRepository.INSTANCE.createNewsCollectionCache. The
 * static create and createNewsCollectionCache methods let callers build the factory, or the cache
 * itself, without calling get().
 */
package se.sr.repo.api.modules.cache;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

import se.sr.repo.api.models.v3.NewsCollectionResponseEntity;
import se.sr.repo.cache.Cache;
import se.sr.repo.stores.news.NewsRepositoryImplementation;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoriesCacheRepository_CreateNewsCollectionCacheFactory implements Factory<Cache<NewsCollectionResponseEntity, NewsRepositoryImplementation.ArticlesCacheKey>> {
  // Resolves to a Kotlin function returning a Long, not to a time value; the function itself is
  // what reaches the cache builder.
  private final Provider<Function0<Long>> timeProvider;

  public CategoriesCacheRepository_CreateNewsCollectionCacheFactory(
      Provider<Function0<Long>> timeProvider) {
    this.timeProvider = timeProvider;
  }

  @Override
  public Cache<NewsCollectionResponseEntity, NewsRepositoryImplementation.ArticlesCacheKey> get() {
    return createNewsCollectionCache(timeProvider.get());
  }

  public static CategoriesCacheRepository_CreateNewsCollectionCacheFactory create(
      Provider<Function0<Long>> timeProvider) {
    return new CategoriesCacheRepository_CreateNewsCollectionCacheFactory(timeProvider);
  }

  public static Cache<NewsCollectionResponseEntity, NewsRepositoryImplementation.ArticlesCacheKey> createNewsCollectionCache(
      Function0<Long> timeProvider) {
    // checkNotNull throws NullPointerException if the module returns null, so a caller gets either
    // a cache or an exception.
    return Preconditions.checkNotNull(CategoriesCacheRepository.INSTANCE.createNewsCollectionCache(timeProvider));
  }
}
