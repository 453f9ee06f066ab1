/*
 * Read-only side of the download notification stream, letting collectors receive states without
 * being able to emit them.
 */
package se.sr.repor2.download.soundfile.util

import kotlinx.coroutines.flow.SharedFlow

interface DownloadUserNotificationConsumer {
    val onDownloadProgress: SharedFlow<DownloadUserNotificationFlow.DownloadUserNotificationState>
}
