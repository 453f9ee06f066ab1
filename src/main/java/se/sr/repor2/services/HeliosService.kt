/*
 * Declares the suspending calls that send Helios events for live playback, on-demand playback and
 * push opens, and the data classes each call takes.
 */
package se.sr.repor2.services

import se.sr.repor2.api.endpoints.helios.HeliosApi

interface HeliosService {
    suspend fun sendHeliosEpisodePushOpenEvent(episodePush: HeliosEpisodePushEvent)
    suspend fun sendHeliosOnDemandEvent(onDemandEvent: HeliosOnDemandEvent)
    suspend fun sendHeliosPushOpenEvent(push: HeliosPushEvent)
    suspend fun sendHeliosLiveEvent(liveEvent: HeliosLiveEvent)

    /**
     * A live event pairs a stream and a time point with the playback speed, plus an event type and
     * a source from HeliosApi.
     */
    data class HeliosLiveEvent(
        val cid: String,
        val duration: Int,
        val eventType: HeliosApi.EventType,
        val streamId: String,
        val timePoint: String,
        val source: HeliosApi.Source,
        val playbackSpeed: Float
    )

    data class HeliosEpisodePushEvent(
        val cid: String,
        val episodeId: Int
    )

    data class HeliosPushEvent(
        val cid: String,
        val pushId: Int
    )

    /**
     * An on-demand event carries start and stop as Long values, and playlistId may be null.
     */
    data class HeliosOnDemandEvent(
        val eventType: HeliosApi.EventType,
        val audioId: Int,
        val publisherId: Int,
        val start: Long,
        val stop: Long,
        val cid: String,
        val playlistId: String?
    )

}
