package se.sr.android.downloads

import se.sr.repo.models.episodes.Episode

/**
 * The states a download of an episode goes through, and the listener that is told of them.
 */
class DownloadController {

    enum class State {
        QUEUED,
        DOWNLOADING,
        DOWNLOADED,
        DELETED
    }

    interface DownloadControllerListener {
        /**
         * [progress] is a fraction from 0 to 1.
         */
        fun onDownloadProgressUpdate(episode: Episode, progress: Float)

        fun onDownloadStateUpdate(episode: Episode, state: State)
    }
}
