/*
 * Manages episode sound file downloads by coordinating the Android DownloadManager, the Room
 * tables for episodes and downloaded episodes, a work manager that monitors each transfer, local
 * files and user notification events. Starting a download stores the episode, enqueues a
 * DownloadManager request and records the returned download id as the row's offlineId with a
 * Downloading status, then starts monitoring under that id. Cancel and delete paths use that
 * stored id to undo the same pieces: the DownloadManager entry, the monitoring work, the file and
 * the row. A cached Wi-Fi setting and a StateFlow mirror the stored network preference, and
 * saveOnlyDownloadByWifi keeps all three in step.
 */
package se.sr.repor2.download.soundfile.repository

import android.app.DownloadManager
import android.content.Context
import android.util.Log
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import se.sr.core.settings.SettingsRepository
import se.sr.domain.models.episode.DownloadState
import se.sr.domain.models.episode.Episode
import se.sr.domain.models.episode.broadcastSoundfileOrNull
import se.sr.domain.models.episode.podSoundfileOrNull
import se.sr.domain.repository.SoundFileDownloadRepository
import se.sr.repo.room.AppDatabase
import se.sr.repo.room.models.DbDownloadedEpisodeModel
import se.sr.repo.room.models.DbEpisode
import se.sr.repor2.download.soundfile.service.SoundFileDownloadWorkManager
import se.sr.repor2.download.soundfile.util.DownloadUserNotificationFlow
import se.sr.repor2.download.soundfile.util.DownloadUserNotificationPublisher
import se.sr.repor2.download.soundfile.util.SoundFileUtil
import se.sr.repor2.player.util.SoundQuality
import se.sr.repor2.player.util.asQualityUrl
import se.sr.repor2.room.mappers.asDbDownloadValue
import se.sr.repor2.room.mappers.asDbEpisode
import se.sr.repor2.room.mappers.asDownloadState

class SoundFileDownloadRepositoryImp constructor(
    private val downloadManager: DownloadManager,
    private val appDatabase: AppDatabase,
    private val userAgent: String,
    private val context: Context,
    private val settingsRepository: SettingsRepository,
    private val soundFileDownloadWorkManager: SoundFileDownloadWorkManager,
    private val soundFileUtil: SoundFileUtil,
    private val userNotificationPublisher: DownloadUserNotificationPublisher
) : SoundFileDownloadRepository {

    /**
     * Seeded from the stored "allowMobileNetwork" value (true when unset), the same key
     * saveOnlyDownloadByWifi writes.
     */
    private var onlyDownloadByWifi: Boolean = getAllowOnlyWifi()

    override fun getOnlyDownloadByWifi(): Boolean = onlyDownloadByWifi

    /**
     * Must stay declared after onlyDownloadByWifi, because property initializers run in order and
     * this one reads that field's value.
     */
    private val _followOnlyDownloadByWifi = MutableStateFlow(onlyDownloadByWifi)
    override fun getFollowOnlyDownloadByWifi(): StateFlow<Boolean> = _followOnlyDownloadByWifi.asStateFlow()

    companion object {
        private const val TAG = "SoundFileDownloadRepositoryImp"
    }

    override suspend  fun getDownloadedStatus(
        episodeId: Int,
        soundId: Int
    ) : DownloadState {
         // A missing row or a null status both yield None.
         return appDatabase.downloadedEpisodesDao().getDownloadedEpisodeCo(
             episodeId = episodeId,
             soundId = soundId
         )?.downloadedStatus?.asDownloadState() ?: DownloadState.None
    }

    override suspend fun getDownloadedStatus(
        episodeId: Int
    ) : DownloadState {
        // Several rows can exist for one episode, one per sound id.
        val dbEpisodes = appDatabase.downloadedEpisodesDao().getDownloadedEpisodeCo(
            episodeId = episodeId
        )
        // States are ranked Downloaded, then Downloading, then Failed, so the best state of any
        // row wins; for example, a Failed row plus a Downloading row yields Downloading, and rows
        // matching none of these yield None.
        if(dbEpisodes.isEmpty()) {
            return DownloadState.None
        } else if(dbEpisodes.any {
            it.downloadedStatus == DownloadState.Downloaded.asDbDownloadValue()
        }) {
            return DownloadState.Downloaded
        } else  if(dbEpisodes.any {
            it.downloadedStatus == DownloadState.Downloading.asDbDownloadValue()
        }) {
            return DownloadState.Downloading
        } else  if(dbEpisodes.any {
            it.downloadedStatus == DownloadState.Failed().asDbDownloadValue()
        }) {
            return DownloadState.Failed()
        } else {
            return DownloadState.None
        }
    }

    override suspend fun cancelDownloadedSoundFile(  episode: Episode, soundFile:Episode.SoundFile ) {
        // The Stopped event is published after the row and file are gone, and even when no row
        // existed.
        cancelAndRemoveDownloadSoundFile(episode, soundFile)
        notifyStopped( episodeId = episode.id, audioId = soundFile.audioId, episode.title)
    }

    override suspend fun deleteDownloadedSoundFile(episode: Episode) {
        // An episode may have both a broadcast and a pod file, and each one present is deleted
        // with its own None event.
        var deleted = false
        episode.broadcastSoundfileOrNull()?.let {
            deleted = true
            deleteDownloadedSoundFile( episode = episode, soundFile = it )
        }
        episode.podSoundfileOrNull()?.let {
            deleted = true
            deleteDownloadedSoundFile( episode = episode, soundFile = it )
        }

        if(deleted) {
            return
        }
        //We found no SoundFileType, so remove every stored download of this episode
        with(appDatabase.downloadedEpisodesDao()) {
            // Loads every stored download and filters in memory, then for each row with an
            // offlineId cancels monitoring, removes the DownloadManager entry, deletes the row by
            // that id and deletes the file named after that id; no notification is published here.
            getDownloadedEpisodeCo().filter { it.episodeId == episode.id }.forEach {
                it.offlineId?.toLong()?.let { downloadId ->
                    soundFileDownloadWorkManager.cancelDownloadSoundFile(downloadId )
                    downloadManager.remove(downloadId)
                    deleteCo( downloadId )
                    soundFileUtil.deleteSoundFile( downloadId.toString() )
                }
            }
        }
    }

    private suspend fun deleteDownloadedSoundFile( episode: Episode, soundFile:Episode.SoundFile ) {
        // The row must be read before it is deleted, which cancelAndRemoveDownloadSoundFile does
        // in that order.
        cancelAndRemoveDownloadSoundFile(episode, soundFile)
        notifyDeletedNoStatus( episodeId = episode.id, audioId = soundFile.audioId )
    }

    /**
     * Cancel and delete, ok if it is downloaded
     */
    private suspend fun cancelAndRemoveDownloadSoundFile(  episode: Episode, soundFile: Episode.SoundFile ) {
        with(appDatabase.downloadedEpisodesDao()) {
            // The offlineId holds the DownloadManager id from enqueue, and the stored file is
            // named after that same id.
            getDownloadedEpisodeCo(episodeId = episode.id, soundId = soundFile.audioId)?.let {
                it.offlineId?.toLong()?.let { downloadId ->
                    downloadManager.remove(downloadId)
                    soundFileDownloadWorkManager.cancelDownloadSoundFile( downloadId )
                    soundFileUtil.deleteSoundFile( it.offlineId.toString() )
                }
            }
            //This will delete it from db
            deleteCo( episodeId = episode.id, soundId = soundFile.audioId )
        }
    }

    /**
     * Falls back to true when the setting is missing.
     */
    private fun getAllowOnlyWifi(): Boolean =
        settingsRepository.getBoolean("setting_download", "allowMobileNetwork", true)

    /**
     * Falls back to 0 when unset; the value goes through SoundQuality.from for broadcast URLs and
     * is also stored in the download row.
     */
    private fun getDownloadQuality(): Int =
        settingsRepository.getInt(file = "download", key = "setting_sound_quality", default = 0)

    /**
     * Broadcast files map to the with-music preference and pod files to the without-music one.
     */
    private fun Episode.SoundFileType.DbAudioPreference() = when( this ) {
        Episode.SoundFileType.BROADCAST -> DbEpisode.DbAudioPreference.WITH_MUSIC
        Episode.SoundFileType.POD -> DbEpisode.DbAudioPreference.WITHOUT_MUSIC
    }

    /**
     * Only broadcast URLs are rewritten for the chosen quality; pod files always use their own
     * URL.
     */
    private fun Episode.SoundFile.downloadUrl() = when( type ) {
        Episode.SoundFileType.BROADCAST -> SoundQuality.from(getDownloadQuality()).asQualityUrl(url)
        Episode.SoundFileType.POD -> this.url
    }

    /**
     * Download the sound file of an episode unless it is already stored
     */
    override suspend fun downloadSoundFile(  episode: Episode, soundFile: Episode.SoundFile) {
        with(appDatabase.downloadedEpisodesDao() ) {

            // Any existing row blocks a new download, whatever its status, including Failed.
            getDownloadedEpisodeCo(episode.id, soundFile.audioId)?.let {
                Log.i(TAG, "File Already downloaded")
                return
            }

            // Initiate is published before the episode is stored or the request enqueued.
            notifyInitiate( episodeId = episode.id, audioId = soundFile.audioId, episode.title )

            with(appDatabase.episodesDao() ) {
                // The episode is stored with the preferred audio matching the file type being
                // downloaded.
                addEpisodesCo(
                    listOf(
                        episode.asDbEpisode().copy(
                            preferredAudio = soundFile.type.DbAudioPreference()
                        )
                    )
                )
            }

            val request = DownloadManager.Request( soundFile.downloadUrl() ).apply {
                // Reading the network type may clear the one-time mobile allowance as a side
                // effect.
                this.setAllowedNetworkTypes( getNetworkType() )
                this.setNotificationVisibility( DownloadManager.Request.VISIBILITY_VISIBLE )
                this.setDescription( episode.shortDescription )
                this.setTitle( episode.title )
                this.addRequestHeader( "user-agent", userAgent )
                // Saved under the app's external files directory in a "pods" folder.
                this.setDestinationInExternalFilesDir( context, "pods", SoundFileUtil.episodeAsDownloadedFileName( episode, soundFile ) )
            }

            val downloadId = downloadManager.enqueue( request )

            // Inserted only after enqueue, since the row needs the DownloadManager id; a missing
            // file size is stored as 0.
            insertAndUpdateCo(
                DbDownloadedEpisodeModel(
                    episodeId = episode.id,
                    soundId = soundFile.audioId,
                    offlineId = downloadId,
                    downloadedStatus = DownloadState.Downloading.asDbDownloadValue(),
                    fileSize = soundFile.fileSize?.toInt() ?: 0,
                    quality = getDownloadQuality(),
                    duration = soundFile.duration.inWholeMilliseconds
                )
            )

            // Monitoring is keyed by the same id that cancel and delete later pass to the work
            // manager.
            soundFileDownloadWorkManager.startMonitorDownload(
                downloadId = downloadId,
                notificationText = episode.title
            )
        }
    }

    /**
     * Publishes the None state, which the delete paths use to reset the episode's download status
     * for listeners.
     */
    private suspend fun notifyDeletedNoStatus(episodeId: Int, audioId: Int) {
        userNotificationPublisher.publish(
            DownloadUserNotificationFlow.DownloadUserNotificationState.None(
                episodeId = episodeId,
                audioId = audioId
            )
        )
    }

    private suspend fun notifyInitiate(episodeId: Int, audioId: Int, notificationText: String) {
        userNotificationPublisher.publish(
            DownloadUserNotificationFlow.DownloadUserNotificationState.Initiate(
                episodeId = episodeId,
                audioId = audioId,
                notificationText
            )
        )
    }

    private suspend fun notifyStopped(episodeId: Int, audioId: Int,  notificationText: String) {
        userNotificationPublisher.publish(
            DownloadUserNotificationFlow.DownloadUserNotificationState.Stopped(
                episodeId = episodeId,
                audioId = audioId,
                notificationText
            )
        )
    }

    /**
     * Reads settings directly, not the cached onlyDownloadByWifi field.
     */
    private fun getNetworkType(): Int {
        val allowMobileNetwork =
            settingsRepository.getBoolean("setting_download", "allowMobileNetwork", true)
        val mobileJustOnce =
            settingsRepository.getBoolean(
                file = "setting_download",
                key= "allowMobileNetworkJustOnce",
                default = false
            )

        // Only "allowMobileNetwork" true with no one-time flag gives Wi-Fi only; for example,
        // allow true and once true gives mobile or Wi-Fi and clears the flag, so the next call
        // gives Wi-Fi only, while allow false always gives mobile or Wi-Fi.
        val currentNetworkType = if (allowMobileNetwork && !mobileJustOnce) {
            DownloadManager.Request.NETWORK_WIFI
        } else {
            // The one-time allowance is used up by this request, so it is reset to false.
            if (mobileJustOnce) {
                settingsRepository.setBoolean(
                    "setting_download",
                    "allowMobileNetworkJustOnce",
                    false
                )
            }
            // Bit flags combined with or permit either network.
            DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI
        }

        return currentNetworkType
    }

    override fun saveOnlyDownloadByWifi(only: Boolean) {
        // Updates the cache, then the stored setting, then the flow, so collectors see a value
        // already persisted.
        onlyDownloadByWifi = only
        settingsRepository.setBoolean(
            "setting_download",
            "allowMobileNetwork",
            only
        )
        _followOnlyDownloadByWifi.value = onlyDownloadByWifi
    }
}
