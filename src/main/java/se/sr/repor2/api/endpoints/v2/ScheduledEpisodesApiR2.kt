/*
 * Declares suspend Retrofit calls for what is on air now, either across all channels or on one
 * channel, and for a channel's schedule between two given dates.
 */
package se.sr.repor2.api.endpoints.v2

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

import se.sr.repor2.api.models.v2.ScheduledEpisodesResponse
import se.sr.repor2.api.models.v2.ScheduledRightNowOnChannelResponse
import se.sr.repor2.api.models.v2.ScheduledRightNowResponse

interface ScheduledEpisodesApiR2 {

    companion object {
        private const val CHANNEL_ID = "channelid"
        private const val FROM_DATE = "fromdate"
        private const val TO_DATE = "todate"
    }

    @GET("v2/scheduledepisodes/rightnow?format=json&pagination=false")
    suspend fun getAllLiveEpisodes(): Response<ScheduledRightNowResponse?>

    /**
     * Same URL as getAllLiveEpisodes plus a channelid query. The result is parsed into a
     * single-channel response type.
     */
    @GET("v2/scheduledepisodes/rightnow?format=json&pagination=false")
    suspend fun getPlayingEpisodeOnChannel(
        @Query(CHANNEL_ID) channelId: Int,
    ): Response<ScheduledRightNowOnChannelResponse?>


    /**
     * The date argument is sent under the fromdate name and toDate under todate. Both strings are
     * passed exactly as given.
     */
    @GET("v2/scheduledepisodes?pagination=false&format=json")
    suspend fun getScheduledEpisodes(
        @Query(CHANNEL_ID) channelId: Int,
        @Query(FROM_DATE) date: String,
        @Query(TO_DATE) toDate: String
    ): Response<ScheduledEpisodesResponse?>
}
