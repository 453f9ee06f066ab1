/*
 * Turns an episode's timing into display text and tells whether it has aired, measured against an
 * injectable current time.
 */
package se.sr.android.utils.extensions

import se.sr.core.time.Clock
import se.sr.core.time.DateUtil
import se.sr.repo.models.episodes.LegacyEpisode

fun LegacyEpisode.getPublishedString(
    now: Long = Clock.now(),
    pastString: String,
    futureString: String,
): String {
    // Continuous episodes show a start–end range. For example, if endTimestamp equals now, the
    // strict comparison selects futureString.
    return if (isContinuous) {
        val start = DateUtil.toTime(startTimestamp)
        val end = DateUtil.toTime(endTimestamp)
        if (endTimestamp < now) {
            String.format(pastString, start, end)
        } else {
            String.format(futureString, start, end)
        }
    } else {
        // Episodes that are not continuous ignore both format strings and show only the published
        // time.
        DateUtil.toVeryShortLogicString(published)
    }
}

/**
 * Strict comparison: an episode published exactly at now has not aired yet.
 */
fun LegacyEpisode.hasAired(now: Long = Clock.now()): Boolean = published < now
