/*
 * Watches one DownloadManager download for up to three minutes and publishes its percentage
 * progress as user notifications. doWork first reads the download id and the fallback notification
 * text from the input data into fields. It then runs the polling loop on the IO dispatcher under a
 * timeout. The loop looks up the stored episode to fill the episode, audio and title fields, then
 * queries the download every 200 ms. Every ending except invalid input becomes a successful
 * result.
 */
package se.sr.repor2.download.soundfile.service.workers

import android.app.DownloadManager
import android.content.Context
import android.util.Log

import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

import se.sr.repo.room.AppDatabase
import se.sr.repor2.download.soundfile.util.DownloadUserNotificationFlow
import se.sr.repor2.download.soundfile.util.DownloadUserNotificationPublisher

/**
 * Hilt supplies the DownloadManager, the publisher and the database, while WorkManager supplies
 * the context and parameters through assisted injection.
 */
@HiltWorker
class DownloadMonitorWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted params: WorkerParameters,
    private val downloadManager: DownloadManager,
    private val userNotificationPublisher: DownloadUserNotificationPublisher,
    private val appDatabase: AppDatabase
) : CoroutineWorker(context, params) {

    /**
     * Set from input data during validation, and the DownloadManager query filters on it.
     */
    private var downloadId: Long = 0

    /**
     * Both stay 0 unless the database holds a downloaded-episode row for the download id, and
     * every progress notification carries them as they are.
     */
    private var episodeId: Int = 0
    private var audioId: Int = 0
    /**
     * Assigned from input data during validation and possibly replaced by the episode title, so it
     * must be set before any notification is published.
     */
    private lateinit var notificationText: String


    /**
     * Must run before monitoring because it fills downloadId and notificationText. The id is read
     * as a Long with -1 meaning absent, so a missing id returns false, and a missing text also
     * returns false through the early return.
     */
    private fun initiateAndValidateInputData(): Boolean {
        return if (inputData.hasKeyWithValueOfType(INPUT_PARAMETER_DOWNLOAD_ID, Int.javaClass)) {
            false
        } else {
            downloadId = inputData.getLong(INPUT_PARAMETER_DOWNLOAD_ID, -1)
            if (downloadId == -1L) {
                false
            } else {
                notificationText = inputData.getString(INPUT_PARAMETER_NOTIFICATION_TEXT) ?: return false
                true
            }
        }
    }

    private suspend fun notifyDownloading(progress: Int) {
        userNotificationPublisher.publish(
            DownloadUserNotificationFlow.DownloadUserNotificationState.Downloading(
                episodeId = episodeId,
                audioId = audioId,
                text = notificationText,
                progress = progress
            )
        )
    }

    /**
     * Extension on the timeout scope so that cancel() here ends that scope. The loop returns true
     * only when WorkManager stops the worker; otherwise it ends by cancellation or timeout.
     */
    private suspend fun CoroutineScope.monitorCoroutineScope(): Boolean {
        var prevProgress = -1

        val query = DownloadManager.Query().apply { setFilterById(downloadId) }

        // Lookups run once, before polling, and if no row or episode is found the input
        // notification text remains.
        val downloadedEpisode = appDatabase.downloadedEpisodesDao().getDownloadedEpisodeCo(downloadId)
        if (downloadedEpisode != null) {
            episodeId = downloadedEpisode.episodeId
            audioId = downloadedEpisode.soundId
            val episode = appDatabase.episodesDao().getEpisodeCo(episodeId)
            if (episode != null) {
                notificationText = episode.title
            }
        }

        // Each pass opens a fresh cursor and closes it before the delay, so at most one cursor is
        // open at a time.
        while (true) {
            val cursor = downloadManager.query(query)
            if (cursor.moveToFirst()) {
                val statusColumn = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)
                val status = cursor.getInt(statusColumn)
                when (status) {
                    DownloadManager.STATUS_FAILED -> {
                        Log.d(TAG, "STATUS, id:$downloadId  STATUS_FAILED:$status")
                        // Cancelling the scope ends the monitoring on the next suspension
                        cancel("failed")
                    }
                    DownloadManager.STATUS_PENDING -> {
                        Log.d(TAG, "STATUS, id:$downloadId  STATUS_PENDING:$status")
                    }
                    DownloadManager.STATUS_RUNNING -> {
                        val sizeColumn = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)
                        val soFarColumn = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
                        val totalSize = cursor.getInt(sizeColumn)
                        val soFar = cursor.getInt(soFarColumn)
                        // Percentage is truncated, so 50 of 200 bytes gives 25 and 199 of 200
                        // gives 99, while an unknown total of 0 reports 0.
                        val progress = if (totalSize != 0) {
                            (soFar * 100.0 / totalSize).toInt()
                        } else 0

                        // Publishing only on change keeps the 200 ms polls from resending the same
                        // percentage.
                        if (progress != prevProgress) {
                            notifyDownloading(progress)
                            prevProgress = progress
                        }

                        Log.d(TAG, "STATUS, id:$downloadId  STATUS_RUNNING:$status size:$totalSize, so-far:$soFar :${(soFar * 100.0 / totalSize).toInt()}")
                    }
                    DownloadManager.STATUS_SUCCESSFUL -> {
                        Log.d(TAG, "STATUS, id:$downloadId  STATUS_SUCCESSFUL:$status")
                        // The CancellationException this raises at the delay reaches doWork's
                        // catch, which still returns success.
                        cancel("Finished")
                    }
                    DownloadManager.STATUS_PAUSED -> {
                        Log.d(TAG, "STATUS, id:$downloadId  STATUS_PAUSED:$status")
                    }
                    else -> Unit
                }
            }
            cursor.close()
            // This delay is also where a scope cancelled by the status branches throws.
            delay(200)
            if (isStopped) {
                return true
            }
        }
    }

    override suspend fun doWork(): Result {
        if (!initiateAndValidateInputData()) {
            return Result.failure()
        }

        try {
            // The timeout wraps the whole loop, so monitoring stops after three minutes even if
            // the download continues.
            withContext(Dispatchers.IO) {
                withTimeout(MAX_DOWNLOAD_JOB_DEADLINE_TIME) {
                    monitorCoroutineScope()
                }
            }
        } catch (error: Throwable) {
            // TimeoutCancellationException is a subtype of CancellationException, so its branch
            // must stay first or timeouts would be logged as user cancellations.
            when (error) {
                is TimeoutCancellationException -> {
                    Log.d(
                        TAG,
                        "Download cancelled on reaching time deadline(isStopped = $isStopped): $error "
                    )
                    FirebaseCrashlytics.getInstance().recordException(error)
                }
                is CancellationException -> {
                    Log.w(
                        TAG,
                        "Download cancelled by user(isStopped = $isStopped): $error"
                    )
                }
                is IllegalStateException -> {
                    Log.e(TAG, "Couldn't get column from cursor: $error")
                    FirebaseCrashlytics.getInstance().recordException(error)
                }
                else -> {
                    Log.d(TAG, "Download got unexpected error: ${error.message} - ${error.cause}")
                    FirebaseCrashlytics.getInstance().recordException(error)
                }
            }
        }

        // Reached after timeouts, failed downloads and errors alike.
        return Result.success()
    }

    companion object {
        private const val TAG = "DownloadMonitorWorker"

        private const val MONITOR_WORKER_NAME = "sound_file_download_monitor"

        /**
         * For download id 42 this gives "sound_file_download_monitor-42".
         */
        fun uniqueName(downloadId: Long) = "$MONITOR_WORKER_NAME-$downloadId"

        const val INPUT_PARAMETER_DOWNLOAD_ID = "input_parameter_download_id"
        const val INPUT_PARAMETER_NOTIFICATION_TEXT = "input_parameter_notification_text"

        /**
         * 3 × 60 × 1000 = 180000 ms.
         */
        private const val MAX_DOWNLOAD_JOB_DEADLINE_TIME = 3 * 60 * 1000L //3min
    }
}
