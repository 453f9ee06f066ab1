/*
 * Defines the closed set of results a download dialog can report, so a `when` over it can cover
 * every case.
 */
package se.sr.designsystem.composables.download

import se.sr.domain.models.episode.Episode

sealed class DownloadDialogAction {

    data object Abort : DownloadDialogAction()
    /**
     * Every case except Abort carries the episode it concerns.
     */
    data class Delete(val episode: Episode) : DownloadDialogAction()
    /**
     * Only Download also carries the chosen sound file.
     */
    data class Download(val episode: Episode, val soundfile: Episode.SoundFile) :
        DownloadDialogAction()


    data class DownloadWithoutWifiOnlyOnce(val episode: Episode) : DownloadDialogAction()
    data class DownloadWithoutWifiAlways(val episode: Episode) : DownloadDialogAction()
}
