/*
 * Translates episode download state to and from the integer codes in DownloadStatus that the
 * database stores.
 */
package se.sr.repor2.room.mappers

import se.sr.domain.models.episode.DownloadState
import se.sr.repo.models.episodes.DownloadStatus

fun Int.asDownloadState(): DownloadState =
    when (this) {
        DownloadStatus.DOWNLOADED -> DownloadState.Downloaded
        DownloadStatus.DOWNLOADING -> DownloadState.Downloading
        // Any code other than the three known ones, including NONE, reads as None; Failed is
        // rebuilt with no arguments, so only the failed state itself survives storage.
        DownloadStatus.FAILED -> DownloadState.Failed()
        else -> DownloadState.None
    }

fun DownloadState.asDbDownloadValue(): Int =
    when (this) {
        is DownloadState.Downloaded -> DownloadStatus.DOWNLOADED
        is DownloadState.Downloading -> DownloadStatus.DOWNLOADING
        is DownloadState.Failed -> DownloadStatus.FAILED
        DownloadState.None -> DownloadStatus.NONE
    }
