/*
 * Queues per-download background work on WorkManager: a monitor worker that follows a running
 * download, and a receiver worker that finishes it. Each request carries the download id and
 * notification text as input data. Each is unique per download id, so the work for different
 * downloads runs separately. cancelDownloadSoundFile removes both kinds of work for one id.
 */
package se.sr.repor2.download.soundfile.service

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf

import se.sr.repor2.download.soundfile.service.workers.DownloadMonitorWorker
import se.sr.repor2.download.soundfile.service.workers.DownloadReceiverWorker

class SoundFileDownloadWorkManager(
    private val workManager: WorkManager
) {

    /**
     * Runs only while a network connection is available; WorkManager holds the request until that
     * constraint is met.
     */
    fun startMonitorDownload(downloadId: Long, notificationText: String) {
        val constraints: Constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val request: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(DownloadMonitorWorker::class.java)
                .setConstraints(constraints)
                .setInputData(
                    workDataOf(
                        "input_parameter_download_id" to downloadId,
                        "input_parameter_notification_text" to notificationText
                    )
                )
                .build()
        // The name includes the download id, so each download gets its own monitor. A second call
        // for the same id while one is pending or running is ignored.
        workManager.enqueueUniqueWork(
            DownloadMonitorWorker.uniqueName(downloadId),
            ExistingWorkPolicy.KEEP,
            request
        )
    }

    /**
     * This method is built like startMonitorDownload, but it queues DownloadReceiverWorker under
     * its own unique name per id. The two kinds of work can therefore exist side by side for one
     * download.
     */
    fun finalizeDownload(downloadId: Long, notificationText: String) {
        val constraints: Constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val request: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(DownloadReceiverWorker::class.java)
                .setConstraints(constraints)
                .setInputData(
                    workDataOf(
                        "input_parameter_download_id" to downloadId,
                        "input_parameter_notification_text" to notificationText
                    )
                )
                .build()
        workManager.enqueueUniqueWork(
            DownloadReceiverWorker.uniqueName(downloadId),
            ExistingWorkPolicy.KEEP,
            request
        )
    }

    /**
     * Both unique names are cancelled, whichever stage the download has reached. Cancelling a name
     * with no work queued under it has no effect.
     */
    fun cancelDownloadSoundFile(downloadId: Long) {
        workManager.cancelUniqueWork(DownloadMonitorWorker.uniqueName(downloadId))
        workManager.cancelUniqueWork(DownloadReceiverWorker.uniqueName(downloadId))
    }
}
