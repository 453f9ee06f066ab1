/*
 * Maps playlist items to PlayableSegment values. Live channels get their range from the caller or
 * from a scheduled episode's start and end times. On-demand articles and episodes span zero to
 * their audio length in milliseconds. The functions that use when forward each subtype to its own
 * mapper.
 */
package se.sr.android.usecases.player.observe

import se.sr.domain.models.ScheduledEpisode
import se.sr.domain.models.player.PlayableSegment
import se.sr.domain.models.player.PlaylistItem

/**
 * Builds a segment with no id, subtitle or program id, using the channel's own title and image
 * over the given range.
 */
fun PlaylistItem.LivePlaylistItem.toPlayableSegment(
    timeRange: LongRange,
): PlayableSegment = when (this) {
    is PlaylistItem.LivePlaylistItem.Channel -> PlayableSegment(
        id = null,
        associatedPlaylistItem = this,
        title = title,
        subTitle = null,
        imageUrl = imageUrl,
        timeRangeInMillis = timeRange,
        programId = null
    )
}

fun PlaylistItem.LivePlaylistItem.toPlayableSegment(
    scheduledEpisode: ScheduledEpisode,
): PlayableSegment = when (this) {
    is PlaylistItem.LivePlaylistItem.Channel -> toPlayableSegment(scheduledEpisode)
}

/**
 * Takes the id, titles, program id and inclusive range from the scheduled episode; a null image
 * URL stays null.
 */
fun PlaylistItem.LivePlaylistItem.Channel.toPlayableSegment(
    scheduledEpisode: ScheduledEpisode,
): PlayableSegment = PlayableSegment(
    id = scheduledEpisode.episodeId,
    associatedPlaylistItem = this,
    title = scheduledEpisode.title,
    subTitle = scheduledEpisode.programName,
    imageUrl = scheduledEpisode.imageUrl?.toString(),
    timeRangeInMillis = scheduledEpisode.startTime..scheduledEpisode.endTime,
    programId = scheduledEpisode.programId
)

fun PlaylistItem.OnDemandPlaylistItem.toPlayableSegment(): PlayableSegment =
    when (this) {
        is PlaylistItem.OnDemandPlaylistItem.Article -> toPlayableSegment()
        is PlaylistItem.OnDemandPlaylistItem.Episode -> toPlayableSegment()
    }

/**
 * Articles carry no program id, unlike episodes; a 90-second audio gives the range 0..90000.
 */
fun PlaylistItem.OnDemandPlaylistItem.Article.toPlayableSegment(): PlayableSegment =
    PlayableSegment(
        id = id,
        associatedPlaylistItem = this,
        title = title,
        subTitle = programName,
        imageUrl = imageUrl,
        timeRangeInMillis = 0..audio.duration.inWholeMilliseconds,
        programId = null
    )

fun PlaylistItem.OnDemandPlaylistItem.Episode.toPlayableSegment(): PlayableSegment =
    PlayableSegment(
        id = id,
        associatedPlaylistItem = this,
        title = title,
        subTitle = programName,
        imageUrl = imageUrl,
        timeRangeInMillis = 0..audio.duration.inWholeMilliseconds,
        programId = programId
    )

/**
 * Overlap test on inclusive ranges: 0..10 and 10..20 intersect because they share 10, while 0..9
 * and 10..20 do not.
 */
infix fun LongRange.intersectsWith(other: LongRange) =
    first <= other.last && other.first <= last
