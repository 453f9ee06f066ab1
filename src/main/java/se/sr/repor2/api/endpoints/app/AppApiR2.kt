/*
 * Declares the Retrofit endpoints of the app API: status, program categories and collections, news
 * genres and languages, articles, and webview page configurations. Every method suspends and
 * returns a raw Response, so callers must check success and the body themselves. Each path and
 * query key comes from a companion constant. The {$ID}-style templates interpolate into plain {id}
 * placeholders that Retrofit fills from the matching @Path argument.
 */
package se.sr.repor2.api.endpoints.app

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import se.sr.repor2.api.models.app.ArticleAppApiEntity
import se.sr.repor2.api.models.app.GenreResponse
import se.sr.repor2.api.models.app.ProgramCategoriesResponse
import se.sr.repor2.api.models.app.ProgramCollectionResponse
import se.sr.repor2.api.models.app.StatusResponse
import se.sr.repor2.api.models.podpage.PodPageConfigurationResponse
import se.sr.repor2.api.models.start.StartPageConfigurationResponse

interface AppApiR2 {

    /**
     * A leading slash makes each path resolve from the host root of the base URL. Any path segment
     * in the base URL is replaced.
     */
    @GET("/status")
    suspend fun getStatus(): Response<StatusResponse>

    @GET("/program-categories")
    suspend fun getProgramCategories(): Response<ProgramCategoriesResponse>

    /**
     * For example, categoryId 7 gives /programcollectionview/category/7/most-started.
     */
    @GET("/programcollectionview/category/{$ID}/most-started")
    suspend fun getCategoryProgramCollection(@Path(ID) categoryId: Int): Response<ProgramCollectionResponse>

    @GET("/programcollectionview/premium")
    suspend fun getProgramCollection(): Response<ProgramCollectionResponse>

    @GET("/news-playlists/genres")
    suspend fun getNewsGenres(): Response<GenreResponse>

    @GET("/news-playlists/other-languages")
    suspend fun getLanguageList(): Response<GenreResponse>

    @GET("/articles/{$ID}")
    suspend fun getArticle(@Path(ID) id: Int): Response<ArticleAppApiEntity>

    /**
     * Retrofit leaves out a null query parameter, so the default sends no versionNumber at all.
     */
    @GET("/webview-configs/sports")
    suspend fun getSportPageConfig(@Query(WEBVIEW_VERSION_NUMBER) versionNumber: String? = null): Response<StartPageConfigurationResponse>

    @GET("/webview-configs/news")
    suspend fun getNewsPageConfig(@Query(WEBVIEW_VERSION_NUMBER) versionNumber: String? = null): Response<StartPageConfigurationResponse>

    /**
     * localChannelId has no default, so callers must pass it, though null is allowed. A null value
     * is left out of the query, the same as versionNumber.
     */
    @GET("/webview-configs/local")
    suspend fun getLocalPageConfig(
        @Query(LOCAL_CHANNEL_ID) localChannelId: Int?,
        @Query(WEBVIEW_VERSION_NUMBER) versionNumber: String? = null
    ): Response<StartPageConfigurationResponse>

    @GET("/webview-configs/pod-explore")
    suspend fun getPodPageConfig(@Query(WEBVIEW_VERSION_NUMBER) versionNumber: String? = null): Response<PodPageConfigurationResponse>

    @GET("/webview-configs/campaign")
    suspend fun getSummerCampaign2024(): Response<PodPageConfigurationResponse>

    companion object {
        private const val ID = "id"
        private const val WEBVIEW_VERSION_NUMBER = "versionNumber"
        private const val LOCAL_CHANNEL_ID = "localChannelId"
    }
}
