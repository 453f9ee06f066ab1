/*
 * Serves one live article by id from a cache that keeps a separate entry for each article. When
 * the cached entry has expired or otherwise gives an error outcome, it refetches the whole list
 * from the API. getLiveArticle reads the cache once and logs its age. It then turns expiry into an
 * error and, on any error, fetches the list, picks the matching entity, stores it and returns it.
 * The injected clock drives both the default cache and the expiry check.
 */
package se.sr.repo.stores.livearticles

import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Single
import se.sr.android.Outcome
import se.sr.repo.api.Api
import se.sr.repo.api.models.v3.LiveArticleEntity
import se.sr.repo.api.modules.TimeProvider
import se.sr.repo.cache.Cache
import se.sr.repo.cache.CacheKey
import se.sr.repo.cache.CacheOutcome
import se.sr.repo.cache.MemoryCache
import se.sr.repo.stores.repository.logCacheAge
import se.sr.repo.stores.repository.mapExpiredAsError
import timber.log.Timber

class LiveArticleRepositoryImplementation(
    @TimeProvider private val currentTimeProvider: () -> Long,
    internal val api: Api,
    private val liveArticleCache: Cache<LiveArticleEntity, LiveArticleCacheKey> = MemoryCache(currentTimeProvider)
) : LiveArticleRepository {

    companion object {

        /**
         * Every key built by this class shares this request type, so only the article id tells
         * entries apart.
         */
        private const val LIVE_ARTICLE = "live_article"
        private val TAG = LiveArticleRepositoryImplementation::class.java.simpleName
    }

    /**
     * Emits the item that was passed in, not the put's result, and only after the put succeeds.
     */
    internal fun addLiveArticleToCache(
        key: LiveArticleCacheKey,
        item: LiveArticleEntity
    ): Single<Outcome<LiveArticleEntity>> {

        return liveArticleCache.putSingle(key, item)
            .map {
                Timber.tag(TAG).e("Updated live article cache for key: $key")
                Outcome.Success(item)
            }
    }

    /**
     * The check is strict. With lastUpdated 1000 and maxAge 60000, time 61000 is still fresh and
     * 61001 has expired.
     */
    private fun hasExpired(lastUpdated: Long, maxAge: Long): Boolean {
        return currentTimeProvider() > (lastUpdated + maxAge)
    }

    private fun <T : Any> Single<CacheOutcome<T>>.logAge(
        keyString: String
    ): Single<CacheOutcome<T>> =
        logCacheAge(TAG, keyString, currentTimeProvider)

    /**
     * Passes hasExpired to the shared helper so that expiry is judged by this repository's clock.
     */
    private fun <T : Any> Single<CacheOutcome<T>>.mapExpired(maxAge: Long): Single<Outcome<T>> {
        return mapExpiredAsError(maxAge, ::hasExpired)
    }

    override fun getLiveArticle(params: LiveArticleRepository.LiveArticleRepositoryParams): Single<Outcome<LiveArticleEntity>> {
        val key = LiveArticleCacheKey(LIVE_ARTICLE, params.articleId)

        // firstOrError takes only the current cache emission, so the Single completes instead of
        // following later cache updates.
        return liveArticleCache.getFlow(key)
            .firstOrError()
            .logAge(key.toString())
            .mapExpired(params.maxAge)
            .flatMap { outcome ->
                when (outcome) {
                    is Outcome.Success -> {
                        Single.just(Outcome.Success(outcome.result))
                    }
                    is Outcome.Error -> {
                        // Any Error outcome triggers a full-list fetch, not just expiry.
                        // subscribeOn(io) runs the network call off the caller's thread.
                        Timber.tag(TAG).e("Requesting fresh data for key: $key")
                        api.getLiveArticleEntities()
                            .subscribeOn(Schedulers.io())
                            .flatMap { freshData: List<LiveArticleEntity> ->
                                freshData.firstOrNull { it.id == params.articleId }
                                    ?.let { freshLiveArticle ->
                                        addLiveArticleToCache(key, freshLiveArticle)
                                    } ?: Single.just(
                                    Outcome.Error(
                                        "Article ID is not present: $params",
                                        ArticleNotPresentException()
                                    )
                                )
                            }
                            .onErrorReturn { error ->
                                (if (error is NullPointerException) {
                                    // A NullPointerException from the fetch, the lookup or the
                                    // cache write is rewrapped as ApiParsingException. Every error
                                    // becomes an Error outcome, so the Single itself never fails
                                    // here.
                                    ApiParsingException(error = error)
                                } else error).let {
                                    Outcome.Error("Error trying to get LiveArticles from API.", it)
                                }
                            }
                    }
                }
            } as Single<Outcome<LiveArticleEntity>>
    }

    /**
     * Data class equality compares both fields, so the same request type and id always reach the
     * same cache entry.
     */
    data class LiveArticleCacheKey(
        val requestType: String,
        val identifyingId: Int
    ) : CacheKey
}
