package se.sr.domain.models.episode

/**
 * The download record of an episode: which of its sound files the download is of, and how far it
 * has come.
 */
data class OfflineEpisodeWorkData(
    val soundId: Int,
    val downloadState: Episode.DownloadState,
)
