/*
 * Carries download notification states from publishers to collectors through one in-memory
 * SharedFlow, exposing the mutable flow only inside the class. Each state names its episode and
 * audio; all but None carry a text, and Downloading also carries progress.
 */
package se.sr.repor2.download.soundfile.util

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class DownloadUserNotificationFlow : DownloadUserNotificationPublisher, DownloadUserNotificationConsumer {

    /**
     * With no replay or buffer, emit suspends until every active collector takes the state, and a
     * state published while nobody collects is lost.
     */
    private val _onDownloadProgress = MutableSharedFlow<DownloadUserNotificationState>()
    override val onDownloadProgress: SharedFlow<DownloadUserNotificationState> = _onDownloadProgress.asSharedFlow()

    override suspend fun publish(state: DownloadUserNotificationState) {
        _onDownloadProgress.emit(state)
    }

    /**
     * The ids are open so that each data class subclass overrides them, which puts them in equals
     * and copy.
     */
    sealed class DownloadUserNotificationState(
        open val episodeId: Int,
        open val audioId: Int,
    ) {
        data class None(override val episodeId: Int, override val audioId: Int) : DownloadUserNotificationState(episodeId, audioId)
        data class Initiate(override val episodeId: Int, override val audioId: Int, val text: String) : DownloadUserNotificationState(episodeId, audioId)
        data class Downloading(override val episodeId: Int, override val audioId: Int, val text: String, val progress: Int) : DownloadUserNotificationState(episodeId, audioId)
        data class Stopped(override val episodeId: Int, override val audioId: Int, val text: String) : DownloadUserNotificationState(episodeId, audioId)
        data class Downloaded(override val episodeId: Int, override val audioId: Int, val text: String) : DownloadUserNotificationState(episodeId, audioId)
        data class Failed(override val episodeId: Int, override val audioId: Int, val text: String) : DownloadUserNotificationState(episodeId, audioId)
    }
}
