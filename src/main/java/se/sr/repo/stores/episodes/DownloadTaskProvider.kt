/*
 * Contract for creating a DownloadTask for one episode sound at a given quality, with a Long
 * callback.
 */
package se.sr.repo.stores.episodes

import se.sr.repo.models.episodes.OnDemandEpisode
import se.sr.repo.tasks.DownloadTask

interface DownloadTaskProvider {
    fun getDownloadTask(
        episode: OnDemandEpisode,
        soundId: Int,
        quality: Int,
        listener: (Long) -> Unit
    ): DownloadTask
}
