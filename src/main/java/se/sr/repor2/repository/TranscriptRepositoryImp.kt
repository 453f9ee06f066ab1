/*
 * Serves transcripts through a read-through cache, where getTranscript checks the cache for an
 * episode and audio pair and calls the remote service only on a miss, storing successful results.
 * getTranscriptExists goes straight to the service every time and is not cached.
 */
package se.sr.repor2.repository

import android.util.Log
import se.sr.domain.models.transcript.Transcript
import se.sr.domain.repository.TranscriptRepository
import se.sr.domain.util.Resource
import se.sr.repor2.api.endpoints.util.ResponseSignal
import se.sr.repor2.api.endpoints.util.asResource
import se.sr.repor2.cache.Cache
import se.sr.repor2.services.AppTranscriptService

internal class TranscriptRepositoryImp(
    private val transcriptService: AppTranscriptService,
    private val transcriptCache: Cache<Transcript>
) : TranscriptRepository {

    companion object {
        private const val TAG = "TranscriptRepositoryImp"
    }

    /**
     * Both ids form the key, so episode 5 with audio 7 maps to "key:5-7", and the dash keeps pairs
     * like 1/23 and 12/3 from colliding.
     */
    private fun cacheKey(episodeId: Int, audioId: Int): String {
        return "key:$episodeId-$audioId"
    }

    override suspend fun getTranscript(episodeId: Int, audioId: Int): Resource<Transcript> {
        val transcript = transcriptCache.getItem(cacheKey(episodeId, audioId))
        return if (transcript != null) {
            Log.d(TAG, "use cached transcript for episodeId: $episodeId, audioId: $audioId")
            Resource.Success(data = transcript)
        } else {
            Log.d(TAG, "Fetch transcript from remote episodeId: $episodeId, audioId: $audioId")
            val resource = transcriptService.getTranscript(episodeId, audioId).asResource()
            // Only successful results are stored, so an error is returned as-is and the next call
            // for the same pair tries the service again.
            if (resource is Resource.Success) {
                transcriptCache.setItem(cacheKey(episodeId, audioId), resource.data)
            }
            resource
        }
    }

    override suspend fun getTranscriptExists(episodeId: Int, audioId: Int): Resource<Boolean> {
        val signal = transcriptService.getTranscriptExists(episodeId, audioId)
        return when (signal) {
            is ResponseSignal.Success -> Resource.Success(signal.data)
            is ResponseSignal.Error -> signal.asResource()
        }
    }
}
