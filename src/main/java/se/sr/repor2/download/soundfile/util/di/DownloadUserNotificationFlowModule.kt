/*
 * Hands out one DownloadUserNotificationFlow under its own type and under the consumer and
 * publisher interfaces. The consumer and publisher returned are the very object passed in, so
 * published states reach the consumer only when both receive the same flow.
 * provideDownloadUserNotificationFlow builds a new flow on each call.
 */
package se.sr.repor2.download.soundfile.util.di

import se.sr.repor2.download.soundfile.util.DownloadUserNotificationConsumer
import se.sr.repor2.download.soundfile.util.DownloadUserNotificationFlow
import se.sr.repor2.download.soundfile.util.DownloadUserNotificationPublisher

class DownloadUserNotificationFlowModule {

  fun provideDownloadUserNotificationConsumer(
    downloadUserNotificationFlow: DownloadUserNotificationFlow
  ): DownloadUserNotificationConsumer {
    return downloadUserNotificationFlow
  }

  fun provideDownloadUserNotificationFlow(): DownloadUserNotificationFlow {
    return DownloadUserNotificationFlow()
  }

  fun provideDownloadUserNotificationPublisher(
    downloadUserNotificationFlow: DownloadUserNotificationFlow
  ): DownloadUserNotificationPublisher {
    return downloadUserNotificationFlow
  }
}
