/*
 * Builds the program repository from the program and channel services, the channel groups
 * repository and a single-value in-memory cache for filtered programs. The cache is created here
 * with the injected time provider. Each call of this provider therefore gets its own cache
 * instance.
 */
package se.sr.repor2.repository.di

import se.sr.domain.repository.ChannelGroupsRepository
import se.sr.domain.repository.ProgramRepository
import se.sr.repo.api.modules.TimeProvider
import se.sr.repor2.cache.MemoryCacheSingle
import se.sr.repor2.repository.ProgramRepositoryImp
import se.sr.repor2.services.ChannelService
import se.sr.repor2.services.ProgramService

class ProgramRepositoryModule {

    fun providesProgramRepository(
        programService: ProgramService,
        channelService: ChannelService,
        @TimeProvider timeProvider: () -> Long,
        channelGroupsRepository: ChannelGroupsRepository,
    ): ProgramRepository {
        return ProgramRepositoryImp(
            programService = programService,
            channelService = channelService,
            programsFilteredCache = MemoryCacheSingle(PROGRAM_FILTERED_CACHE_MAX_AGE, timeProvider),
            channelGroupsRepository = channelGroupsRepository,
        )
    }

    companion object {
        /**
         * 10 * 60_000L gives 600_000 milliseconds, which the filtered-programs cache receives as
         * its maximum age.
         */
        private const val PROGRAM_FILTERED_CACHE_MAX_AGE = 10 * 60_000L //10 minutes
    }
}
