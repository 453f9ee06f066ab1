/*
 * Limits an upstream download-state flow to the presenter's episode by collecting upstream through
 * an EpisodeIdFilterCollector wrapped around each caller's collector. Each collect call starts its
 * own upstream collection.
 */
package se.sr.android.views.components

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.sr.repor2.download.soundfile.util.DownloadUserNotificationFlow

class EpisodeIdFilteredFlow(private val upstream: Flow<DownloadUserNotificationFlow.DownloadUserNotificationState>, private val presenter: EpisodeExtraMenuPresenter) : Flow<DownloadUserNotificationFlow.DownloadUserNotificationState> {
    override suspend fun collect(collector: FlowCollector<DownloadUserNotificationFlow.DownloadUserNotificationState>) {
        upstream.collect(EpisodeIdFilterCollector(collector, presenter))
    }
}
