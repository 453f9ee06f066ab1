/*
 * Reconciles downloaded sound files on disk with the downloaded-episode rows in the database, as a
 * coroutine background worker. It does nothing and reports failure while the download manager is
 * busy. Otherwise it first deletes files whose name is not numeric or has no matching row. It then
 * deletes rows older than seven days whose file is missing. Any throwable is recorded to
 * Crashlytics, logged, and turned into a failure result.
 */
package se.sr.repor2.download.soundfile.service.workers

import android.content.Context
import android.util.Log
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Date
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import se.sr.repo.api.modules.TimeProvider
import se.sr.repo.room.AppDatabase
import se.sr.repor2.download.soundfile.util.DownloadManagerHelper
import se.sr.repor2.download.soundfile.util.SoundFileUtil

@HiltWorker
class RemoveBrokenDownloadsWorker(
  private val context: Context,
  params: WorkerParameters,
  @TimeProvider
  private val timeProvider: () -> Long,
  private val appDatabase: AppDatabase,
  private val soundFileUtil: SoundFileUtil,
  private val downloadManagerHelper: DownloadManagerHelper
) : CoroutineWorker(context, params) {

  companion object {
    private const val TAG = "RemoveBrokenDownloadsWorker"
    private const val WORKER_NAME = "remove_broken_downloads_worker"
    private const val DAYS_EXPIRED = 7

    fun uniqueName() = WORKER_NAME
  }

  override suspend fun doWork(): Result {
    return try {

      // Stops before scanning, so files of downloads still being written are not taken for
      // orphans.
      if (downloadManagerHelper.isDownloadManagerDoingAnyWork()) {
        return Result.failure()
      }

      //delete fileName in dir that don't have downloadId on db
      soundFileUtil.getFilesInDirectory().forEach { fileName ->
        val shortFileName = soundFileUtil.getShortFilename(fileName)

        try {
          // File names are expected to be the numeric download id; a non-numeric name throws and
          // is handled by the catch below.
          val downloadId = shortFileName.toLong()
          val downloadedEpisode = appDatabase.downloadedEpisodesDao()
            .getDownloadedEpisodeCo(downloadId)

          if (downloadedEpisode == null) {
            soundFileUtil.deleteSoundFile(shortFileName)
          }

        } catch (e: NumberFormatException) {
          // File name is not a download id, e.g. left behind by a broken rename
          if (!downloadManagerHelper.isDownloadManagerDoingAnyWork()) {
            soundFileUtil.deleteSoundFile(shortFileName)
          }
        }
      }

      //delete downloadId in db that don't have fileName
      val dateExpired = Date(timeProvider() - DAYS_EXPIRED.toDuration(DurationUnit.DAYS).inWholeMilliseconds).time

      // The cutoff is now minus 7 days in milliseconds (604,800,000 ms earlier), so rows younger
      // than a week are kept even when their file is absent.
      val downloadedEpisodes = appDatabase.downloadedEpisodesDao().getDownloadedBeforeCo(dateExpired)
      downloadedEpisodes.forEach { downloadedEpisode ->
        val downloadId = downloadedEpisode.offlineId?.toLong()
        // Rows with a null offlineId are skipped.
        if (downloadId != null && soundFileUtil.fileExists(downloadId.toString()).not()){
          appDatabase.downloadedEpisodesDao().deleteCo(downloadId)
        }
      }

      Result.success()
    } catch (ex: Throwable) {
      // Catching Throwable turns every error, including the DAO calls', into a failure instead of
      // a crash.
      val crashlytics = FirebaseCrashlytics.getInstance()
      crashlytics.recordException(ex)
      Log.e(TAG, "Issue remove broken downloads $ex")
      Result.failure()
    }
  }
}
