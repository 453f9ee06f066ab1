/*
 * Fetches live channel information from the Api, subscribing each request on the RxJava io
 * scheduler.
 */
package se.sr.repo.stores.channels

import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Observable
import se.sr.repo.api.Api
import se.sr.repo.api.ApiModule
import se.sr.repo.models.channels.ChannelInfo
import se.sr.repo.models.episodes.LegacyContinuousEpisode
import se.sr.repo.stores.SRModule

class ChannelInfoStore(
    apiModule: ApiModule
) : SRModule(), IChannelInfoStore {

    private val api: Api = apiModule.api

    /**
     * Unlike the other two methods, errors from this call reach the subscriber unchanged.
     */
    override fun getCurrentEpisodeForChannel(channelId: Int): Observable<LegacyContinuousEpisode> {
        return api.getPlayingEpisode(channelId).subscribeOn(Schedulers.io())
    }

    /**
     * Any error from the request is replaced with ChannelInfo.EMPTY.
     */
    override fun getLiveItemForChannel(channelId: Int): Single<out ChannelInfo> {
        return api
            .getLiveItems(channelId)
            .subscribeOn(Schedulers.io())
            .onErrorReturn { error -> ChannelInfo.EMPTY }
    }

    /**
     * A null channels list and any error both produce an empty list, so a caller cannot tell a
     * failure from having no live items.
     */
    override fun getLiveItems(): Single<List<ChannelInfo>> {
        return api
            .getAllLiveItems()
            .subscribeOn(Schedulers.io())
            .map { response -> response.channels ?: emptyList() }
            .onErrorReturn { error -> emptyList() }
    }
}
