/*
 * Supplies a ScheduledEpisodesRepository by wrapping the given ScheduledEpisodesService in a
 * ScheduledEpisodesRepositoryImp, creating a new instance on each call and holding no state.
 */
package se.sr.repor2.repository.di

import se.sr.domain.repository.ScheduledEpisodesRepository
import se.sr.repor2.repository.ScheduledEpisodesRepositoryImp
import se.sr.repor2.services.ScheduledEpisodesService

class ScheduledEpisodesRepositoryModule {
    fun provideScheduledEpisodesRepository(
        scheduledEpisodesService: ScheduledEpisodesService
    ): ScheduledEpisodesRepository {
        return ScheduledEpisodesRepositoryImp(scheduledEpisodesService)
    }
}
