package se.sr.repor2.download.soundfile.service

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.sr.android.R

/**
 * Receives the system's DOWNLOAD_COMPLETE broadcast and hands the download over to the download
 * work manager, whose receiver worker checks the result and finalizes or rolls back the episode.
 */
@AndroidEntryPoint
class SoundFileDownloadReceiver : Hilt_SoundFileDownloadReceiver() {

    @Inject
    lateinit var soundFileDownloadWorkManager: SoundFileDownloadWorkManager

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action != DownloadManager.ACTION_DOWNLOAD_COMPLETE) return
        // The broadcast is sent for every finished download of the app; one without an id names
        // nothing to finalize.
        val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
        if (downloadId == -1L) return
        soundFileDownloadWorkManager.finalizeDownload(downloadId, getNotificationText(context, downloadId))
    }

    /**
     * The title the download was requested with (the episode's); the worker replaces it with the
     * stored episode's title when it finds one.
     */
    private fun getNotificationText(context: Context, downloadId: Long): String {
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager
        val title = downloadManager?.query(DownloadManager.Query().setFilterById(downloadId))?.use { cursor ->
            if (cursor.moveToFirst()) {
                cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TITLE))
            } else {
                null
            }
        }
        return title?.takeIf { it.isNotBlank() } ?: context.getString(R.string.acc_download_completed)
    }
}
