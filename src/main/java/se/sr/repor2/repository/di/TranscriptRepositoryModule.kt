/*
 * Builds the transcript repository around an in-memory cache that is bounded both by entry age and
 * by a maximum entry count, with both timed by the injected clock.
 */
package se.sr.repor2.repository.di

import se.sr.domain.repository.TranscriptRepository
import se.sr.repo.api.modules.TimeProvider
import se.sr.repor2.cache.MemoryCache
import se.sr.repor2.repository.TranscriptRepositoryImp
import se.sr.repor2.services.AppTranscriptService

class TranscriptRepositoryModule {
    fun providesTranscriptRepository(
        transcriptService: AppTranscriptService,
        @TimeProvider timeProvider: () -> Long
    ): TranscriptRepository {
        return TranscriptRepositoryImp(
            transcriptService,
            MemoryCache(TRANSCRIPT_CACHE_MAX_AGE, timeProvider, TRANSCRIPT_CACHE_MAX_COUNT)
        )
    }

    companion object {
        // 24 hours in milliseconds
        private const val TRANSCRIPT_CACHE_MAX_AGE = 86400000L
        /**
         * Passed as MemoryCache's third argument, alongside the age limit, with a value of ten.
         */
        private const val TRANSCRIPT_CACHE_MAX_COUNT = 10
    }
}
