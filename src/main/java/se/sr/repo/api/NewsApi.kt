/*
 * Retrofit endpoints for v3-beta news: collections by type, by local channel or by curated list,
 * plus single articles and their related articles, each returned as a Single of an entity
 * response.
 */
package se.sr.repo.api

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import se.sr.repo.api.models.v3.NewsArticleResponseEntity
import se.sr.repo.api.models.v3.NewsCollectionResponseEntity
import se.sr.repo.api.models.v3.NewsCollectionsResponseEntity
import se.sr.repo.api.models.v3.NewsRelatedResponseEntity

interface NewsApi {
    /**
     * With the default empty type, the path ends in a trailing slash.
     */
    @GET("v3-beta/news/{type}")
    fun getNewsCollectionByType(
        @Path("type") type: String = ""
    ): Single<NewsCollectionResponseEntity>

    @GET("v3-beta/news/local/{localchannelid}")
    fun getLocalNewsCollection(
        @Path(LOCAL_CHANNEL_ID) localChannelId: Int? = null,
    ): Single<NewsCollectionResponseEntity>

    /**
     * Here the local channel is an optional query parameter. Retrofit drops a null query value, so
     * the default sends the request without it.
     */
    @GET("v3-beta/news")
    fun getNewsCollections(
        @Query("localchannelid") localChannelId: Int? = null
    ): Single<NewsCollectionsResponseEntity>

    @GET("v3-beta/news/curated")
    fun getCuratedCollections(): Single<NewsCollectionsResponseEntity>

    @GET("v3-beta/news/curated/{id}")
    fun getCuratedNewsCollection(
        @Path(ID) listId: String? = null
    ): Single<NewsCollectionResponseEntity>

    @GET("v3-beta/article/{id}/related-articles")
    fun getRelatedNewsArticles(
        @Path(ID) articleId: Int
    ): Single<NewsRelatedResponseEntity>

    /**
     * Uses the same path as Api.getNewsArticle, decoded into the entity type instead.
     */
    @GET("v3-beta/article/{id}")
    fun getNewsArticle(
        @Path("id") articleId: Int
    ): Single<NewsArticleResponseEntity>


    companion object {
        private const val ID = "id"
        private const val LOCAL_CHANNEL_ID = "localchannelid"
    }
}
