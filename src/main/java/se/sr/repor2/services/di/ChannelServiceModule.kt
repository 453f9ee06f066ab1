/*
 * Assembles the ChannelService from three parts: the channel API, the Room channel DAO taken from
 * AppDatabase, and a persisted timestamp that tracks the age of the cached channels. The timestamp
 * starts from the Long stored under "timestampChannels" in the "setting_database_cache" settings
 * group, or 0 when nothing is stored. Each new timestamp is written back to that same key, so the
 * next provider call starts from the stored value. The allowed age comes from
 * ChannelServiceImp.CHANNEL_MAX_AGE_MINUTES.
 */
package se.sr.repor2.services.di

import se.sr.core.settings.SettingsRepository
import se.sr.repo.api.modules.TimeProvider
import se.sr.repo.room.AppDatabase
import se.sr.repor2.api.endpoints.v2.ChannelApiR2
import se.sr.repor2.cache.TimeStampPersistedImp
import se.sr.repor2.services.ChannelService
import se.sr.repor2.services.ChannelServiceImp

class ChannelServiceModule {

    /**
     * setTime is read from settings once, when this method runs. Later writes go through
     * onNewTimeStamp and never change the value already passed in.
     */
    fun provideChannelService(
        channelApi: ChannelApiR2,
        appDatabase: AppDatabase,
        @TimeProvider timeProvider: () -> Long,
        settingsRepository: SettingsRepository
    ): ChannelService =
            ChannelServiceImp(
                channelApi = channelApi,
                channelDao = appDatabase.channelDao(),
                timeStamp = TimeStampPersistedImp(
                    timeProvider = timeProvider,
                    maxAge = ChannelServiceImp.CHANNEL_MAX_AGE_MINUTES,
                    onNewTimeStamp = {
                        settingsRepository.setLong("setting_database_cache",
                            "timestampChannels", it)
                    },
                    setTime = settingsRepository.getLong("setting_database_cache",
                        "timestampChannels", 0L)
                ),
            )
}
