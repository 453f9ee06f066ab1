package se.sr.android.repository

import kotlinx.coroutines.flow.StateFlow

import se.sr.android.models.episode.DownloadState
import se.sr.domain.models.episode.Episode

/**
 * Results come back in DownloadState; the Wi-Fi-only choice is stored and can also be followed as
 * a stream.
 */
interface SoundFileDownloadRepository {

    /**
     * Set if only download by WIFI
     *
     * @param only True or false
     */
    fun saveOnlyDownloadByWifi(only: Boolean)

    /**
     * Get if only download by WIFI
     */
    fun getOnlyDownloadByWifi(): Boolean

    /**
     * Flowable to know when only download in WIFI has changed
     */
    fun getFollowOnlyDownloadByWifi(): StateFlow<Boolean>

    /**
     * Download a sound file
     *
     * @param episode
     * @param soundFile
     */
    suspend fun downloadSoundFile(episode: Episode, soundFile: Episode.SoundFile)

    /**
     * Get downloaded status
     *
     * @param episodeId
     */
    suspend fun getDownloadedStatus(episodeId: Int): DownloadState

    /**
     * Get downloaded status
     *
     * @param episodeId
     * @param soundId
     */
    suspend fun getDownloadedStatus(episodeId: Int, soundId: Int): DownloadState

    /**
     * Delete a downloaded sound file
     *
     * @param episode
     */
    suspend fun deleteDownloadedSoundFile(episode: Episode)

    /**
     * Cancel downloading sound file
     *
     * @param episode
     * @param soundFile
     */
    suspend fun cancelDownloadedSoundFile(episode: Episode, soundFile: Episode.SoundFile)
}
