/*
 * Contract for looking up a Channel by id, either asynchronously as a Single or blocking.
 */
package se.sr.repo.stores.channels

import io.reactivex.rxjava3.core.Single
import se.sr.android.di.IModule
import se.sr.repo.models.channels.Channel

interface IChannelStore : IModule {
    @Deprecated("Do not use this method. Use ChannelsUseCase instead")
    fun getChannel(id: Int): Single<Channel>
    fun getChannelSynced(id: Int): Channel
}
