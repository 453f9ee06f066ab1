/*
 * Fetches transcripts, and whether one exists, from the transcript API. Each request runs through
 * call on the given dispatcher, which is IO unless another is injected. The payload is then
 * converted into domain values with map.
 */
package se.sr.repor2.services

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import se.sr.domain.models.transcript.Transcript
import se.sr.repor2.api.endpoints.app.AppApiTranscript
import se.sr.repor2.api.endpoints.util.ResponseSignal
import se.sr.repor2.api.endpoints.util.call
import se.sr.repor2.api.endpoints.util.map
import se.sr.repor2.api.models.app.TranscriptExistsResponse
import se.sr.repor2.api.models.app.TranscriptResponse

class AppTranscriptServiceImp(
    private val appApiTranscript: AppApiTranscript,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : AppTranscriptService {

    override suspend fun getTranscript(episodeId: Int, audioId: Int): ResponseSignal<Transcript> =
        call(dispatcher) { appApiTranscript.getEpisodeTranscript(episodeId, audioId) }
            .map(TranscriptResponse::asTranscript)

    /**
     * Only the exists flag of the response is kept, through asStatus.
     */
    override suspend fun getTranscriptExists(episodeId: Int, audioId: Int): ResponseSignal<Boolean> =
        call(dispatcher) { appApiTranscript.getEpisodeTranscriptExists(episodeId, audioId) }
            .map(TranscriptExistsResponse::asStatus)
}
