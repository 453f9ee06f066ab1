/*
 * Serves news articles and collections from in-memory caches, and falls back to the network
 * through NewsApi when a cached entry is missing or older than the caller's maxAge. Every public
 * getter uses the same pipeline. It reads the first value from the matching cache flow, logs its
 * age and turns it into an Outcome through the expiry check. On Outcome.Error it calls the API,
 * stores the response under the same key and wraps it as Outcome.Success. API failures are caught
 * and returned as Outcome.Error carrying a TransientError, not as a failed Single, and all caches
 * share the injected clock.
 */
package se.sr.repo.stores.news

import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Single
import se.sr.android.Outcome
import se.sr.android.TransientError
import se.sr.repo.api.NewsApi
import se.sr.repo.api.models.v3.NewsArticleResponseEntity
import se.sr.repo.api.models.v3.NewsCollectionResponseEntity
import se.sr.repo.api.models.v3.NewsCollectionsResponseEntity
import se.sr.repo.cache.Cache
import se.sr.repo.cache.CacheKey
import se.sr.repo.cache.CacheOutcome
import se.sr.repo.cache.MemoryCache
import se.sr.repo.stores.repository.logCacheAge
import se.sr.repo.stores.repository.mapExpiredAsError

/**
 * Each cache defaults to a MemoryCache built with the same clock, and callers can pass another
 * Cache implementation for any one entity type.
 */
class NewsRepositoryImplementation(
  private val currentTimeProvider: () -> Long,
  internal val newsApi: NewsApi,
  private val newsCollectionsCache: Cache<NewsCollectionsResponseEntity, CollectionsCacheKey> = MemoryCache(currentTimeProvider),
  private val curatedCache: Cache<NewsCollectionsResponseEntity, CuratedCacheKey> = MemoryCache(currentTimeProvider),
  private val newsCollectionCache: Cache<NewsCollectionResponseEntity, ArticlesCacheKey> = MemoryCache(currentTimeProvider),
  private val newsArticleCache: Cache<NewsArticleResponseEntity, ArticleCacheKey> = MemoryCache(currentTimeProvider)
) : NewsRepository {

  private fun <T : Any> CacheOutcome.Success<out T>.currentAge(): Long = currentTimeProvider() - this.lastUpdated

  /**
   * An entry is expired only when the clock is strictly past lastUpdated plus maxAge: for
   * lastUpdated 1000 and maxAge 500, a time of 1500 still counts as fresh and 1501 as expired.
   */
  private fun hasExpired(lastUpdated: Long, maxAge: Long): Boolean =
    currentTimeProvider() > (lastUpdated + maxAge)

  private fun <T : Any> Single<CacheOutcome<T>>.logAge(keyString: String): Single<CacheOutcome<T>> =
    this.logCacheAge(TAG, keyString, currentTimeProvider)

  /**
   * Passes this class's hasExpired so the shared mapping helper judges age with the injected
   * clock.
   */
  private fun <T : Any> Single<CacheOutcome<T>>.mapExpired(maxAge: Long): Single<Outcome<T>> =
    mapExpiredAsError(maxAge, ::hasExpired)

  /**
   * These write straight to the cache, and the fetch paths below call them only after a successful
   * API response, so a failed request leaves any old entry in place.
   */
  internal fun putArticleInCache(key: ArticleCacheKey, item: NewsArticleResponseEntity) {
    newsArticleCache.putSingle(key, item)
  }

  internal fun putArticlesInCache(key: ArticlesCacheKey, item: NewsCollectionResponseEntity) {
    newsCollectionCache.putSingle(key, item)
  }

  internal fun putCollectionsInCache(key: CollectionsCacheKey, item: NewsCollectionsResponseEntity) {
    newsCollectionsCache.putSingle(key, item)
  }

  internal fun putCuratedCollectionsInCache(key: CuratedCacheKey, item: NewsCollectionsResponseEntity) {
    curatedCache.putSingle(key, item)
  }

  override fun getCuratedNewsCollectionById(params: NewsRepository.RepositoryParams.NewsArticleParams): Single<Outcome<NewsCollectionResponseEntity>> {
    // Curated, local and by-type collections share newsCollectionCache, so the request type prefix
    // keeps equal ids apart: ("curated","5") and ("local","5") are different entries.
    val key = ArticlesCacheKey(CURATED, params.id)

    // firstOrError takes only the first value the cache flow emits, so the Single completes
    // instead of tracking later cache updates, and a flow that completes empty becomes an error.
    return newsCollectionCache
      .getFlow(key)
      .firstOrError()
      .logAge(key.toString())
      .mapExpired(params.maxAge)
      .flatMap {
        // Any Outcome.Error from the expiry mapping triggers a network fetch, while a Success is
        // passed on without touching the API.
        when (it) {
          is Outcome.Success -> Single.just(it)
          is Outcome.Error -> {
            // onErrorReturn turns a failed request into a successful Single holding Outcome.Error,
            // and subscribeOn places only this inner call on the IO scheduler, not the cache read
            // upstream.
            newsApi.getCuratedNewsCollection(params.id)
              .map<Outcome<NewsCollectionResponseEntity>> { remoteResponse ->
                putArticlesInCache(key, remoteResponse)
                // The response is stored before it is emitted, so a later call with a large enough
                // maxAge can be served from the cache.
                Outcome.Success(remoteResponse)
              }
              .onErrorReturn { error ->
                Outcome.Error("Error while fetching curated articles", TransientError(error))
              }
              .subscribeOn(Schedulers.io())
          }
        }
      }
  }

  override fun getNewsArticleById(params: NewsRepository.RepositoryParams.NewsArticleByIdParams): Single<Outcome<NewsArticleResponseEntity>> {
    val key = ArticleCacheKey(params.id)

    return newsArticleCache
      .getFlow(key)
      .firstOrError()
      .logAge(key.toString())
      .mapExpired(params.maxAge)
      .flatMap {
        when (it) {
          is Outcome.Success -> Single.just(it)
          is Outcome.Error -> {
            // Same flow as the curated lookup, keyed only by the integer article id in its own
            // cache.
            newsApi.getNewsArticle(params.id)
              .map<Outcome<NewsArticleResponseEntity>> { remoteResponse ->
                putArticleInCache(key, remoteResponse)
                Outcome.Success(remoteResponse)
              }
              .onErrorReturn { error ->
                Outcome.Error("Error while fetching article by id", TransientError(error))
              }
              .subscribeOn(Schedulers.io())
          }
        }
      }
  }

  override fun getAllNewsCollections(params: NewsRepository.RepositoryParams.NewsCollectionsParams): Single<Outcome<NewsCollectionsResponseEntity>> {
    // A null localChannelId is a valid key of its own, cached apart from every concrete channel
    // id.
    val key = CollectionsCacheKey(params.localChannelId)

    return newsCollectionsCache
      .getFlow(key)
      .firstOrError()
      .logAge(key.toString())
      .mapExpired(params.maxAge)
      .flatMap {
        when (it) {
          is Outcome.Success -> Single.just(it)
          is Outcome.Error -> {
            newsApi.getNewsCollections(params.localChannelId)
              .map<Outcome<NewsCollectionsResponseEntity>> { remoteResponse ->
                putCollectionsInCache(key, remoteResponse)
                Outcome.Success(remoteResponse)
              }
              .onErrorReturn { error ->
                Outcome.Error("Error while fetching news collections", TransientError(error))
              }
              .subscribeOn(Schedulers.io())
          }
        }
      }
  }

  override fun getAllCuratedNewsCollections(params: NewsRepository.RepositoryParams.CuratedNewsCollectionsParams): Single<Outcome<NewsCollectionsResponseEntity>> {
    // Unit makes every CuratedCacheKey equal, so curatedCache holds at most one entry shared by
    // all callers.
    val key = CuratedCacheKey(Unit)

    return curatedCache
      .getFlow(key)
      .firstOrError()
      .logAge(key.toString())
      .mapExpired(params.maxAge)
      .flatMap {
        when (it) {
          is Outcome.Success -> Single.just(it)
          is Outcome.Error -> {
            // Takes no id, so the single response is stored under the lone curated key.
            newsApi.getCuratedCollections()
              .map<Outcome<NewsCollectionsResponseEntity>> { remoteResponse ->
                putCuratedCollectionsInCache(key, remoteResponse)
                Outcome.Success(remoteResponse)
              }
              .onErrorReturn { error ->
                Outcome.Error("Error while fetching news collections", TransientError(error))
              }
              .subscribeOn(Schedulers.io())
          }
        }
      }
  }

  override fun getLocalNewsCollectionById(params: NewsRepository.RepositoryParams.NewsArticleByLocalIdParams): Single<Outcome<NewsCollectionResponseEntity>> {
    // The integer id is turned into a string to fit ArticlesCacheKey, and it matches only other
    // LOCAL keys, never a curated or by-type key with the same text.
    val key = ArticlesCacheKey(LOCAL, params.id.toString())

    return newsCollectionCache
      .getFlow(key)
      .firstOrError()
      .logAge(key.toString())
      .mapExpired(params.maxAge)
      .flatMap {
        when (it) {
          is Outcome.Success -> Single.just(it)
          is Outcome.Error -> {
            newsApi.getLocalNewsCollection(params.id)
              .map<Outcome<NewsCollectionResponseEntity>> { remoteResponse ->
                putArticlesInCache(key, remoteResponse)
                Outcome.Success(remoteResponse)
              }
              .onErrorReturn { error ->
                Outcome.Error("Error while local articles by id", TransientError(error))
              }
              .subscribeOn(Schedulers.io())
          }
        }
      }
  }

  override fun getNewsCollectionByType(params: NewsRepository.RepositoryParams.NewsArticleByTypeParams): Single<Outcome<NewsCollectionResponseEntity>> {
    // The type string is used as-is, so a difference in case or spacing gives a separate cache
    // entry and a separate API call.
    val key = ArticlesCacheKey(BY_TYPE, params.type)

    return newsCollectionCache
      .getFlow(key)
      .firstOrError()
      .logAge(key.toString())
      .mapExpired(params.maxAge)
      .flatMap {
        when (it) {
          is Outcome.Success -> Single.just(it)
          is Outcome.Error -> {
            newsApi.getNewsCollectionByType(params.type)
              .map<Outcome<NewsCollectionResponseEntity>> { remoteResponse ->
                putArticlesInCache(key, remoteResponse)
                Outcome.Success(remoteResponse)
              }
              .onErrorReturn { error ->
                Outcome.Error("Error while fetching articles by id", TransientError(error))
              }
              .subscribeOn(Schedulers.io())
          }
        }
      }
  }

  /**
   * Data classes give value equality and hashing, so a key built anew in each call equals the one
   * used when the entry was stored.
   */
  data class ArticleCacheKey(val articleId: Int) : CacheKey
  data class ArticlesCacheKey(val requestType: String, val identifyingString: String) : CacheKey
  data class CollectionsCacheKey(val localChannelId: Int?) : CacheKey
  data class CuratedCacheKey(val unit: Unit) : CacheKey

  companion object {
    /**
     * Passed to logCacheAge so that age log lines name this repository.
     */
    private val TAG = NewsRepositoryImplementation::class.java.simpleName
    private const val BY_TYPE = "by_type"
    private const val CURATED = "curated"
    private const val LOCAL = "local"
  }
}
