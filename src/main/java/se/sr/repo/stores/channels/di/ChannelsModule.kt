/*
 * Builds the channel stores, the info store from the API module and the channel store from the
 * Room database, and hands each back as its interface.
 */
package se.sr.repo.stores.channels.di

import se.sr.repo.api.ApiModule
import se.sr.repo.room.AppDatabase
import se.sr.repo.stores.channels.ChannelInfoStore
import se.sr.repo.stores.channels.ChannelStore
import se.sr.repo.stores.channels.IChannelInfoStore
import se.sr.repo.stores.channels.IChannelStore

class ChannelsModule {
  fun provideChannelInfoStore(apiModule: ApiModule): IChannelInfoStore = ChannelInfoStore(apiModule)

  fun providesChannelStore(appDatabase: AppDatabase): IChannelStore = ChannelStore(appDatabase)
}
