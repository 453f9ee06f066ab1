/*
 * Deletes download records that have stayed in status 16 since before a point seven days earlier
 * than Clock.now(). Each record is deleted by its sound id, and its DownloadManager entry is
 * removed when it has an offline id. run returns how many records were handled. Any exception is
 * reported to Crashlytics and makes run return 0, but rows deleted before the failure stay
 * deleted.
 */
package se.sr.android.downloads

import android.app.DownloadManager
import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Calendar
import se.sr.android.structure.SRApplication
import se.sr.android.structure.task.Task
import se.sr.core.Modules
import se.sr.core.time.Clock
import se.sr.repo.room.DatabaseModule

/**
 * Removes downloads that have been stuck in status 16 for over a week.
 */
class RemoveStuckDownloadsTask : Task<Int, Void>() {

    companion object {
        private val TAG: String = RemoveStuckDownloadsTask::class.java.simpleName
    }

    override fun run(): Int {
        return try {
            // Create timestamp for 7 days ago
            val millisSinceDownload = Clock.now()
            val cal = Calendar.getInstance()
            cal.timeInMillis = millisSinceDownload
            // Calendar.add on DATE carries over month and year boundaries, so going back seven
            // days always lands exactly one week earlier.
            cal.add(Calendar.DATE, -7) // Remove one week
            val weekAgoMillis = cal.timeInMillis

            // If appContext is null, the safe call gives null and the cast throws. The catch below
            // then turns that into a result of 0.
            val downloadManager: DownloadManager = SRApplication.appContext ?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val modelLayer = Modules.require(DatabaseModule::class.java)
            val dao = modelLayer.database.downloadedEpisodesDao()
            var amount = 0
            for (model in dao.getDownloadedByStatusBefore(16, weekAgoMillis)) {
                // Delete downloads still stuck in this status since before the timestamp
                val offlineId = model.offlineId
                "Remove: stuck download - offlineId: $offlineId"
                // The database row goes first, so an exception from the download manager stops the
                // loop after that row is already gone.
                dao.deleteBySoundId(model.soundId)
                model.offlineId?.let {
                    downloadManager.remove(it)
                }
                // Records without an offline id are counted too.
                amount++
            }
            amount
        } catch (e : Exception ) {
            FirebaseCrashlytics.getInstance().recordException(e)
            0
        }
    }
}
