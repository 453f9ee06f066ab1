/*
 * Contract for loading one channel's scheduled episodes for a calendar date, optionally leaving
 * out past ones.
 */
package se.sr.repo.stores.tableau

import java.util.Calendar

import se.sr.android.di.IModule
import se.sr.repo.models.channels.Channel
import se.sr.repo.models.episodes.ScheduledEpisode

import io.reactivex.rxjava3.core.Single

interface IScheduleStore: IModule {
    fun getScheduleForDate(channel: Channel, date: Calendar, removePast: Boolean = false): Single<List<ScheduledEpisode>>
}
