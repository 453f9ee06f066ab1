/*
 * Maps scheduled-broadcast entities to ExtraBroadcast models. An entity without a local start or
 * stop time is logged to Crashlytics and yields null, and the list mapper drops those.
 */
package se.sr.repor2.services

import com.google.firebase.crashlytics.FirebaseCrashlytics
import se.sr.domain.models.extrabroadcast.ExtraBroadcast
import se.sr.repor2.api.models.v2.ScheduledBroadcastEntity
import se.sr.repor2.api.models.v2.ScheduledBroadcastsResponse

fun ScheduledBroadcastEntity.asExtraBroadcast(): ExtraBroadcast? {
    if (localstarttime == null || localstoptime == null) {
        FirebaseCrashlytics.getInstance().log("Could not serialize ScheduledBroadcastEntity")
        return null
    }
    // The channel id comes from the nested channel object.
    return ExtraBroadcast(
        id = id,
        channelId = channel.id,
        name = name,
        description = description,
        startDate = localstarttime,
        endDate = localstoptime,
        isSport = sport,
    )
}

fun ScheduledBroadcastsResponse.asExtraBroadcasts(): List<ExtraBroadcast> = broadcasts.mapNotNull { it.asExtraBroadcast() }
