/*
 * Adapts an Android Context into the providers the episode store uses. One provider returns the
 * system DownloadManager, and the other builds a new DownloadTask for each episode.
 */
package se.sr.repo.stores.episodes

import android.app.DownloadManager
import android.content.Context

import se.sr.repo.models.episodes.OnDemandEpisode
import se.sr.repo.tasks.DownloadTask

fun Context.toDownloadManagerProvider(): DownloadManagerProvider = object : DownloadManagerProvider {
    override fun getDownloadManager(): DownloadManager {
        return getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }
}

fun Context.toDownloadTaskProvider(): DownloadTaskProvider = object : DownloadTaskProvider {
    override fun getDownloadTask(
            episode: OnDemandEpisode,
            soundId: Int,
            quality: Int,
            listener: (Long) -> Unit
    ): DownloadTask {
        // The Context itself is passed to every task, and the listener is handed on unchanged.
        return DownloadTask(episode, soundId, quality, this@toDownloadTaskProvider, listener)
    }
}
