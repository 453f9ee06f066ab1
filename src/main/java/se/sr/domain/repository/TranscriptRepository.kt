/*
 * Declares fetching the transcript for an episode's audio, or only checking whether one exists,
 * both wrapped in Resource.
 */
package se.sr.domain.repository

import se.sr.domain.models.transcript.Transcript
import se.sr.domain.util.Resource

interface TranscriptRepository {
    suspend fun getTranscript(episodeId: Int, audioId: Int): Resource<Transcript>
    suspend fun getTranscriptExists(episodeId: Int, audioId: Int): Resource<Boolean>
}
