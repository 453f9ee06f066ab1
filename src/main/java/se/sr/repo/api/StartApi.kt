/*
 * Retrofit declarations for the start page endpoints: page structure, news collections,
 * configuration, weather and greeting.
 */
package se.sr.repo.api

import retrofit2.http.GET
import retrofit2.http.Path

import se.sr.repo.api.models.startapi.GreetingResponseEntity
import se.sr.repo.api.models.startapi.ModuleBlueprintEntity
import se.sr.repo.api.models.startapi.StartCollectionResponseEntity
import se.sr.repo.api.models.startapi.StartCollectionsResponseEntity
import se.sr.repo.api.models.startapi.StartPageConfigurationResponseEntity
import se.sr.repo.api.models.startapi.WeatherResponseEntity

import io.reactivex.rxjava3.core.Single

interface StartApi {

    companion object {
        private const val ID = "id"
        private const val LOCAL_CHANNEL_ID = "localChannelId"
        private const val WEBVIEW_VERSION_NUMBER = "versionNumber"
        /**
         * Left public, unlike the other constants, so code outside this interface can refer to the
         * structure path.
         */
        const val START_PAGE_STRUCTURE_PATH = "startpagestructure"
    }

    @GET(START_PAGE_STRUCTURE_PATH)
    fun startPageStructure(): Single<List<ModuleBlueprintEntity>>

    /**
     * Retrofit omits a query parameter whose value is null, so the default requests news without a
     * localChannelId.
     */
    @GET("news")
    fun getNewsCollections(@retrofit2.http.Query(LOCAL_CHANNEL_ID) channelId: Int? = null): Single<StartCollectionsResponseEntity>

    @GET("news/{id}")
    fun getNewsCollection(@Path(ID) collectionId: String): Single<StartCollectionResponseEntity>

    /**
     * The channel id is a String here but an Int in the other endpoints; with null it is omitted
     * from the query.
     */
    @GET("mixed-top-news")
    fun getMixedNewsCollection(@retrofit2.http.Query(LOCAL_CHANNEL_ID) channelId: String? = null): Single<StartCollectionResponseEntity>

    /**
     * The versionNumber query parameter is sent only when a version is supplied.
     */
    @GET("StartPageConfiguration")
    fun getStartPageConfig(@retrofit2.http.Query(WEBVIEW_VERSION_NUMBER) versionNumber: String? = null): Single<StartPageConfigurationResponseEntity>

    @GET("api/weather")
    fun getWeather(@retrofit2.http.Query(LOCAL_CHANNEL_ID) channelId: Int? = null): Single<WeatherResponseEntity>

    @GET("greeting")
    fun getGreeting(@retrofit2.http.Query(LOCAL_CHANNEL_ID) channelId: Int? = null): Single<GreetingResponseEntity>
}
