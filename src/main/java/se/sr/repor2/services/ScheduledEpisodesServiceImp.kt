/*
 * Wraps the scheduled-episodes API so that each request runs on the injected dispatcher through
 * call and comes back as a ResponseSignal. On success, the API payload is converted to domain
 * models. Two methods do this by chaining map with a converter extension.
 * getPlayingEpisodeOnChannel uses an explicit when instead, because its converter can yield null.
 */
package se.sr.repor2.services

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import java.util.Date

import se.sr.domain.models.ScheduledEpisode
import se.sr.domain.models.channel.ChannelIdWithSchedule
import se.sr.repor2.api.endpoints.util.ResponseSignal
import se.sr.repor2.api.endpoints.util.call
import se.sr.repor2.api.endpoints.util.map
import se.sr.repor2.api.endpoints.v2.ScheduledEpisodesApiR2
import se.sr.repor2.api.models.util.toYearMonthDayString

/**
 * The dispatcher defaults to Dispatchers.IO, and a caller can supply another one, for example in
 * tests.
 */
class ScheduledEpisodesServiceImp(
    private val scheduledEpisodesApi: ScheduledEpisodesApiR2,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ScheduledEpisodesService {

    override suspend fun getAllLiveEpisodes(): ResponseSignal<List<ChannelIdWithSchedule>> =
        call(dispatcher) {
            scheduledEpisodesApi.getAllLiveEpisodes()
        }.map {
            it.asChannelIdWithSchedules()
        }

    /**
     * A nullable converter result cannot go through map directly, so the success and error
     * branches are handled by hand here.
     */
    override suspend fun getPlayingEpisodeOnChannel(channelId: Int): ResponseSignal<ChannelIdWithSchedule> =
        when (val signal = call(dispatcher) {
            scheduledEpisodesApi.getPlayingEpisodeOnChannel(channelId)
        }) {
            // No current episode, or one without its times, maps to null and becomes an Error.
            is ResponseSignal.Success -> signal.data.asChannelIdWithSchedule()?.let { ResponseSignal.Success(it) }
                ?: ResponseSignal.Error(error = "Could not map api entity to domain model")
            is ResponseSignal.Error -> ResponseSignal.Error(code = signal.code, error = signal.error)
        }

    override suspend fun getScheduledEpisodes(
        channelId: Int,
        fromDate: Date,
        toDate: Date
    ): ResponseSignal<List<ScheduledEpisode>> =
        call(dispatcher) {
            // Both dates are formatted with toYearMonthDayString before being passed as request
            // parameters.
            scheduledEpisodesApi.getScheduledEpisodes(
                channelId,
                fromDate.toYearMonthDayString(),
                toDate.toYearMonthDayString()
            )
        }.map {
            it.asScheduledEpisode()
        }
}
