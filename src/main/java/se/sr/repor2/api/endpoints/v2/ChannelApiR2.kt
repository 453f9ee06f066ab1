/*
 * Declares suspend Retrofit calls for channel listings and extra broadcasts. Each returns the raw
 * Response, so callers must check the status and a body that may be null.
 */
package se.sr.repor2.api.endpoints.v2

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

import se.sr.repor2.api.models.v2.ChannelsResponse
import se.sr.repor2.api.models.v2.ScheduledBroadcastsResponse

interface ChannelApiR2 {

    companion object {
        /**
         * Const so that it can be spliced into the getChannels annotation URL below.
         */
        const val liveAudioId = "10"
    }

    @GET("v2/channels?format=json&pagination=false&liveaudiotemplateid=$liveAudioId")
    suspend fun getChannels(): Response<ChannelsResponse?>

    @GET("v2/extra/broadcasts?format=json&pagination=false")
    suspend fun getExtraBroadcasts(@Query("date") date: String): Response<ScheduledBroadcastsResponse?>
}
