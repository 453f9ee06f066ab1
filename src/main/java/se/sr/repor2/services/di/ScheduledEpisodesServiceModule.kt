/*
 * Builds the ScheduledEpisodesService by wrapping the ScheduledEpisodesApiR2 client in a new
 * ScheduledEpisodesServiceImp. The module keeps no state of its own.
 */
package se.sr.repor2.services.di

import se.sr.repor2.api.endpoints.v2.ScheduledEpisodesApiR2
import se.sr.repor2.services.ScheduledEpisodesService
import se.sr.repor2.services.ScheduledEpisodesServiceImp

class ScheduledEpisodesServiceModule  {

    fun provideScheduledEpisodesService(
        scheduledEpisodesApi: ScheduledEpisodesApiR2
    ): ScheduledEpisodesService = ScheduledEpisodesServiceImp(scheduledEpisodesApi)
}
