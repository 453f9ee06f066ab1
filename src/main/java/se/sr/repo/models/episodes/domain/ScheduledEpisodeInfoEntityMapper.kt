/*
 * Maps channel "now playing" entities into EpisodePlayingOnChannelModel. A channel without a
 * current scheduled episode yields null, and any other channel wraps its episode, mapped by
 * mapToScheduledEpisodeInfoModel.
 */
package se.sr.repo.models.episodes.domain

import android.net.Uri
import se.sr.core.time.TimeUtilities
import se.sr.domain.models.Image
import se.sr.domain.models.Size
import se.sr.repo.api.models.v2.EpisodesPlayingOnChannelEntity
import se.sr.repo.api.models.v2.ScheduledEpisodeInfoEntity

fun EpisodesPlayingOnChannelEntity.mapToEpisodePlayingOnChannelModelOrNull() =
    currentscheduledepisode?.let {
        EpisodePlayingOnChannelModel(
            channelId = id,
            channelName = name,
            episode = it.mapToScheduledEpisodeInfoModel()
        )
    }

/**
 * Start and end times that are missing or cannot be parsed become 0. The image has no photographer
 * and a single variant built from socialimage, with size 0 by 0.
 */
fun ScheduledEpisodeInfoEntity.mapToScheduledEpisodeInfoModel() =
    ScheduledEpisodeInfoModel(
        episodeTitle = title,
        episodePreambleText = description,
        startTimestamp = TimeUtilities.getTimestampFromApiFormat(starttimeutc) ?: 0L,
        endTimestamp = TimeUtilities.getTimestampFromApiFormat(endtimeutc) ?: 0L,
        image = Image(
            photographer = null,
            variants = listOf(
                Image.Variant(
                url = Uri.parse(socialimage),
                size = Size(0, 0)
            ))
        ),
        programId = program.id,
        programName = program.name,
        episodeId = episodeid,
        subTitle = subtitle
    )
