/*
 * Declares the Retrofit endpoints for the v3-beta news API: collection listings, curated and local
 * collections, single articles and their related articles. Each call is a suspend function that
 * returns a raw Response. HTTP errors therefore arrive as an unsuccessful Response rather than an
 * exception, and the caller must check it before reading the body.
 */
package se.sr.repor2.api.endpoints.v3

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import se.sr.repor2.api.models.v3.NewsArticleCollectionsResponse
import se.sr.repor2.api.models.v3.NewsArticleResponse
import se.sr.repor2.api.models.v3.NewsCollectionsResponse
import se.sr.repor2.api.models.v3.NewsRelatedResponse

interface NewsApiR2 {


    @GET("v3-beta/news")
    suspend fun getNewsCollections(): Response<NewsCollectionsResponse>

    /**
     * Same path as getNewsCollections but with the id appended as a query parameter, so id 5
     * requests v3-beta/news?localchannelid=5.
     */
    @GET("v3-beta/news")
    suspend fun getNewsCollectionsWithLocalChannel(@Query(LOCAL_CHANNEL_ID) localChannelId: Int): Response<NewsCollectionsResponse>

    @GET("v3-beta/news/local/{localchannelid}")
    suspend fun getLocalNewsCollection(@Path(LOCAL_CHANNEL_ID) localChannelId: Int): Response<NewsArticleCollectionsResponse>

    @GET("v3-beta/news/curated")
    suspend fun getCuratedCollections(): Response<NewsCollectionsResponse>

    @GET("v3-beta/news/curated/{id}")
    suspend fun getCuratedNewsCollection(@Path(ID) listId: Int): Response<NewsArticleCollectionsResponse>

    @GET("v3-beta/news/{type}")
    suspend fun getNewsCollectionByType(@Path(TYPE) type: String): Response<NewsArticleCollectionsResponse>

    @GET("v3-beta/article/{id}")
    suspend fun getNewsArticle(@Path(ID) articleId: Int): Response<NewsArticleResponse>

    @GET("v3-beta/article/{id}/related-articles")
    suspend fun getRelatedNewsArticles(@Path(ID) articleId: Int): Response<NewsRelatedResponse>

    /**
     * Each name must match the braces in the paths above exactly, or Retrofit rejects the method
     * when it is parsed.
     */
    private companion object {
        private const val ID = "id"
        private const val LOCAL_CHANNEL_ID = "localchannelid"
        private const val TYPE = "type"
    }
}
