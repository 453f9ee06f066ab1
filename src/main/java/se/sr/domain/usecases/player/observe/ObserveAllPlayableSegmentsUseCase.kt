/*
 * Turns playlist items into PlayableSegment values that the observing use cases can search by time
 * or by item. A live channel gets its segment either from a range that the caller supplies, with
 * no id, subtitle or program, or from a scheduled episode's fields and times. On-demand articles
 * and episodes always span from 0 to their audio duration. intersectsWith treats both ranges as
 * inclusive and reports an overlap when each range starts no later than the other ends, so 0..10
 * and 10..20 intersect.
 */
package se.sr.domain.usecases.player.observe

import se.sr.domain.models.ScheduledEpisode
import se.sr.domain.models.player.PlayableSegment
import se.sr.domain.models.player.PlaylistItem.LivePlaylistItem
import se.sr.domain.models.player.PlaylistItem.LivePlaylistItem.Channel
import se.sr.domain.models.player.PlaylistItem.OnDemandPlaylistItem
import se.sr.domain.models.player.PlaylistItem.OnDemandPlaylistItem.Article
import se.sr.domain.models.player.PlaylistItem.OnDemandPlaylistItem.Episode

/**
 * Only the title and image come from the channel, and the segment covers exactly timeRange, so a
 * channel with no schedule data can still be shown for a known time window.
 */
fun LivePlaylistItem.toPlayableSegment(timeRange: LongRange): PlayableSegment =
    when (this) {
        is Channel -> PlayableSegment(
            id = null,
            associatedPlaylistItem = this,
            title = this.title,
            subTitle = null,
            imageURL = this.imageUrl,
            timeRangeInMillis = timeRange,
            programId = null,
        )
    }
/**
 * The when has no else branch, so a new LivePlaylistItem subtype must be given a branch here
 * before this compiles, and the Channel branch hands off to the scheduled-episode overload below.
 */
fun LivePlaylistItem.toPlayableSegment(scheduledEpisode: ScheduledEpisode): PlayableSegment =
    when (this) {
        is Channel -> this.toPlayableSegment(scheduledEpisode)
    }

/**
 * Episode start and end times become the range inclusively, so a 0 to 60000 episode yields
 * 0..60000.
 */
fun LivePlaylistItem.Channel.toPlayableSegment(scheduledEpisode: ScheduledEpisode): PlayableSegment =
    PlayableSegment(
        id = scheduledEpisode.episodeId,
        associatedPlaylistItem = this,
        title = scheduledEpisode.title,
        subTitle = scheduledEpisode.programName,
        imageURL = scheduledEpisode.imageUrl?.toString(),
        timeRangeInMillis = LongRange(
            scheduledEpisode.startTime,
            scheduledEpisode.endTime
        ),
        programId = scheduledEpisode.programId
    )

/**
 * Dispatches to the Article or Episode mapping, and like the live version it needs a branch for
 * any new subtype.
 */
fun OnDemandPlaylistItem.toPlayableSegment(): PlayableSegment =
    when (this) {
        is Article -> this.toPlayableSegment()
        is Episode -> this.toPlayableSegment()
    }

/**
 * The range is measured in milliseconds from the start of the audio, and inWholeMilliseconds drops
 * any fraction, so 1.5 seconds of audio gives 0..1500.
 */
fun OnDemandPlaylistItem.Article.toPlayableSegment(): PlayableSegment =
    PlayableSegment(
        id = this.id,
        associatedPlaylistItem = this,
        title = this.title,
        subTitle = this.programName,
        imageURL = this.imageUrl,
        timeRangeInMillis = LongRange(0, this.audio.duration.inWholeMilliseconds),
        programId = null,
    )

/**
 * Same shape as Article, except programId is copied.
 */
fun OnDemandPlaylistItem.Episode.toPlayableSegment(): PlayableSegment =
    PlayableSegment(
        id = this.id,
        associatedPlaylistItem = this,
        title = this.title,
        subTitle = this.programName,
        imageURL = this.imageUrl,
        timeRangeInMillis = LongRange(0, this.audio.duration.inWholeMilliseconds),
        programId = this.programId,
    )

/** هل المدى يتقاطع مع مدى آخر؟ */
fun LongRange.intersectsWith(other: LongRange): Boolean =
    first <= other.last && other.first <= last
