/*
 * Reacts to download-completion broadcasts by starting a status update for the finished download
 * on a background thread pool. When accessibility services are on, it also shows a short toast
 * announcing completion.
 */
package se.sr.android.downloads

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.util.Log
import android.view.accessibility.AccessibilityManager
import android.widget.Toast

import se.sr.android.R

class DownloadCompleteReceiver : BroadcastReceiver() {
    companion object {
        private val TAG = DownloadCompleteReceiver::class.java.name
    }

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        Log.d(TAG, "Action: $action")
        val bundle = intent.extras
        // downloadId is null only when the intent carries no extras at all; in that case nothing
        // happens.
        val downloadId = bundle?.getLong(DownloadManager.EXTRA_DOWNLOAD_ID)

        if (downloadId != null) {
            // The thread pool executor keeps the status update off the main thread, which is where
            // onReceive runs.
            UpdateDownloadStatusTask(downloadId).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)

            val accessibilityManager: AccessibilityManager? =
                    context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

            val isAccessibilityEnabled: Boolean = accessibilityManager?.isEnabled ?: false
            // With accessibility off, no toast is shown for the finished download.
            if (isAccessibilityEnabled) {
                val message = context.getString(R.string.acc_download_completed)
                val toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
                toast.show()
            }

        }
    }
}
