/*
 * Provides the single check the stuck-download cleanup runs before it removes anything.
 */
package se.sr.repor2.download.soundfile.util

import android.app.DownloadManager
import javax.inject.Inject

/**
 * Checks whether the download manager has any pending, running or paused downloads.
 */
class DownloadManagerHelper @Inject constructor(
    private val downloadManager: DownloadManager,
){

    fun isDownloadManagerDoingAnyWork() : Boolean {
        // The status constants are bit flags, so or-ing them makes one query match any of the
        // three states.
        val downloadManagerQuery = DownloadManager.Query().setFilterByStatus(
            DownloadManager.STATUS_RUNNING or
                    DownloadManager.STATUS_PAUSED or
                    DownloadManager.STATUS_PENDING
        )
        // moveToFirst is true only if at least one row matched; use closes the cursor afterwards.
        val isDoingWork =
            downloadManager.query(downloadManagerQuery).use { cursor ->
                cursor.moveToFirst()
            }
        return isDoingWork
    }

    companion object {
        private const val TAG = "DownloadManagerHelper"
    }
}
