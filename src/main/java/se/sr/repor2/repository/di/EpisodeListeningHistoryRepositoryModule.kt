/*
 * Builds the listening history repository from the app database and an episode repository, and
 * returns it as the EpisodeListeningHistoryRepository interface, so callers don't depend on the
 * implementation.
 */
package se.sr.repor2.repository.di

import se.sr.domain.repository.EpisodeListeningHistoryRepository
import se.sr.domain.repository.EpisodeRepository
import se.sr.repo.room.AppDatabase
import se.sr.repor2.repository.EpisodeListeningHistoryRepositoryImp

class EpisodeListeningHistoryRepositoryModule {

    fun providesEpisodeListeningHistoryRepository(
        appDatabase: AppDatabase,
        episodeRepository: EpisodeRepository,
    ): EpisodeListeningHistoryRepository {
        return EpisodeListeningHistoryRepositoryImp(
            appDatabase = appDatabase,
            episodeRepository = episodeRepository
        )
    }

}
