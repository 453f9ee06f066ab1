/*
 * Pairs an episode with its local file location, which may be absent.
 */
package se.sr.domain.models.episode

import android.net.Uri

data class OfflineEpisode(
    val episode: Episode,
    val offlineUrl: Uri?
)
