/*
 * Describes one scheduled broadcast. Its name, sport flag, channel and live audio are required,
 * while the description, local start and stop times, publisher and mobile live audio may be null.
 */
package se.sr.repor2.api.models.v2

import java.util.Date

data class ScheduledBroadcastEntity(
    val id: Int,
    val name: String,
    val sport: Boolean,
    val description: String?,
    val localstarttime: Date?,
    val localstoptime: Date?,
    val publisher: PublisherEntity?,
    val channel: PartialChannelEntity,
    val liveaudio: LiveAudio,
    val mobileliveaudio: LiveAudio?
)
