package se.sr.android.models.episode

import android.net.Uri

/**
 * Data class pairing an episode with its offline URL, if any
 */
data class OfflineEpisode(val episode: Episode, val offlineUrl: Uri?)
