package se.sr.repo.stores.episodes

import android.content.Context
import se.sr.repo.models.episodes.OnDemandEpisode
import se.sr.repo.tasks.DownloadTask

class DownloadTaskProviderImpl(private val context: Context) : DownloadTaskProvider {
    override fun getDownloadTask(
        episode: OnDemandEpisode,
        soundId: Int,
        quality: Int,
        listener: (Long) -> Unit
    ): DownloadTask {
        // Each call builds a new task; soundId and quality are passed through unchanged.
        return DownloadTask(episode, soundId, quality, context, listener)
    }
}
