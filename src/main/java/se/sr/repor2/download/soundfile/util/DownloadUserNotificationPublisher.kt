/*
 * Takes a download notification state to pass on; the call may suspend.
 */
package se.sr.repor2.download.soundfile.util

interface DownloadUserNotificationPublisher {
  suspend fun publish(state: DownloadUserNotificationFlow.DownloadUserNotificationState)
}
