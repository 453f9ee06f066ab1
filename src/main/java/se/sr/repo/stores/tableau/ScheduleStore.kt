/*
 * Loads a channel's schedule for one date from the API on the IO scheduler and attaches the
 * channel to each episode. Any error becomes an empty list, so callers cannot tell a failure from
 * an empty day.
 */
package se.sr.repo.stores.tableau

import java.util.Calendar

import se.sr.core.time.Clock
import se.sr.core.time.DateUtil
import se.sr.repo.api.Api
import se.sr.repo.api.ApiModule
import se.sr.repo.models.channels.Channel
import se.sr.repo.models.episodes.ScheduledEpisode
import se.sr.repo.stores.SRModule

import io.reactivex.rxjava3.core.Single

class ScheduleStore(apiModule: ApiModule): SRModule(), IScheduleStore {

    private val api: Api = apiModule.api

    override fun getScheduleForDate(channel: Channel, date: Calendar, removePast: Boolean): Single<List<ScheduledEpisode>> {
        // With removePast set, episodes ending at or before now are dropped. Otherwise the 0L
        // cutoff keeps every episode whose end timestamp is positive.
        val fromTime = if (removePast) {
            Clock.now()
        } else 0L
        return api.getScheduleForDate(channel.id, DateUtil.getDateString(date)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).map {
            val schedule = it.schedule
                    .filter { it.endTimestamp > fromTime }
            schedule.forEach {
                episode -> episode.channel = channel
            }
            return@map schedule
        }.onErrorReturn { emptyList() }
    }
}
