package se.sr.repor2.download.soundfile.service.workers

import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.Dispatchers

import android.app.DownloadManager
import android.content.Context
import android.database.SQLException
import android.util.Log

import androidx.annotation.VisibleForTesting
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import java.util.concurrent.CancellationException

import kotlinx.coroutines.TimeoutCancellationException

import se.sr.domain.models.episode.DownloadState
import se.sr.repo.room.AppDatabase
import se.sr.repor2.download.soundfile.util.DownloadUserNotificationFlow.DownloadUserNotificationState
import se.sr.repor2.download.soundfile.util.DownloadUserNotificationPublisher
import se.sr.repor2.download.soundfile.util.SoundFileUtil
import se.sr.repor2.room.mappers.asDbDownloadValue

/**
 * Purpose of this worker is to handle all the infrastructural tasks which are
 * needed to set the Database and file system in the right state after a download
 * is finished (either with success or failure state).
 *
 * In case of a unsuccessful or cancelled download, [rollBackDownload] will
 * clean up any partial downloads. In case of a successful download,
 * [finalizeDownload] will finalize it and set it to downloaded.
 */
@HiltWorker
class DownloadReceiverWorker @AssistedInject constructor(
    @Assisted
    private val context: Context,
    @Assisted
    params: WorkerParameters,
    private val soundFileUtil: SoundFileUtil,
    private val appDatabase: AppDatabase,
    private val downloadManager: DownloadManager,
    private val userNotificationPublisher: DownloadUserNotificationPublisher,
) : CoroutineWorker(context, params) {
    private var downloadId: Long = 0L

    /**
     * Both ids stay 0 when no downloaded-episode row matches the download id, and the
     * notifications then carry 0.
     */
    private var episodeId: Int = 0
    private var audioId: Int = 0
    /**
     * Must be set before any notify call, so rollBackDownload and finalizeDownload need validated
     * input first.
     */
    private lateinit var notificationText: String

    private fun initiateAndValidateInputData(): Boolean {
        // Input whose download id is stored as Int is rejected, so callers must put the id as
        // Long.
        if (inputData.hasKeyWithValueOfType(INPUT_PARAMETER_DOWNLOAD_ID, Int.javaClass)) {
            return false
        }

        // -1 marks a missing id, so a download id of -1 is rejected along with an absent key.
        downloadId = inputData.getLong(INPUT_PARAMETER_DOWNLOAD_ID, -1)
        if (downloadId == -1L) {
            return false
        }

        // The text given by the caller is only a fallback; a matching episode title replaces it in
        // doWork.
        notificationText = inputData.getString(INPUT_PARAMETER_NOTIFICATION_TEXT) ?: return false

        return true
    }

    override suspend fun doWork(): Result {
        if (!initiateAndValidateInputData()) {
            return Result.failure()
        }

        runCatching {
            withContext(Dispatchers.IO) {
                // Give up on the receiver work after a fixed deadline
                withTimeout(MAX_DOWNLOAD_JOB_DEADLINE_TIME) {
                    try {
                        val query = DownloadManager.Query().setFilterById(downloadId)

                        // Filter query so we can query the episode info connected to the
                        // downloadId
                        appDatabase.downloadedEpisodesDao().getDownloadedEpisodeCo(downloadId)?.let { dbDownloadedModel ->
                            episodeId = dbDownloadedModel.episodeId
                            audioId = dbDownloadedModel.soundId
                            // Only the title changes here; if no episode row exists, the caller's
                            // notification text is kept.
                            appDatabase.episodesDao().getEpisodeCo(dbDownloadedModel.episodeId)?.let {
                                notificationText = it.title
                            }
                        }

                        // Get a cursor for download data from Download Manager
                        val cursor = downloadManager.query(query)

                        // An empty cursor means DownloadManager has no row for this id, so nothing
                        // is changed and the work still succeeds.
                        if (cursor.moveToFirst()) {
                            // Get download status from the downloaded episode cursor and check what status it has
                            val status =
                                cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))

                            when (status) {
                                DownloadManager.STATUS_PAUSED, // this state is not handled
                                DownloadManager.STATUS_PENDING, // Should not be applicable since the download has finished
                                DownloadManager.STATUS_RUNNING, // Should not be applicable since the download has finished
                                -> {
                                    Log.d(
                                        TAG,
                                        "not handled status, id:$downloadId  status:$status"
                                    )
                                }

                                DownloadManager.STATUS_FAILED -> {
                                    val localUri =
                                        cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI))
                                    val reason =
                                        cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_REASON))
                                    Log.d(
                                        TAG,
                                        "id:$downloadId  STATUS_FAILED:$status, reason:$reason",
                                    )
                                    rollBackDownload(
                                        localUri ?: "", // localUri can be null at this state IRL. If something breaks, check here.
                                        reason.toString(),
                                        downloadId,
                                        downloadManager,
                                    )
                                }

                                DownloadManager.STATUS_SUCCESSFUL -> {
                                    val localUri =
                                        cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI))
                                    // When getShortFilename gives null, the branch below rolls
                                    // back instead of finalizing.
                                    val filename = soundFileUtil.getShortFilename(localUri ?: "")
                                    val fileSize =
                                        cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                                    Log.d(
                                        TAG,
                                        "id:$downloadId  STATUS_SUCCESSFUL:$status, filename:$localUri, size:$fileSize",
                                    )
                                    // The file is renamed to the download id, and the download is
                                    // finalized only if the rename succeeds; otherwise its file is
                                    // deleted by the rollback.
                                    if (filename != null && soundFileUtil.renameSoundFile(
                                            filename,
                                            downloadId.toString(),
                                        )
                                    ) {
                                        finalizeDownload(downloadId, fileSize)
                                    } else {
                                        rollBackDownload(
                                            localUri ?: "",
                                            "Success but could not process download",
                                            downloadId,
                                            downloadManager,
                                        )
                                    }
                                }
                            }
                        }
                        cursor.close()
                    } catch (se: SQLException) {
                        Log.e(TAG, "Couldn't update the database entry: $se")
                        FirebaseCrashlytics.getInstance().recordException(se)
                    } catch (se: IllegalStateException) {
                        Log.e(TAG, "Couldn't get column from cursor: $se")
                        FirebaseCrashlytics.getInstance().recordException(se)
                    }
                    // The block's value is never read.
                    true
                }
            }
        }.onFailure { t ->
            when (t) {
                is TimeoutCancellationException -> {
                    // This branch must come before the CancellationException one, because a
                    // timeout is itself a CancellationException.
                    Log.d(
                        TAG,
                        "Download cancelled on reaching time deadline(isStopped = $isStopped): $t ",
                    )
                    FirebaseCrashlytics.getInstance().recordException(t)
                }
                is CancellationException -> {
                    // A user cancel is expected, so it is logged but not sent to Crashlytics.
                    Log.w(TAG, "Download cancelled by user(isStopped = $isStopped): $t")
                }
                else -> {
                    val message = t.message
                    val cause = t.cause
                    Log.d(
                        TAG,
                        "Download got unexpected error: $message - $cause",
                    )
                    FirebaseCrashlytics.getInstance().recordException(t)
                }
            }
        }

        // Success is returned even after errors or a timeout, so WorkManager never retries this
        // receiver.
        return Result.success()
    }

    /**
     * Handle a failed download attempt or a canceled download.
     * - Try to cancel the download in [DownloadManager].
     * - Set [DownloadState.Failed] in local database for this episode, then delete the download row.
     * - Delete any downloaded files connected to this download.
     * - Notify the user that the download was stopped or failed.
     */
    @VisibleForTesting
    suspend fun rollBackDownload(
        fileUri: String,
        reason: String,
        downloadId: Long,
        downloadManager: DownloadManager,
    ) {
        Log.d(TAG, "Rollback download: $fileUri, $reason, $downloadId")
        FirebaseCrashlytics.getInstance().log("Rollback download: $fileUri, $reason, $downloadId")
        // Cancel the download in DownloadManager's database
        downloadManager.remove(downloadId)

        // The row is marked Failed before it is deleted below. If no row matches the id, only the
        // delete, file cleanup and notification run.
        appDatabase.downloadedEpisodesDao().getDownloadedModelByOfflineIdCo(downloadId)?.copy(
            downloadedStatus = DownloadState.Failed(reason).asDbDownloadValue(),
        )?.let {
            appDatabase.downloadedEpisodesDao().insertAndUpdateCo(it)
        }

        // Delete download row from database
        appDatabase.downloadedEpisodesDao().deleteCo(downloadId)
        // Delete any downloaded audio files related to the failed download
        soundFileUtil.getShortFilename(fileUri)?.let {
            // The file is located by its short name, taken from the DownloadManager URI.
            soundFileUtil.deleteSoundFile(it)
        }

        // isStopped is true when WorkManager stopped this worker, which shows as Stopped rather
        // than Failed.
        notifyNotFinalized(isStopped)
    }

    /**
     * When a succeeded download is finalized in the database, set state to
     * [DownloadState.Downloaded] and notify the user.
     */
    @VisibleForTesting
    suspend fun finalizeDownload(downloadId: Long, fileSize: Int) {
        val downloadedEpisodesDao = appDatabase.downloadedEpisodesDao()
        // If no row matches the id, nothing is written, but the success notification is still
        // published.
        downloadedEpisodesDao.getDownloadedModelByOfflineIdCo(downloadId)?.copy(
            downloadedStatus = DownloadState.Downloaded.asDbDownloadValue(),
            fileSize = fileSize,
        )?.let {
            appDatabase.downloadedEpisodesDao().insertAndUpdateCo(it)
        }
        notifySuccess()
    }

    private suspend fun notifyNotFinalized(isStopped: Boolean) {
        if (isStopped) {
            userNotificationPublisher.publish(
                DownloadUserNotificationState.Stopped(episodeId, audioId, notificationText),
            )
        } else {
            userNotificationPublisher.publish(
                DownloadUserNotificationState.Failed(episodeId, audioId, notificationText),
            )
        }
    }

    private suspend fun notifySuccess() {
        userNotificationPublisher.publish(
            DownloadUserNotificationState.Downloaded(episodeId, audioId, notificationText),
        )
    }

    companion object {
        private const val RECEIVER_WORKER_NAME = "sound_file_download_receiver"

        /**
         * 3 * 60 * 1000 = 180000 ms.
         */
        private const val MAX_DOWNLOAD_JOB_DEADLINE_TIME = 3 * 60 * 1_000L // 3 minutes

        private const val TAG = "DownloadReceiverWorker"

        const val INPUT_PARAMETER_DOWNLOAD_ID = "input_parameter_download_id"
        const val INPUT_PARAMETER_NOTIFICATION_TEXT = "input_parameter_notification_text"

        /**
         * For example, id 42 gives "sound_file_download_receiver-42", one unique work name per
         * download.
         */
        fun uniqueName(downloadId: Long) = "$RECEIVER_WORKER_NAME-$downloadId"
    }
}
