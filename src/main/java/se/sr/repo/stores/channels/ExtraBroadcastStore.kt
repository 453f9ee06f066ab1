/*
 * Caches today's extra broadcasts in memory and answers per-channel lookups from that cache. Only
 * getAllBroadcasts fills it: it fetches by today's date, filters, orders and replaces the list on
 * success. getBroadcastForChannel fetches on a cache miss, while the title and description getters
 * read only the cache and return null until a fetch has succeeded.
 */
package se.sr.repo.stores.channels

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date
import se.sr.core.Modules
import se.sr.core.time.DateUtil
import se.sr.core.time.SwedishDateFormat
import se.sr.repo.api.Api
import se.sr.repo.api.ApiModule
import se.sr.repo.models.channels.Channel
import se.sr.repo.models.episodes.ExtraBroadcast
import se.sr.repo.stores.SRModule

internal class ExtraBroadcastStore : SRModule(), IExtraBroadcastStore {

    private val api: Api = (Modules.require<ApiModule>() as ApiModule).api
    /**
     * Holds the last successful fetch in its sorted order; a failed fetch leaves it unchanged.
     */
    private val broadcasts = mutableListOf<ExtraBroadcast>()

    /**
     * Takes the first match, so when one channel has several broadcasts, a non-sport one wins,
     * then the earliest.
     */
    private fun getLiveExtraBroadcastForChannel(channel: Channel): ExtraBroadcast? {
        return broadcasts.find { broadcast -> broadcast.channelId == (channel.id) }
    }

    override fun getAllBroadcasts(): Single<List<ExtraBroadcast>> {
        val date = SwedishDateFormat("yyyy-MM-dd").format(Date())
        val remover = ExtraBroadcastFilter()
        return api.getExtraBroadcasts(date)
                .subscribeOn(Schedulers.io())
                .map { r -> r.broadcasts.filter { remover.test(it) } }
                .map { it.sortedBy { it.startDate } }
                // stable sort: sport broadcasts last, start order kept within each group
                .map { it.sortedBy { it.isSport } }
                .doOnSuccess {
                    // Clearing before adding replaces the cache wholesale, so broadcasts missing
                    // from the new response are dropped.
                    broadcasts.clear()
                    broadcasts.addAll(it)
                }
                .onErrorReturnItem(listOf<ExtraBroadcast>())
    }

    override fun getBroadcastForChannel(channel: Channel): Single<ExtraBroadcast?> {
        val channelBroadcast = broadcasts.find { it.channelId == channel.id }
        return if (channelBroadcast != null) {
            Single.just(channelBroadcast)
        } else {
            // On a cache miss this fetches and refreshes the cache, delivering on the main thread;
            // the cached branch above emits on the subscriber's thread instead.
            getAllBroadcasts()
                    .map { it.find { b -> b.channelId == channel.id } }
                    .observeOn(AndroidSchedulers.mainThread())
        }
    }

    override fun getDescriptionForLiveBroadcastWithChannel(channel: Channel): String? {
        return getLiveExtraBroadcastForChannel(channel)?.description
    }

    override fun getTitleForLiveBroadcastWithChannel(channel: Channel): String? {
        // Formats the start time with DateUtil.toTime, then a space, then the name; null when the
        // cache holds no broadcast for the channel.
        return getLiveExtraBroadcastForChannel(channel)?.let {
            "${DateUtil.toTime(it.startDate)} ${it.name}"
        }
    }
}
