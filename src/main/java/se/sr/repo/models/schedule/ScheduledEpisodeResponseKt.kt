/*
 * Maps a schedule entry to a ScheduledEpisode, or returns null when either timestamp fails to
 * parse.
 */
package se.sr.repo.models.schedule

import se.sr.domain.models.ScheduledEpisode
import se.sr.core.time.TimeUtilities

fun ScheduledEpisodeEntity.mapToModelOrNull(): ScheduledEpisode? {
    // A null subtitle leaves only the title. For example, "News" with "Morning" becomes "News
    // Morning".
    val fullTitle = listOfNotNull(title, subtitle).joinToString(" ")

    val startTime = TimeUtilities.getTimestampFromApiFormat(starttimeutc) ?: return null
    val endTime = TimeUtilities.getTimestampFromApiFormat(endtimeutc) ?: return null

    return ScheduledEpisode(
        fullTitle,
        startTime,
        endTime,
        program.id,
        channel.id,
        episodeid?.toInt(),
        description,
        imageurltemplate?.let { android.net.Uri.parse(it) },
        program.name,
        channel.name
    )
}
