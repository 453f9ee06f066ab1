/*
 * Converts schedule API entities into domain schedule models, dropping any entity whose start or
 * end time is missing and logging each drop to Crashlytics. The response-level functions delegate
 * to the per-channel and per-episode converters below. The list results use mapNotNull, so dropped
 * entries are simply left out of the returned lists.
 */
package se.sr.repor2.services

import com.google.firebase.crashlytics.FirebaseCrashlytics

import se.sr.domain.models.ScheduledEpisode
import se.sr.domain.models.channel.ChannelEpisode
import se.sr.domain.models.channel.ChannelIdWithSchedule
import se.sr.repor2.api.models.v2.EpisodesPlayingOnChannelEntity
import se.sr.repor2.api.models.v2.ScheduledEpisodeEntity
import se.sr.repor2.api.models.v2.ScheduledEpisodeInfoEntity
import se.sr.repor2.api.models.v2.ScheduledEpisodesResponse
import se.sr.repor2.api.models.v2.ScheduledRightNowOnChannelResponse
import se.sr.repor2.api.models.v2.ScheduledRightNowResponse

private const val TAG = "ScheduleEpisodeMapperExtensions"

fun ScheduledRightNowOnChannelResponse.asChannelIdWithSchedule() =
    channel.asChannelIdWithSchedule()

fun ScheduledEpisodesResponse.asScheduledEpisode() = schedule.mapNotNull { it.asScheduledEpisode() }

fun ScheduledRightNowResponse.asChannelIdWithSchedules() =
    channels.mapNotNull { it.asChannelIdWithSchedule() }

//// Assemble everything
fun EpisodesPlayingOnChannelEntity.asChannelIdWithSchedule(): ChannelIdWithSchedule? {
    val currentEpisode = currentscheduledepisode?.asChannelEpisode()

    // A channel is kept only when its current episode converts. The previous and next episodes may
    // be null, including when their own start or end time is missing.
    val channelIdWithSchedule = if (currentEpisode != null) {
        val previousEpisode = previousscheduledepisode?.asChannelEpisode()
        val nextEpisode = nextscheduledepisode?.asChannelEpisode()
        ChannelIdWithSchedule(id, previousEpisode, currentEpisode, nextEpisode)
    } else {
        FirebaseCrashlytics.getInstance()
            .log("Could not serialize EpisodesPlayingOnChannelEntity")
        null
    }

    return channelIdWithSchedule
}

private fun ScheduledEpisodeEntity.asScheduledEpisode(): ScheduledEpisode? {
    val start = starttimeutc
    val end = endtimeutc
    return if (start != null && end != null) {
        // The subtitle is appended to the title after a space when present, so title "News" with
        // subtitle "Morning" gives "News Morning". Start and end are passed as their time values.
        ScheduledEpisode(
            title + (subtitle?.let { " $it" } ?: ""),
            start.time,
            end.time,
            program.id,
            channel.id,
            episodeid,
            description,
            imageurltemplate,
            program.name,
            channel.name
        )
    } else {
        FirebaseCrashlytics.getInstance().log("Could not serialize ScheduledEpisodeEntity")
        null
    }
}


//// Bits and pieces
fun ScheduledEpisodeInfoEntity.asChannelEpisode(): ChannelEpisode? {
    val start = starttimeutc
    val end = endtimeutc
    return if (start != null && end != null) {
        // A missing episode id becomes 0, and start and end are passed as the objects themselves.
        ChannelEpisode(
            episodeid ?: 0,
            title + (subtitle?.let { " $it" } ?: ""),
            socialimage,
            start,
            end
        )
    } else {
        FirebaseCrashlytics.getInstance().log("Could not serialize ScheduledEpisodeInfoEntity")
        null
    }
}
