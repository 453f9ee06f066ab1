/*
 * Builds the channel groups repository from a channel service and the settings repository, and
 * returns it typed as the ChannelGroupsRepository interface.
 */
package se.sr.repor2.repository.di

import se.sr.core.settings.SettingsRepository
import se.sr.domain.repository.ChannelGroupsRepository
import se.sr.repor2.repository.ChannelGroupsRepositoryImp
import se.sr.repor2.services.ChannelService

class ChannelGroupsRepositoryModule {

    fun providesChannelGroupsRepository(
        channelService: ChannelService,
        settingsRepository: SettingsRepository,
    ): ChannelGroupsRepository {
        // Named arguments keep each dependency on its own parameter whatever the constructor
        // order.
        return ChannelGroupsRepositoryImp(
            channelService = channelService,
            settingsRepository = settingsRepository
        )
    }
}
