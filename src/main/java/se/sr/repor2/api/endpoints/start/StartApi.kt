/*
 * Declares the start page's suspend HTTP calls. Each returns the raw Retrofit Response, so callers
 * such as call() can check the status code and body.
 */
package se.sr.repor2.api.endpoints.start

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import se.sr.repor2.api.models.start.StartPageConfigurationResponse
import se.sr.repor2.api.models.start.WeatherResponse

/**
 * Retrofit2 API interface for the end-points for the StartPage.
 */
interface StartApi {

    /**
     * These are the query parameter names sent on the wire.
     */
    companion object {
        private const val WEBVIEW_VERSION_NUMBER = "versionNumber"
        private const val LOCAL_CHANNEL_ID = "localChannelId"
    }

    /**
     * When versionNumber is null, Retrofit leaves the parameter out. A value of "3" gives
     * StartPageConfiguration?versionNumber=3.
     */
    @GET("StartPageConfiguration")
    suspend fun getStartPageConfig(
        @Query(value = WEBVIEW_VERSION_NUMBER) versionNumber: String? = null
    ): Response<StartPageConfigurationResponse>

    /**
     * The channelId is sent as localChannelId, for example api/weather?localChannelId=12.
     */
    @GET("api/weather")
    suspend fun getWeather(@Query(value = LOCAL_CHANNEL_ID) channelId: Int): Response<WeatherResponse>
}
