/*
 * Declares two Retrofit endpoints for the transcript of an episode's audio. One fetches the
 * transcript and one checks whether it exists. Both are keyed by the same episode and audio ids.
 */
package se.sr.repor2.api.endpoints.app

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import se.sr.repor2.api.models.app.TranscriptExistsResponse
import se.sr.repor2.api.models.app.TranscriptResponse

interface AppApiTranscript {

    /**
     * Both ids fill path segments. For example, episode 12 and audio 34 give
     * /episode/12/audio/34/transcript.
     */
    @GET("/episode/{$EPISODE_ID}/audio/{$AUDIO_ID}/transcript")
    suspend fun getEpisodeTranscript(@Path(EPISODE_ID) episodeId: Int, @Path(AUDIO_ID) audioId: Int): Response<TranscriptResponse>

    @GET("/episode/{$EPISODE_ID}/audio/{$AUDIO_ID}/transcript/exists")
    suspend fun getEpisodeTranscriptExists(@Path(EPISODE_ID) episodeId: Int, @Path(AUDIO_ID) audioId: Int): Response<TranscriptExistsResponse>

    companion object {
        private const val EPISODE_ID = "episodeId"
        private const val AUDIO_ID = "audioId"
    }
}
