/*
 * Clears the stored download for each given episode id. For each id it removes the DownloadManager
 * entry, deletes the local sound file if present, and rewrites the episode's downloaded record
 * with no offline id and status 1. run logs the ids to Crashlytics first, loops over them, and
 * returns how many were processed.
 */
package se.sr.android.downloads

import android.app.DownloadManager
import android.content.Context
import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.Date

import se.sr.android.structure.SRApplication
import se.sr.android.structure.task.Task
import se.sr.core.Modules
import se.sr.core.Settings
import se.sr.repo.room.DatabaseModule

open class DeleteExpiredTask (
        private val episodeIds: List<Int>
) : Task<Int, Void>() {
    /**
     * Resolved once at construction, so the DatabaseModule must be registered before this task is
     * created.
     */
    private val downloadedEpisodesDao = Modules.require(DatabaseModule::class.java).database.downloadedEpisodesDao()

    companion object {
        private val TAG = "DeleteExpiredTask"
    }

    private fun deleteFile(id: Int) {
        val downloadedModel = downloadedEpisodesDao.getDownloadedEpisodeByEpisodeId(id)
        val downloadIdOptional = downloadedModel?.offlineId
        // Episodes with no record or no offline id are skipped without error, but run still counts
        // them.
        if (downloadIdOptional != null) {
            val downloadId = downloadIdOptional.toLong()
            val appContext = SRApplication.appContext
            val manager =
                    appContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            manager.remove(downloadId)
            // The file is looked up by the download id as a string, the same id just removed from
            // DownloadManager.
            val file = Settings.getSoundFile(appContext, downloadId.toString())
            if (file?.exists() == true) {
                file.delete()
            }
            // The record is kept but reset, so the episode stays in the table with a fresh update
            // time instead of being deleted.
            val updatedModel = downloadedModel.copy(
                offlineId = null,
                downloadedStatus = 1,
                lastUpdatedDate = Date()
            )
            downloadedEpisodesDao.addOrReplaceDownloadedEpisodeModel(updatedModel)
        }
    }

    override fun run(): Int {
        FirebaseCrashlytics.getInstance().log("Cleaning expired episodes[$episodeIds]")
        var deletedItems = 0
        try {
            for (itemId in episodeIds) {
                Log.d(TAG, "Cleaning sound for episode " + itemId)
                deleteFile(itemId)
            }
            // Set only after the whole loop finishes. If an exception hits the third of five ids,
            // the first two stay cleared but 0 is returned.
            deletedItems = episodeIds.size
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        return deletedItems
    }
}
