/*
 * Builds the news repository each time get() runs. It pulls the news API, a time function and four
 * caches from their providers and passes them to the static createNewsRepository. That method
 * forwards them to the NewsRepositoryModule singleton and rejects a null result. Nothing is stored
 * between calls, so every get() asks all six providers again and asks the module for a new
 * repository. The static create wraps the providers; the constructor only keeps them.
 */
package se.sr.repo.api.modules;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

import se.sr.repo.api.NewsApi;
import se.sr.repo.api.models.v3.NewsArticleResponseEntity;
import se.sr.repo.api.models.v3.NewsCollectionResponseEntity;
import se.sr.repo.api.models.v3.NewsCollectionsResponseEntity;
import se.sr.repo.cache.Cache;
import se.sr.repo.stores.news.NewsRepository;
import se.sr.repo.stores.news.NewsRepositoryImplementation;

/**
 * Providers are held instead of values, so the dependencies are resolved when get() is called, not
 * when this factory is built.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewsRepositoryModule_CreateNewsRepositoryFactory implements Factory<NewsRepository> {
  private final Provider<NewsApi> newsApiProvider;

  // Yields a Function0<Long>. The repository gets the function itself, not a single timestamp, so
  // it can read the time whenever it is invoked.
  private final Provider<Function0<Long>> timeProvider;

  // This cache and the next both store NewsCollectionsResponseEntity values. Only the key type
  // tells them apart: CollectionsCacheKey here, CuratedCacheKey there. Swapping the two key types
  // would swap which cache reaches each parameter.
  private final Provider<Cache<NewsCollectionsResponseEntity, NewsRepositoryImplementation.CollectionsCacheKey>> newsCollectionsCacheImplementationProvider;

  private final Provider<Cache<NewsCollectionsResponseEntity, NewsRepositoryImplementation.CuratedCacheKey>> curatedCacheProvider;

  // Holds single-collection responses under ArticlesCacheKey. Keep it distinct from the
  // per-article cache below, which stores NewsArticleResponseEntity under ArticleCacheKey.
  private final Provider<Cache<NewsCollectionResponseEntity, NewsRepositoryImplementation.ArticlesCacheKey>> newsCollectionCacheImplementationProvider;

  private final Provider<Cache<NewsArticleResponseEntity, NewsRepositoryImplementation.ArticleCacheKey>> newsArticleCacheImplementationProvider;

  // The providers are stored without null checks. A null provider only fails, with a
  // NullPointerException, on the first get().
  public NewsRepositoryModule_CreateNewsRepositoryFactory(Provider<NewsApi> newsApiProvider,
      Provider<Function0<Long>> timeProvider,
      Provider<Cache<NewsCollectionsResponseEntity, NewsRepositoryImplementation.CollectionsCacheKey>> newsCollectionsCacheImplementationProvider,
      Provider<Cache<NewsCollectionsResponseEntity, NewsRepositoryImplementation.CuratedCacheKey>> curatedCacheProvider,
      Provider<Cache<NewsCollectionResponseEntity, NewsRepositoryImplementation.ArticlesCacheKey>> newsCollectionCacheImplementationProvider,
      Provider<Cache<NewsArticleResponseEntity, NewsRepositoryImplementation.ArticleCacheKey>> newsArticleCacheImplementationProvider) {
    this.newsApiProvider = newsApiProvider;
    this.timeProvider = timeProvider;
    this.newsCollectionsCacheImplementationProvider = newsCollectionsCacheImplementationProvider;
    this.curatedCacheProvider = curatedCacheProvider;
    this.newsCollectionCacheImplementationProvider = newsCollectionCacheImplementationProvider;
    this.newsArticleCacheImplementationProvider = newsArticleCacheImplementationProvider;
  }

  // Java evaluates arguments left to right, so the providers are asked in this order: API, time,
  // collections, curated, collection, article. If one of them throws, the ones after it are never
  // called.
  @Override
  public NewsRepository get() {
    return createNewsRepository(newsApiProvider.get(), timeProvider.get(), newsCollectionsCacheImplementationProvider.get(), curatedCacheProvider.get(), newsCollectionCacheImplementationProvider.get(), newsArticleCacheImplementationProvider.get());
  }

  // Returns a new factory on every call; instances are not shared.
  public static NewsRepositoryModule_CreateNewsRepositoryFactory create(
      Provider<NewsApi> newsApiProvider, Provider<Function0<Long>> timeProvider,
      Provider<Cache<NewsCollectionsResponseEntity, NewsRepositoryImplementation.CollectionsCacheKey>> newsCollectionsCacheImplementationProvider,
      Provider<Cache<NewsCollectionsResponseEntity, NewsRepositoryImplementation.CuratedCacheKey>> curatedCacheProvider,
      Provider<Cache<NewsCollectionResponseEntity, NewsRepositoryImplementation.ArticlesCacheKey>> newsCollectionCacheImplementationProvider,
      Provider<Cache<NewsArticleResponseEntity, NewsRepositoryImplementation.ArticleCacheKey>> newsArticleCacheImplementationProvider) {
    return new NewsRepositoryModule_CreateNewsRepositoryFactory(newsApiProvider, timeProvider, newsCollectionsCacheImplementationProvider, curatedCacheProvider, newsCollectionCacheImplementationProvider, newsArticleCacheImplementationProvider);
  }

  public static NewsRepository createNewsRepository(NewsApi newsApi,
      Function0<Long> timeProvider,
      Cache<NewsCollectionsResponseEntity, NewsRepositoryImplementation.CollectionsCacheKey> newsCollectionsCacheImplementation,
      Cache<NewsCollectionsResponseEntity, NewsRepositoryImplementation.CuratedCacheKey> curatedCache,
      Cache<NewsCollectionResponseEntity, NewsRepositoryImplementation.ArticlesCacheKey> newsCollectionCacheImplementation,
      Cache<NewsArticleResponseEntity, NewsRepositoryImplementation.ArticleCacheKey> newsArticleCacheImplementation) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never hands out a null repository.
    return Preconditions.checkNotNullFromProvides(NewsRepositoryModule.INSTANCE.createNewsRepository(newsApi, timeProvider, newsCollectionsCacheImplementation, curatedCache, newsCollectionCacheImplementation, newsArticleCacheImplementation));
  }
}
