/*
 * Download status for an episode: none, in progress, done, or failed with optional message and
 * error.
 */
package se.sr.android.models.episode

sealed class DownloadState {
    data object None : DownloadState()
    data object Downloading : DownloadState()
    data object Downloaded : DownloadState()
    data class Failed(
        val message: String = "",
        val error: Throwable? = null,
    ) : DownloadState()
}
