package se.sr.repo.stores.episodes

import android.content.Context
import se.sr.repo.models.episodes.OnDemandEpisode
import se.sr.repo.tasks.DownloadTask

class DownloadTaskProviderImpl(private val context: Context) : DownloadTaskProvider {
    override fun getDownloadTask(
        episode: OnDemandEpisode,
        start: Int,
        end: Int,
        onProgress: (Long) -> Unit
    ): DownloadTask {
        // Each call builds a new task; start and end are passed through unchanged.
        return DownloadTask(episode, start, end, context, onProgress)
    }
}
