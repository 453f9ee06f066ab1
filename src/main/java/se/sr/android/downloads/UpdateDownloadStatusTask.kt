/*
 * Brings one DownloadManager download, found by offlineId, into line with its stored download
 * record, off the main thread. doInBackground reads the manager's status, local URI and total
 * size. It renames the file to the offlineId inside its own directory and removes the manager
 * entry. It then writes status 32 or 64 and the size to the record. Last, it packs the ids, the
 * status, the migration flag and the episode with metadata into a Bundle. onPostExecute sends that
 * Bundle as Download.Completed and, unless the record was migrating, posts a notification for the
 * episode.
 */
package se.sr.android.downloads

import android.app.DownloadManager
import android.content.Context
import android.database.SQLException
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import java.net.URI
import se.sr.android.notifications.NotificationHelper
import se.sr.android.structure.SRApplication
import se.sr.core.Messaging
import se.sr.core.Modules
import se.sr.core.messages.Download
import se.sr.repo.models.episodes.Episode
import se.sr.repo.models.episodes.OnDemandEpisode
import se.sr.repo.room.DatabaseModule
import se.sr.repo.room.dao.DownloadedEpisodesDao
import se.sr.repo.room.dao.EpisodesDao
import se.sr.repo.stores.metadata.IMetaDataStore

class UpdateDownloadStatusTask(private val offlineId: Long) : AsyncTask<Void?, Void?, Bundle>() {

    /**
     * Starts as 64 and only becomes 32 when the download manager reports success or an
     * already-existing file, or a migrating download's file exists; every other outcome keeps 64.
     */
    private var downloadStatus = 64
    /**
     * Resolved on first use, which happens only when the episode row exists.
     */
    private val metaDataStore : IMetaDataStore by lazy {
        Modules.require(IMetaDataStore::class.java)
    }

    private var episodesDao : EpisodesDao
    private val downloadedEpisodesDao : DownloadedEpisodesDao

    /**
     * Both DAOs are looked up while the task is being built, on the calling thread, not in
     * doInBackground.
     */
    init {
        val modelLayer = Modules.require(DatabaseModule::class.java)
        episodesDao = modelLayer.database.episodesDao()
        downloadedEpisodesDao = modelLayer.database.downloadedEpisodesDao()
    }

    override fun doInBackground(vararg params: Void?): Bundle {
        val result = Bundle()
        var fileUri: String? = null
        var fileSize = -1
        try {
            val downloadManager =
                SRApplication.appContext?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val query = DownloadManager.Query().setFilterById(offlineId)
            val cursor = downloadManager.query(query)
            // When the id is unknown, the cursor is empty and isAfterLast is true. All reads are
            // then skipped: the status stays 64, the URI stays null and the size stays -1.
            cursor.moveToFirst()
            if (!cursor.isAfterLast) {
                // This local hides the field of the same name, so the field is set only through
                // this.downloadStatus.
                val downloadStatus: Int = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                fileUri = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI))

                if (downloadStatus == DownloadManager.STATUS_SUCCESSFUL) {
                    this.downloadStatus = 32
                }

                val fileSizeIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)
                // getColumnIndexOrThrow throws rather than returning -1, so the size is always read
                // and the already-exists check runs separately.
                if (fileSizeIndex > -1){
                    fileSize = cursor.getInt(fileSizeIndex)
                }
                if(downloadStatus == DownloadManager.STATUS_FAILED && cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_REASON)) == DownloadManager.ERROR_FILE_ALREADY_EXISTS) {
                    this.downloadStatus = 32
                }
            }
            cursor.close()

            if (fileUri != null) {
                val file = File(URI.create(fileUri))
                val fileInDirectory =
                    File(file.parentFile, offlineId.toString())
                // The rename must come before remove, because DownloadManager.remove also deletes
                // the downloaded file at its recorded path. Example: /dir/show.mp3 with offlineId
                // 42 becomes /dir/42.
                if (file.renameTo(fileInDirectory)) {
                    val removeCount = downloadManager.remove(offlineId)
                    "Renamed file, now delete it from the download manager, removed: $removeCount"
                } else if (fileInDirectory.exists() && fileInDirectory.delete()){
                    if (file.renameTo(fileInDirectory)){
                        val removeCount = downloadManager.remove(offlineId)
                        "Renamed file, now delete it from the download manager, removed: $removeCount"
                    } else {
                        val msg = "Could not rename file, the file already exists"
                        Log.e(TAG, msg)
                        FirebaseCrashlytics.getInstance().recordException(Error("UpdateDownloadStatusTask, failed to rename after tried to delete existing"))
                    }
                } else {
                    val msg = "Could not rename file"
                    Log.e(TAG, msg)
                    FirebaseCrashlytics.getInstance().recordException(Error("UpdateDownloadStatusTask, failed to rename"))
                }
            }
            // The record is looked up even when the manager had no row. In that case it is saved
            // with status 64 and size -1.
            val downloadedModel = downloadedEpisodesDao.getDownloadedModelByOfflineId(offlineId)
            if (downloadedModel != null) {

                // Status 4 marks a migrating record. It is read before the copy below overwrites
                // the status.
                val wasMigrating = downloadedModel.downloadedStatus == 4

                // A migrating download whose file exists is stored as successful.
                if (downloadStatus == 64 && wasMigrating && fileUri != null && File(fileUri).exists()){
                    this.downloadStatus = 32
                }

                // copy keeps all other fields and replaces only status and size, so an earlier
                // size is overwritten even by -1.
                val downloadedEpisodeModel =
                    downloadedModel.copy(
                        downloadedStatus = downloadStatus,
                        downloadFileSize = fileSize
                    )

                downloadedEpisodesDao.addOrReplaceDownloadedEpisodeModel(downloadedEpisodeModel)

                // onPostExecute reads the migration flag and the episode back from these keys. The
                // rest go out with Download.Completed.
                result.putLong("se.sr.play.extra.OFFLINE_ID", offlineId)
                result.putInt("se.sr.play.extra.EPISODE_ID", downloadedModel.episodeId)
                result.putInt("se.sr.play.extra.SOUND_ID", downloadedModel.soundId)
                result.putInt("se.sr.play.extra.DOWNLOAD_STATUS", downloadStatus)
                result.putBoolean("se.sr.play.extra.DOWNLOAD_WAS_MIGRATING", wasMigrating)

                // If the episode row is missing, no episode is added, so no notification follows.
                episodesDao.getEpisodeById(downloadedModel.episodeId)?.let {
                    result.putParcelable(Episode.TAG, metaDataStore.applyMetaDataToEpisode(OnDemandEpisode(it)))
                }
            } else {
                // The Bundle stays empty here. Listeners get it as it is, and wasMigrating reads
                // as false.
                Log.e(TAG, "We got a missing data error, maybe because user stopped downloading process")
            }

        } catch (e: SQLException) {
            Log.e(TAG, "Couldn't update the database entry", e)
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (e : IllegalStateException) {
            Log.e(TAG, "Couldn't update the database entry due to IllegalStateException", e)
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch ( e : NullPointerException ) {
            Log.e(TAG, "Couldn't update the database entry due to NPE", e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        // After one of the caught exceptions, whatever was added to the Bundle before the failure
        // is still returned.
        return result
    }

    /**
     * Runs on the main thread and always sends the message, even for an empty Bundle.
     */
    override fun onPostExecute(result: Bundle) {
        val wasMigrating = result.getBoolean("se.sr.play.extra.DOWNLOAD_WAS_MIGRATING", false)
        Messaging.send(Download.Completed(result))
        // Migrating downloads are announced only through the message and get no notification.
        if (!wasMigrating){
            val episode:OnDemandEpisode? = result.getParcelable(Episode.TAG)
            episode?.let {
                val notification = NotificationHelper.getDownloadsNotification(it)
                NotificationHelper.notify(it.id, notification)
            }
        }
    }

    companion object {
        private val TAG = UpdateDownloadStatusTask::class.java.name
    }
}
