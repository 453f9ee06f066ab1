/*
 * Cleans up downloads that have stayed in the DOWNLOADING state for more than seven days. It runs
 * as a coroutine worker whose dependencies Hilt injects. doWork first asks DownloadManagerHelper
 * whether the system DownloadManager still has queued, running or paused downloads, and gives up
 * if so. Otherwise it computes a cutoff from the injected time source and loads matching entries
 * from the downloaded-episodes DAO. For each entry it removes the DownloadManager download, the
 * database row and the sound files.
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
import java.util.Date
import kotlin.time.Duration.Companion.days
import se.sr.repo.api.modules.TimeProvider
import se.sr.repo.models.episodes.DownloadStatus
import se.sr.repo.room.AppDatabase
import se.sr.repor2.download.soundfile.util.DownloadManagerHelper
import se.sr.repor2.download.soundfile.util.SoundFileUtil

@HiltWorker
class RemoveStuckDownloadsWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted params: WorkerParameters,
    @TimeProvider private val timeProvider: () -> Long,
    private val downloadManager: DownloadManager,
    private val appDatabase: AppDatabase,
    private val soundFileUtil: SoundFileUtil,
    private val downloadManagerHelper: DownloadManagerHelper,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        return try {
            // While any download is active, the worker touches nothing, so a slow download is
            // never mistaken for a stuck one; this return leaves doWork directly with a failure.
            if (downloadManagerHelper.isDownloadManagerDoingAnyWork()) {
                return Result.failure()
            }
            // Entries with status DOWNLOADING that are older than DAYS_EXPIRED days count as stuck
            val expirationDate = Date(timeProvider() - DAYS_EXPIRED.days.inWholeMilliseconds)
            // DOWNLOADING (16) is the same value as DownloadManager.STATUS_FAILED. With a time of
            // 1,000,000,000,000 ms the cutoff is 395,200,000,000 ms earlier, 7 days back.
            val staleDownloadedEntries =
                appDatabase.downloadedEpisodesDao()
                    .getDownloadedByStatusBeforeCo(DownloadStatus.DOWNLOADING, expirationDate.time)
            // A null list skips the loop and still ends in success.
            staleDownloadedEntries?.forEach { downloadedEntry ->
                val offlineId = downloadedEntry.offlineId
                // offlineId is the DownloadManager id, and its decimal string also names a sound
                // file. Entries without one skip these three steps.
                if (offlineId != null) {
                    downloadManager.remove(offlineId)
                    appDatabase.downloadedEpisodesDao().deleteCo(offlineId)
                    // If we have an entry in downloaded then the file should be also be deleted
                    soundFileUtil.deleteSoundFile(offlineId.toString())
                }
                // Runs for every entry, whether or not offlineId was null, and deletes the file
                // named from episodeId and soundId.
                soundFileUtil.deleteSoundFile(
                    SoundFileUtil.episodeAsDownloadedFileName(downloadedEntry.episodeId, downloadedEntry.soundId)
                )
            }
            Result.success()
        } catch (t: Throwable) {
            // An exception from the helper, the DAO, DownloadManager or a file deletion stops the
            // remaining entries and reports the run as a failure.
            FirebaseCrashlytics.getInstance().recordException(t)
            Log.e(TAG, "Issue remove stuck downloads $t")
            Result.failure()
        }
    }

    companion object {
        private const val TAG = "RemoveStuckDownloadsWorker"
        /**
         * 7 days is 604,800,000 ms, so a current time of 1,000,000,000,000 ms gives a cutoff of
         * 999,395,200,000 ms.
         */
        private const val DAYS_EXPIRED = 7

        private const val WORKER_NAME = "remove_stuck_downloads_worker"
        fun uniqueName(): String = WORKER_NAME
    }
}
