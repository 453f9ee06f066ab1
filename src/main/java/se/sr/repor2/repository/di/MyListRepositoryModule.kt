/*
 * Builds the my list repository from the app database and an episode repository, and returns it as
 * the MyListRepository interface.
 */
package se.sr.repor2.repository.di

import se.sr.domain.repository.EpisodeRepository
import se.sr.domain.repository.MyListRepository
import se.sr.repo.room.AppDatabase
import se.sr.repor2.repository.MyListRepositoryImp

class MyListRepositoryModule {

    fun provideNewsRepository(
        appDatabase: AppDatabase,
        episodeRepository: EpisodeRepository,
    ): MyListRepository {
        return MyListRepositoryImp(
            appDatabase = appDatabase,
            episodeRepository = episodeRepository
        )
    }
}
