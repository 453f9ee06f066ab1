/*
 * Wraps a downstream collector and drops download states for other episodes. EpisodeIdFilteredFlow
 * creates one for each collect call.
 */
package se.sr.android.views.components

import kotlinx.coroutines.flow.FlowCollector
import se.sr.repor2.download.soundfile.util.DownloadUserNotificationFlow

class EpisodeIdFilterCollector(
    private val collector: FlowCollector<DownloadUserNotificationFlow.DownloadUserNotificationState>,
    private val presenter: EpisodeExtraMenuPresenter
) : FlowCollector<DownloadUserNotificationFlow.DownloadUserNotificationState> {

    // Passes on only the states that belong to the presenter's episode.
    override suspend fun emit(value: DownloadUserNotificationFlow.DownloadUserNotificationState) {
        // The episode id is read on each emission, so a later change to presenter.episode changes
        // which states pass.
        if (value.episodeId == presenter.episode.id) {
            collector.emit(value)
        }
    }
}
