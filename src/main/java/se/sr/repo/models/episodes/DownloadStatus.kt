/*
 * Defines integer download status codes, each a distinct bit, and maps them onto the episode
 * domain's download states.
 */
package se.sr.repo.models.episodes

import se.sr.domain.models.episode.Episode

object DownloadStatus {
    const val EXPIRED = 0x1
    const val MIGRATING = 0x4
    const val NONE = 0x2
    const val PENDING = 0x8
    const val DOWNLOADING = 0x10
    const val DOWNLOADED = 0x20
    const val FAILED = 0x40

    /**
     * Matches the exact value, so NONE, MIGRATING or combined flags such as 0x18 all fall through
     * to UNKNOWN.
     */
    fun toEpisodeDownloadState(status: Int): Episode.DownloadState {
        return when (status) {
            EXPIRED -> Episode.DownloadState.UNAVAILABLE
            PENDING, DOWNLOADING -> Episode.DownloadState.DOWNLOADING
            DOWNLOADED -> Episode.DownloadState.DOWNLOADED
            FAILED -> Episode.DownloadState.FAILED
            else -> Episode.DownloadState.UNKNOWN
        }
    }
}
