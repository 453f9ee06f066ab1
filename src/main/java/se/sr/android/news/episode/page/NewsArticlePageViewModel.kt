package se.sr.android.news.episode.page

import se.sr.android.utils.extensions.getPublishedString
import se.sr.core.time.Clock
import se.sr.repo.models.episodes.Episode

/**
 * Defaults to Clock.now(), so tests can pass a fixed time.
 */
private fun NewsArticlePageResources.getPublishedDate(
    episode: Episode,
    now: Long = Clock.now(),
): String {
    // The send-clock and clock labels are passed in the order getPublishedString expects them.
    return episode.getPublishedString(now, accSendClock, accClock)
}
