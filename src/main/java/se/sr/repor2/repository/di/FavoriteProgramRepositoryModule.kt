/*
 * Builds the favorite program repository from the app database, the push topic service, the
 * episode service and the settings repository, and returns it as the FavoriteProgramRepository
 * interface.
 */
package se.sr.repor2.repository.di

import se.sr.core.settings.SettingsRepository
import se.sr.domain.repository.FavoriteProgramRepository
import se.sr.repo.room.AppDatabase
import se.sr.repor2.push.service.PushTopicService
import se.sr.repor2.repository.FavoriteProgramRepositoryImp
import se.sr.repor2.services.EpisodeService

class FavoriteProgramRepositoryModule {

    fun providesFavoriteProgramRepository(
        appDatabase: AppDatabase,
        pushTopicService: PushTopicService,
        episodeService: EpisodeService,
        settingsRepository: SettingsRepository,
    ): FavoriteProgramRepository {
        // Arguments go by name, so the database can come last here although it is the provider's
        // first parameter.
        return FavoriteProgramRepositoryImp(
            pushTopicService = pushTopicService,
            episodeService = episodeService,
            settingsRepository = settingsRepository,
            appDatabase = appDatabase,
        )
    }

}
