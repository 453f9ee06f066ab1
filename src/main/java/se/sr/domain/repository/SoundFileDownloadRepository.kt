/*
 * Declares the contract for downloading, cancelling and deleting an episode's sound files and
 * reporting their download state, plus a Wi-Fi-only download setting that can be read once or
 * observed.
 */
package se.sr.domain.repository

import kotlinx.coroutines.flow.StateFlow
import se.sr.domain.models.episode.DownloadState
import se.sr.domain.models.episode.Episode

interface SoundFileDownloadRepository {
    suspend fun downloadSoundFile(episode: Episode, soundFile: Episode.SoundFile)
    suspend fun cancelDownloadedSoundFile(episode: Episode, soundFile: Episode.SoundFile)
    suspend fun getDownloadedStatus(episodeId: Int, soundId: Int): DownloadState
    /**
     * Overload that reports one DownloadState for a whole episode, with no sound id given.
     */
    suspend fun getDownloadedStatus(episodeId: Int): DownloadState
    suspend fun deleteDownloadedSoundFile(episode: Episode)
    fun saveOnlyDownloadByWifi(only: Boolean)
    fun getOnlyDownloadByWifi(): Boolean
    fun getFollowOnlyDownloadByWifi(): StateFlow<Boolean>
}
