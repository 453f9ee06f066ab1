/*
 * Removes downloads whose episode is no longer available, as a coroutine background worker. The
 * run is skipped with a failure result while the download manager is busy. A first pass collects
 * the download ids of rows whose sound id matches the episode's current broadcast sound file and
 * whose availability end has passed. A second pass clears each id from scheduled work, the system
 * DownloadManager, the database and disk.
 */
package se.sr.repor2.download.soundfile.service.workers

import android.app.DownloadManager
import android.content.Context
import android.util.Log
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.firebase.crashlytics.FirebaseCrashlytics
import se.sr.repo.api.modules.TimeProvider
import se.sr.repo.room.AppDatabase
import se.sr.repor2.download.soundfile.service.SoundFileDownloadWorkManager
import se.sr.repor2.download.soundfile.util.DownloadManagerHelper
import se.sr.repor2.download.soundfile.util.SoundFileUtil

@HiltWorker
class RemoveExpiredDownloadsWorker(
  private val context: Context,
  params: WorkerParameters,
  @TimeProvider
  private val timeProvider: () -> Long,
  private val downloadManager: DownloadManager,
  private val appDatabase: AppDatabase,
  private val soundFileUtil: SoundFileUtil,
  private val soundFileDownloadWorkManager: SoundFileDownloadWorkManager,
  private val downloadManagerHelper: DownloadManagerHelper
) : CoroutineWorker(context, params) {

  companion object {
    private const val TAG = "RemoveExpiredDownloadsWorker"
    private const val WORKER_NAME = "remove_expired_downloads_worker"

    fun uniqueName() = WORKER_NAME
  }

  override suspend fun doWork(): Result {
    return try {

      if (downloadManagerHelper.isDownloadManagerDoingAnyWork()) {
        return Result.failure()
      }

      val listDownloadsIdExpired = arrayListOf<Long>()
      val dbDownloadedEpisodeModels = appDatabase.downloadedEpisodesDao().getDownloadedEpisodeCo()
      dbDownloadedEpisodeModels?.forEach { dbDownloadedEpisodeModel ->

        val episode = appDatabase.episodesDao().getEpisodeCo(dbDownloadedEpisodeModel.episodeId)

        if (episode != null) {
          // A missing broadcast sound file gives -1, so the row matches only if its soundId is
          // also -1.
          if (episode.broadcastSoundFile?.id ?: -1 == dbDownloadedEpisodeModel.soundId) {

            // A zero availableUntil is never treated as expired. For example, availableUntil 1000
            // with now 2000 counts as expired.
            if (episode.availableUntil != 0L && episode.availableUntil < timeProvider()) {
              dbDownloadedEpisodeModel.offlineId?.toLong()?.let { listDownloadsIdExpired.add(it) }
            }
          }
        }
      }

      // Pending work is cancelled first, so it cannot re-create the file or row that the next
      // steps delete.
      listDownloadsIdExpired.forEach { downloadId ->
        soundFileDownloadWorkManager.cancelDownloadSoundFile(downloadId)
        downloadManager.remove(downloadId)
        appDatabase.downloadedEpisodesDao().deleteCo(downloadId)
        soundFileUtil.deleteSoundFile(downloadId.toString())
      }

      Result.success()
    } catch (ex: Throwable) {
      // Any error aborts the remaining deletions, so earlier ids stay removed while later ones
      // stay untouched.
      val crashlytics = FirebaseCrashlytics.getInstance()
      crashlytics.recordException(ex)
      Log.e(TAG, "Issue remove expired downloads $ex")
      Result.failure()
    }
  }
}
