/*
 * Contract for live channel data: a stream of the current episode for one channel, the live item
 * for one channel, and the live items for all channels.
 */
package se.sr.repo.stores.channels

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Observable
import se.sr.android.di.IModule
import se.sr.repo.models.channels.ChannelInfo
import se.sr.repo.models.episodes.LegacyContinuousEpisode

interface IChannelInfoStore : IModule {
    fun getCurrentEpisodeForChannel(channelId: Int): Observable<LegacyContinuousEpisode>
    fun getLiveItemForChannel(channelId: Int): Single<out ChannelInfo>
    fun getLiveItems(): Single<List<ChannelInfo>>
}
