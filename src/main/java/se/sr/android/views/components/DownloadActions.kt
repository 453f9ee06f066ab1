/*
 * Callback that receives a request to download one sound file of an episode.
 */
package se.sr.android.views.components

import se.sr.repo.models.episodes.IEpisode
import se.sr.repo.models.episodes.ISoundFile

interface DownloadActions {
    fun onDownload(episode: IEpisode, sound: ISoundFile)
}
