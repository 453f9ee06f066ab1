/*
 * Sends four kinds of Helios listening and push-open events to HeliosApi. Each method copies the
 * event's fields into the matching API call, runs it through `call` on the injected dispatcher,
 * then logs success or error under TAG. The outcome is only logged and each method returns Unit,
 * so callers get no signal of delivery. The dispatcher defaults to Dispatchers.IO and can be
 * swapped, for example in tests.
 */
package se.sr.repor2.services

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import se.sr.core.extensions.d
import se.sr.repor2.api.endpoints.helios.HeliosApi
import se.sr.repor2.api.endpoints.util.ResponseSignal
import se.sr.repor2.api.endpoints.util.call
import se.sr.repor2.services.HeliosService.*

internal class HeliosServiceImp(
    private val heliosApi: HeliosApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : HeliosService {

    companion object {
        private const val TAG = "HeliosServiceImp"
    }

    // Passes all seven live-event fields through unchanged, including source and playbackSpeed.
    override suspend fun sendHeliosLiveEvent(event: HeliosLiveEvent) {
        val response = call(dispatcher) { heliosApi.sendHeliosStreamEvent(
            cid = event.cid,
            duration = event.duration,
            eventType = event.eventType,
            streamId = event.streamId,
            timePoint = event.timePoint,
            source = event.source,
            playbackSpeed = event.playbackSpeed
        ) }

        // An Error response is logged together with the full event, so failed sends can be matched
        // to their payload.
        when(response) {
            is ResponseSignal.Success -> d(TAG){ "Sending Helios Live Event: $event" }
            is ResponseSignal.Error -> d(TAG){ "Failed Sending Helios Live Event: $event, error:${response.error}" }
        }
    }

    // The event's publisherId is sent as the API's publicationId argument.
    override suspend fun sendHeliosOnDemandEvent(event: HeliosOnDemandEvent) {
        // A null playlistId is sent as an empty string rather than omitted.
        val response = call(dispatcher) { heliosApi.sendHeliosOnDemandEvent(
            eventType = event.eventType,
            audioId = event.audioId,
            publicationId = event.publisherId,
            start = event.start,
            stop = event.stop,
            cid = event.cid,
            playlistId = event.playlistId ?: "") }

        when(response) {
            is ResponseSignal.Success -> d(TAG){ "Sending Helios onDemand Event: $event" }
            is ResponseSignal.Error -> d(TAG){ "Failed Sending Helios onDemand Event: $event, error:${response.error}" }
        }
    }

    // The event's pushId goes to the API parameter spelled pushid.
    override suspend fun sendHeliosPushOpenEvent(event: HeliosPushEvent) {
        val response = call(dispatcher) {
            heliosApi.sendHeliosPushOpenEvent(
                cid = event.cid,
                pushid = event.pushId)
        }

        when (response) {
            is ResponseSignal.Success -> d(TAG) { "Sending Helios push open Event: $event" }
            is ResponseSignal.Error -> d(TAG) { "Failed Sending Helios push open Event: $event, error:${response.error}" }
        }
    }

    // Episode push opens carry only cid and episodeId, with no push id.
    override suspend fun sendHeliosEpisodePushOpenEvent(event: HeliosEpisodePushEvent) {
        val response = call(dispatcher) {
            heliosApi.sendHeliosEpisodePushOpenEvent(
                cid = event.cid,
                episodeId = event.episodeId)
        }

        when (response) {
            is ResponseSignal.Success -> d(TAG) { "Sending Helios episode push open Event: $event" }
            is ResponseSignal.Error -> d(TAG) { "Failed Sending Helios episode push open Event: $event, error:${response.error}" }
        }
    }
}
