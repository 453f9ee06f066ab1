/*
 * Assembles the tableau repository from the program, channel and scheduled-episode services plus
 * an in-memory cache whose entry age is measured against the injected time source.
 */
package se.sr.repor2.repository.di

import se.sr.domain.repository.TableauRepository
import se.sr.repo.api.modules.TimeProvider
import se.sr.repor2.cache.MemoryCache
import se.sr.repor2.repository.TableauRepositoryImp
import se.sr.repor2.services.ChannelService
import se.sr.repor2.services.ProgramService
import se.sr.repor2.services.ScheduledEpisodesService

class TableauRepositoryModule {
    fun provideTableauRepository(
        programService: ProgramService,
        channelService: ChannelService,
        scheduledEpisodesService: ScheduledEpisodesService,
        @TimeProvider timeProvider: () -> Long
    ): TableauRepository {
        // Each call builds its own MemoryCache, so two repositories created here would not share
        // cached entries; 300000 ms is 5 × 60 × 1000.
        return TableauRepositoryImp(
            programService,
            channelService,
            scheduledEpisodesService,
            // Entries expire after 5 minutes
            MemoryCache(300000L, timeProvider)
        )
    }
}
