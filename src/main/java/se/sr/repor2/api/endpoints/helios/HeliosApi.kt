/*
 * Declares the Retrofit calls that report playback and push-open events to the Helios service as
 * GET requests whose data travels only in query parameters. Callers pick an event type and a
 * source from the enums, whose toString supplies the text Retrofit puts in the query. Each call
 * returns the raw Response with no body, so an error status does not throw and is left to the
 * caller to inspect.
 */
package se.sr.repor2.api.endpoints.helios

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface HeliosApi {

    enum class EventType(val value: String) {
        START("start"),
        START_AFTER_SEEKING("start_after_seeking"),
        STOP("stop"),
        LISTENING("listening");

        /**
         * Retrofit turns a query argument with no converter into text through toString, so this
         * sends lowercase wire values such as start_after_seeking.
         */
        override fun toString() = value
    }

    enum class Source(val value: String) {
        MOBILE("mobile"),
        CAR("car");

        override fun toString() = value
    }

    /**
     * app and platform default to the constants below; Kotlin fills them in at the call site, so
     * Retrofit receives all nine parameters even when the caller omits those two.
     */
    @GET("stream")
    suspend fun sendHeliosStreamEvent(
            @Query(PARAM_CLIENT_ID) cid: String,
            @Query(PARAM_DURATION) duration: Int,
            @Query(PARAM_EVENT_TYPE) eventType: EventType,
            @Query(PARAM_STREAM_ID) streamId: String,
            @Query(PARAM_TIMEPOINT) timePoint: String,
            @Query(PARAM_SOURCE) source: Source,
            @Query(PARAM_PLAYBACK_SPEED) playbackSpeed: Float,
            @Query(PARAM_APP) app: String = KEY_APP,
            @Query(PARAM_PLATFORM) platform: String = KEY_PLATFORM
    ): Response<Unit>

    @GET("listenduration")
    suspend fun sendHeliosOnDemandEvent(
            @Query(PARAM_EVENT_TYPE) eventType: EventType,
            @Query(PARAM_AUDIO_ID) audioId: Int,
            @Query(PARAM_PUBLICATION_ID) publicationId: Int,
            @Query(PARAM_START) start: Long,
            @Query(PARAM_STOP) stop: Long,
            @Query(PARAM_CLIENT_ID) cid: String,
            @Query(PARAM_PLAYLIST_ID) playlistId: String,
            @Query(PARAM_PLATFORM) platform: String = KEY_PLATFORM,
            @Query(PARAM_APP) app: String = KEY_APP
    ): Response<Unit>

    @GET("push/open")
    suspend fun sendHeliosPushOpenEvent(
            @Query(PARAM_CLIENT_ID) cid: String,
            @Query(PARAM_PUSH_ID) pushid: Int
    ): Response<Unit>

    /**
     * Uses the same path as the push-open call above and differs from it only by sending episodeId
     * instead of pushid.
     */
    @GET("push/open")
    suspend fun sendHeliosEpisodePushOpenEvent(
            @Query(PARAM_CLIENT_ID) cid: String,
            @Query(PARAM_EPISODE_ID) episodeId: Int
    ): Response<Unit>

    companion object {
        const val KEY_APP = "play"
        const val KEY_PLATFORM = "android"

        const val PARAM_APP = "app"
        const val PARAM_PLATFORM = "platform"
        const val PARAM_CLIENT_ID = "cid"
        const val PARAM_EVENT_TYPE = "eventtype"
        const val PARAM_TIMEPOINT = "timepoint"
        const val PARAM_STREAM_ID = "streamid"
        const val PARAM_DURATION = "duration"
        const val PARAM_SOURCE = "source"
        const val PARAM_PLAYBACK_SPEED = "playbackspeed"
        const val PARAM_AUDIO_ID = "audioId"
        const val PARAM_STOP = "stop"
        const val PARAM_PUBLICATION_ID = "publicationId"
        const val PARAM_START = "start"
        const val PARAM_PLAYLIST_ID = "playlistId"
        const val PARAM_PUSH_ID = "pushid"
        const val PARAM_EPISODE_ID = "episodeId"
    }
}
