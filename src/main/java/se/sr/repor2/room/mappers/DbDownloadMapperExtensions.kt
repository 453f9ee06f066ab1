package se.sr.repor2.room.mappers

import se.sr.domain.models.episode.DownloadState

/**
 * Stored codes are 16 downloading, 32 downloaded, 64 failed; any other value, including the 2
 * written for None, reads back as None.
 */
fun Int.asDownloadState(): DownloadState =
    when (this) {
        32 -> DownloadState.Downloaded
        16 -> DownloadState.Downloading
        // The failure reason is not stored, so a restored Failed is always a fresh default
        // instance.
        64 -> DownloadState.Failed()
        else -> DownloadState.None
    }

fun DownloadState.asDbDownloadValue(): Int =
    when (this) {
        is DownloadState.Downloaded -> 32
        is DownloadState.Downloading -> 16
        is DownloadState.Failed -> 64
        DownloadState.None -> 2
    }
