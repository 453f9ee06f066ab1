/*
 * Declares a repository contract for news collections and articles, in which each lookup takes its
 * own RepositoryParams subtype and returns one Outcome-wrapped response entity through a Single.
 */
package se.sr.repo.stores.news

import io.reactivex.rxjava3.core.Single
import se.sr.android.Outcome
import se.sr.android.di.IModule
import se.sr.repo.api.models.v3.NewsArticleResponseEntity
import se.sr.repo.api.models.v3.NewsCollectionResponseEntity
import se.sr.repo.api.models.v3.NewsCollectionsResponseEntity

interface NewsRepository : IModule {

    fun getAllNewsCollections(params: RepositoryParams.NewsCollectionsParams): Single<Outcome<NewsCollectionsResponseEntity>>

    fun getAllCuratedNewsCollections(params: RepositoryParams.CuratedNewsCollectionsParams): Single<Outcome<NewsCollectionsResponseEntity>>

    fun getCuratedNewsCollectionById(params: RepositoryParams.NewsArticleParams): Single<Outcome<NewsCollectionResponseEntity>>

    fun getNewsCollectionByType(params: RepositoryParams.NewsArticleByTypeParams): Single<Outcome<NewsCollectionResponseEntity>>

    fun getNewsArticleById(params: RepositoryParams.NewsArticleByIdParams): Single<Outcome<NewsArticleResponseEntity>>

    fun getLocalNewsCollectionById(params: RepositoryParams.NewsArticleByLocalIdParams): Single<Outcome<NewsCollectionResponseEntity>>

    /**
     * Every subtype passes maxAge to the base constructor, so callers can read maxAge from any
     * params value without checking its type; the subtypes differ only in the key they add.
     */
    sealed class RepositoryParams(open val maxAge: Long) {
        // localChannelId is nullable, so a collections request can be made without a local
        // channel.
        data class NewsCollectionsParams(override val maxAge: Long, val localChannelId: Int?) : RepositoryParams(maxAge)
        data class CuratedNewsCollectionsParams(override val maxAge: Long) : RepositoryParams(maxAge)
        // Curated collection lookups use a String id, unlike the Int ids of the article and
        // local-id requests.
        data class NewsArticleParams(override val maxAge: Long, val id: String) : RepositoryParams(maxAge)
        data class NewsArticleByTypeParams(override val maxAge: Long, val type: String) : RepositoryParams(maxAge)
        data class NewsArticleByIdParams(override val maxAge: Long, val id: Int) : RepositoryParams(maxAge)
        data class NewsArticleByLocalIdParams(override val maxAge: Long, val id: Int) : RepositoryParams(maxAge)
    }
}
