/*
 * Deletes episode rows that nothing else refers to. The worker skips the pass while the download
 * manager is busy. Otherwise it keeps any episode with a download record, listening history or a
 * saved entry. Candidates are gathered in a first loop and deleted in a second. Any exception ends
 * the run as a failure after it is logged and reported to Crashlytics.
 */
package se.sr.repor2.room.maintenance.workers

import android.content.Context
import android.util.Log
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import se.sr.repo.room.AppDatabase
import se.sr.repor2.download.soundfile.util.DownloadManagerHelper

@HiltWorker
class MaintainDbEpisodeTableWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted params: WorkerParameters,
    private val appDatabase: AppDatabase,
    private val downloadManagerHelper: DownloadManagerHelper
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        try {
            // Result.failure() ends this work without a retry, so no cleanup happens until the
            // work is enqueued again.
            if (downloadManagerHelper.isDownloadManagerDoingAnyWork()) {
                return Result.failure()
            }
            val noDownloadElementInDbEpisode: MutableList<Int> = ArrayList()
            val dbEpisodesList = appDatabase.episodesDao().getEpisodeCo()
            // Collect episodes that are not downloaded, not in listening history and not saved
            for (dbEpisode in dbEpisodesList) {
                // Checks run in the order download, history, saved, and each later query runs only
                // when the earlier ones found nothing, so an episode with a download record costs
                // a single lookup.
                val dbDownloadElement = appDatabase.downloadedEpisodesDao().getDownloadedEpisodeByEpisodeIdCo(dbEpisode.episodeId)
                if (dbDownloadElement == null) {
                    val onDemandListeningRecord = appDatabase.onDemandListeningRecordDao().getOnDemandListeningHistoryByEpisodeIdCo(dbEpisode.episodeId)
                    // For example, an episode with no download and no saved entry but one history
                    // record is kept, because this list is not empty.
                    if (onDemandListeningRecord.isEmpty()) {
                        val savedEpisode = appDatabase.savedEpisodeDao().getSavedEpisodesCo(dbEpisode.episodeId)
                        if (savedEpisode == null) {
                            noDownloadElementInDbEpisode.add(dbEpisode.episodeId)
                        }
                    }
                }
            }
            // Deletion starts only after the scan finishes. Each id is deleted in its own call
            // with no transaction around the batch, so an exception midway leaves earlier
            // deletions in place and still reports failure.
            for (episodeId in noDownloadElementInDbEpisode) {
                Log.d(TAG, "Remove episodeId: $episodeId")
                appDatabase.episodesDao().deleteEpisodeByIdCo(episodeId)
            }
            return Result.success()
        } catch (e: Exception) {
            // Every exception reaches this point, including ones from DAO calls, and the run ends
            // as a failure after it is reported.
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e(TAG, "Issue maintain dbEpisode table $e")
            return Result.failure()
        }
    }

    companion object {
        private const val TAG = "MaintainDbEpisodeTableWorker"
        private const val WORKER_NAME = "maintain_db_episode_worker"

        /**
         * Used by DatabaseMaintenanceWorkManager as the unique work name that the KEEP policy
         * checks against.
         */
        fun uniqueName() = WORKER_NAME
    }
}
