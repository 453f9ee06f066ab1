/*
 * Serves the related articles for one article id, cache first. The cache entry is read once,
 * logged with its age, and checked against the caller's maxAge by mapExpiredAsError using this
 * class's clock. A Success is returned as is. Any Error triggers a network fetch, whose mapped
 * articles are written to the cache and returned. Fetch or write failures come back as
 * Outcome.Error and do not fail the Single.
 */
package se.sr.repo.stores.news

import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Single
import se.sr.android.Outcome
import se.sr.repo.api.NewsApi
import se.sr.repo.api.modules.TimeProvider
import se.sr.repo.cache.Cache
import se.sr.repo.cache.CacheKey
import se.sr.repo.cache.CacheOutcome
import se.sr.repo.cache.MemoryCache
import se.sr.repo.models.livearticles.RelatedArticlesModel
import se.sr.repo.models.news.toNewsArticleModel
import se.sr.repo.stores.repository.logCacheAge
import se.sr.repo.stores.repository.mapExpiredAsError

/**
 * @property currentTimeProvider Strategy used to provide the current time.
 * @property newsApi Api used to fetch all related news articles.
 */
class RelatedNewsRepositoryImplementation(
  @TimeProvider
  private val currentTimeProvider: () -> Long,
  val newsApi: NewsApi,
  private val relatedNewsCache: Cache<RelatedArticlesModel, RelatedNewsCacheKey> = MemoryCache(currentTimeProvider),
) : RelatedNewsRepository {

  /**
   * TAG labels the cache-age logs, and RELATED_ARTICLE is the request type in every key built
   * here.
   */
  companion object {
    private val TAG = RelatedNewsRepositoryImplementation::class.java.simpleName
    private const val RELATED_ARTICLE: String = "related_article"
  }

  /**
   * Emits Success with the same item once the put succeeds, so the caller gets the fresh data
   * without reading the cache again.
   */
  private fun addRelatedArticleToCache(
    key: RelatedNewsCacheKey,
    item: RelatedArticlesModel
  ): Single<Outcome<RelatedArticlesModel>> {
    return relatedNewsCache
      .putSingle(key, item).map {
        Outcome.Success(item)
      }
  }

  /**
   * The check is strict: with lastUpdated 1000 and maxAge 500, a now of 1500 is still fresh and
   * 1501 has expired.
   */
  private fun hasExpired(lastUpdated: Long, maxAge: Long): Boolean {
    val now = currentTimeProvider()
    return now > (lastUpdated + maxAge)
  }

  /**
   *  Logs the age of the cache entry for the given key.
   */
  private fun <T : Any> Single<CacheOutcome<T>>.logAge(keyString: String) = logCacheAge(TAG, keyString, currentTimeProvider)

  private fun <T : Any> Single<CacheOutcome<T>>.mapExpired(maxAge: Long): Single<Outcome<T>> {
    return mapExpiredAsError(maxAge, hasExpired = { lastUpdated, maxAge -> hasExpired(lastUpdated, maxAge) })
  }

  /**
   * firstOrError takes only the first emission of the cache flow, so later cache updates are
   * ignored.
   */
  override fun getRelatedNews(params: RelatedNewsRepository.RelatedNewsRepositoryParams): Single<Outcome<RelatedArticlesModel>> {
    val key = RelatedNewsCacheKey(requestType = RELATED_ARTICLE, identifyingId = params.articleId)
    return relatedNewsCache.getFlow(key)
      .firstOrError()
      .logAge(key.toString())
      .mapExpired<RelatedArticlesModel>(params.maxAge)
      .flatMap { cacheResult ->
        when (cacheResult) {
          is Outcome.Success -> Single.just(Outcome.Success(cacheResult.result))
          is Outcome.Error -> {
            // Runs on the io scheduler, and onErrorReturn also covers failures from the cache
            // write.
            newsApi
              .getRelatedNewsArticles(params.articleId)
              .subscribeOn(Schedulers.io())
              .flatMap { relatedNewsArticlesResponse ->
                val news = relatedNewsArticlesResponse.data.map { it.toNewsArticleModel() }
                addRelatedArticleToCache(key, RelatedArticlesModel(news))
              }
              .onErrorReturn { throwable ->
                Outcome.Error(
                  "Error trying to fetch related articles for ID: ${params.articleId}",
                  throwable
                )
              }
          }
        }
      }
  }

  /**
   * Because this is a data class, keys with equal type and id match the same entry.
   */
  data class RelatedNewsCacheKey(val requestType: String, val identifyingId: Int) : CacheKey
}
