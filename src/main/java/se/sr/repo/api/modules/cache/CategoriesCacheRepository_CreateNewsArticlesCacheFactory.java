/*
 * Creates the per-article cache of NewsArticleResponseEntity keyed by
 * NewsRepositoryImplementation.ArticleCacheKey. Its type is the one the news repository factory
 * requests as its last cache. A time function is fetched on each get() and passed to
 * CategoriesCacheRepository, and a null cache throws NullPointerException. Nothing is cached
 * inside the factory itself.
 */
package se.sr.repo.api.modules.cache;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

import se.sr.repo.api.models.v3.NewsArticleResponseEntity;
import se.sr.repo.cache.Cache;
import se.sr.repo.stores.news.NewsRepositoryImplementation;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CategoriesCacheRepository_CreateNewsArticlesCacheFactory implements Factory<Cache<NewsArticleResponseEntity, NewsRepositoryImplementation.ArticleCacheKey>> {
  // Resolved only when get() runs, so building the factory triggers no time lookup.
  private final Provider<Function0<Long>> timeProvider;

  public CategoriesCacheRepository_CreateNewsArticlesCacheFactory(
      Provider<Function0<Long>> timeProvider) {
    this.timeProvider = timeProvider;
  }

  @Override
  public Cache<NewsArticleResponseEntity, NewsRepositoryImplementation.ArticleCacheKey> get() {
    // Its key type, ArticleCacheKey, differs from the ArticlesCacheKey used for whole collections,
    // which keeps the two caches apart by type.
    return createNewsArticlesCache(timeProvider.get());
  }

  public static CategoriesCacheRepository_CreateNewsArticlesCacheFactory create(
      Provider<Function0<Long>> timeProvider) {
    return new CategoriesCacheRepository_CreateNewsArticlesCacheFactory(timeProvider);
  }

  public static Cache<NewsArticleResponseEntity, NewsRepositoryImplementation.ArticleCacheKey> createNewsArticlesCache(
      Function0<Long> timeProvider) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(CategoriesCacheRepository.INSTANCE.createNewsArticlesCache(timeProvider));
  }
}
