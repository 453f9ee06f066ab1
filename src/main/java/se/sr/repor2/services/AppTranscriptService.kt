/*
 * Declares suspending lookups of an episode audio's transcript and of whether one exists, each
 * wrapped in ResponseSignal.
 */
package se.sr.repor2.services

import se.sr.domain.models.transcript.Transcript
import se.sr.repor2.api.endpoints.util.ResponseSignal

interface AppTranscriptService {
    suspend fun getTranscript(episodeId: Int, audioId: Int): ResponseSignal<Transcript>
    suspend fun getTranscriptExists(episodeId: Int, audioId: Int): ResponseSignal<Boolean>
}
