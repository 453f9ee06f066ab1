/*
 * Builds the episode repository around the given episode service and returns it as the
 * EpisodeRepository interface.
 */
package se.sr.repor2.repository.di

import se.sr.domain.repository.EpisodeRepository
import se.sr.repor2.repository.EpisodeRepositoryImp
import se.sr.repor2.services.EpisodeService

class EpisodeRepositoryModule {

    fun provideEpisodeRepository(episodeService: EpisodeService): EpisodeRepository {
        return EpisodeRepositoryImp(episodeService)
    }
}
