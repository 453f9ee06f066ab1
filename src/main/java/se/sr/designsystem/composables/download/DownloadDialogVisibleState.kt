/*
 * Describes which download dialog, if any, is showing; the three visible cases each carry the
 * Episode it acts on, and NotVisible carries nothing.
 */
package se.sr.designsystem.composables.download

import se.sr.domain.models.episode.Episode

sealed class DownloadDialogVisibleState {
    data class DeleteDownloadedVisible(val episode: Episode) : DownloadDialogVisibleState()
    data class SelectSoundfileVisible(val episode: Episode) : DownloadDialogVisibleState()
    data class WifiDownloadSettingsVisible(val episode: Episode) : DownloadDialogVisibleState()
    data object NotVisible : DownloadDialogVisibleState()
}
