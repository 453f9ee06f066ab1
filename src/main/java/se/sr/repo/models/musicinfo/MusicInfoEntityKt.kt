/*
 * Converts a song entity into a model and yields null when either the start or the stop time
 * cannot be turned into a timestamp.
 */
@file:JvmName("MusicInfoEntityKt")

package se.sr.repo.models.musicinfo

import se.sr.core.time.TimeUtilities

fun MusicInfoEntity.mapToModelOrNull() =
    TimeUtilities.getTimestampFromApiFormat(starttimeutc)?.let { start ->
        TimeUtilities.getTimestampFromApiFormat(stoptimeutc)?.let { stop ->
            MusicInfoModel(title, artist, start, stop)
        }
    }
