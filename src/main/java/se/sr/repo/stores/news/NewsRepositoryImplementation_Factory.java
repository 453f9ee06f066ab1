/*
 * Supplies NewsRepositoryImplementation instances for dependency injection from six providers: a
 * clock function, the NewsApi and four caches. Each cache is typed by the response entity it holds
 * and by a key class nested in the repository. Control flows from get through newInstance to the
 * repository constructor, with the arguments in the same order as the fields. Two caches hold
 * NewsCollectionsResponseEntity values and are told apart only by their key type,
 * CollectionsCacheKey versus CuratedCacheKey.
 */
package se.sr.repo.stores.news;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.functions.Function0;

import se.sr.repo.api.NewsApi;
import se.sr.repo.api.models.v3.NewsArticleResponseEntity;
import se.sr.repo.api.models.v3.NewsCollectionResponseEntity;
import se.sr.repo.api.models.v3.NewsCollectionsResponseEntity;
import se.sr.repo.cache.Cache;

public final class NewsRepositoryImplementation_Factory implements Factory<NewsRepositoryImplementation> {
  /**
   * Holds a function rather than a time value, and this factory never invokes it, so any reading
   * of the time happens later, whenever the repository calls it, not when the repository is built.
   */
  private final Provider<Function0<Long>> currentTimeProvider;

  private final Provider<NewsApi> newsApiProvider;

  /**
   * Has the same value type as curatedCacheProvider below, so only the key type separates the two;
   * passing one where the other is expected does not compile.
   */
  private final Provider<Cache<NewsCollectionsResponseEntity, NewsRepositoryImplementation.CollectionsCacheKey>> newsCollectionsCacheProvider;

  private final Provider<Cache<NewsCollectionsResponseEntity, NewsRepositoryImplementation.CuratedCacheKey>> curatedCacheProvider;

  private final Provider<Cache<NewsCollectionResponseEntity, NewsRepositoryImplementation.ArticlesCacheKey>> newsCollectionCacheProvider;

  private final Provider<Cache<NewsArticleResponseEntity, NewsRepositoryImplementation.ArticleCacheKey>> newsArticleCacheProvider;

  public NewsRepositoryImplementation_Factory(Provider<Function0<Long>> currentTimeProvider,
      Provider<NewsApi> newsApiProvider,
      Provider<Cache<NewsCollectionsResponseEntity, NewsRepositoryImplementation.CollectionsCacheKey>> newsCollectionsCacheProvider,
      Provider<Cache<NewsCollectionsResponseEntity, NewsRepositoryImplementation.CuratedCacheKey>> curatedCacheProvider,
      Provider<Cache<NewsCollectionResponseEntity, NewsRepositoryImplementation.ArticlesCacheKey>> newsCollectionCacheProvider,
      Provider<Cache<NewsArticleResponseEntity, NewsRepositoryImplementation.ArticleCacheKey>> newsArticleCacheProvider) {
    this.currentTimeProvider = currentTimeProvider;
    this.newsApiProvider = newsApiProvider;
    this.newsCollectionsCacheProvider = newsCollectionsCacheProvider;
    this.curatedCacheProvider = curatedCacheProvider;
    this.newsCollectionCacheProvider = newsCollectionCacheProvider;
    this.newsArticleCacheProvider = newsArticleCacheProvider;
  }

  @Override
  public NewsRepositoryImplementation get() {
    return newInstance(currentTimeProvider.get(), newsApiProvider.get(), newsCollectionsCacheProvider.get(), curatedCacheProvider.get(), newsCollectionCacheProvider.get(), newsArticleCacheProvider.get());
  }

  public static NewsRepositoryImplementation_Factory create(
      Provider<Function0<Long>> currentTimeProvider, Provider<NewsApi> newsApiProvider,
      Provider<Cache<NewsCollectionsResponseEntity, NewsRepositoryImplementation.CollectionsCacheKey>> newsCollectionsCacheProvider,
      Provider<Cache<NewsCollectionsResponseEntity, NewsRepositoryImplementation.CuratedCacheKey>> curatedCacheProvider,
      Provider<Cache<NewsCollectionResponseEntity, NewsRepositoryImplementation.ArticlesCacheKey>> newsCollectionCacheProvider,
      Provider<Cache<NewsArticleResponseEntity, NewsRepositoryImplementation.ArticleCacheKey>> newsArticleCacheProvider) {
    return new NewsRepositoryImplementation_Factory(currentTimeProvider, newsApiProvider, newsCollectionsCacheProvider, curatedCacheProvider, newsCollectionCacheProvider, newsArticleCacheProvider);
  }

  /**
   * Construction path used by get; the caches must be passed in this order, and the two collection
   * caches cannot be swapped because their key types differ.
   */
  public static NewsRepositoryImplementation newInstance(Function0<Long> currentTime,
      NewsApi newsApi,
      Cache<NewsCollectionsResponseEntity, NewsRepositoryImplementation.CollectionsCacheKey> newsCollectionsCache,
      Cache<NewsCollectionsResponseEntity, NewsRepositoryImplementation.CuratedCacheKey> curatedCache,
      Cache<NewsCollectionResponseEntity, NewsRepositoryImplementation.ArticlesCacheKey> newsCollectionCache,
      Cache<NewsArticleResponseEntity, NewsRepositoryImplementation.ArticleCacheKey> newsArticleCache) {
    return new NewsRepositoryImplementation(currentTime, newsApi, newsCollectionsCache, curatedCache, newsCollectionCache, newsArticleCache);
  }
}
