/*
 * Builds the latest played channel repository, whose only dependency is the settings repository,
 * and returns it as the LatestPlayedChannelRepository interface.
 */
package se.sr.repor2.repository.di

import se.sr.core.settings.SettingsRepository
import se.sr.domain.repository.LatestPlayedChannelRepository
import se.sr.repor2.repository.LatestPlayedChannelRepositoryImp

class LatestPlayedChannelRepositoryModule {

    fun provideLatestPlayedChannelRepository(
        settingsRepository: SettingsRepository,
    ): LatestPlayedChannelRepository {
        return LatestPlayedChannelRepositoryImp(
            settingsRepository = settingsRepository
        )
    }
}
