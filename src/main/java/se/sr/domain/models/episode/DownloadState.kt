/*
 * Download lifecycle of an episode; only Failed carries a message and optional cause.
 */
package se.sr.domain.models.episode

sealed class DownloadState {
    data class Failed(val message: String = "", val error: Throwable? = null) : DownloadState()
    data object Downloaded : DownloadState()
    data object Downloading : DownloadState()
    data object None : DownloadState()
}
