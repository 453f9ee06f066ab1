/*
 * Schedules three one-off cleanup workers that remove stuck, broken and expired downloads. Only
 * startAllWorkers is public, and it spaces the three start times apart. Each private helper builds
 * a request with no network requirement, so cleanup also runs offline. Each request is enqueued
 * under its worker's unique name with KEEP, so calling startAllWorkers again while a request is
 * still queued or running adds nothing new.
 */
package se.sr.repor2.download.soundfile.service

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import java.util.concurrent.TimeUnit

import se.sr.core.utils.IBuildConfigProvider
import se.sr.repor2.download.soundfile.service.workers.RemoveBrokenDownloadsWorker
import se.sr.repor2.download.soundfile.service.workers.RemoveExpiredDownloadsWorker
import se.sr.repor2.download.soundfile.service.workers.RemoveStuckDownloadsWorker

class DownloadCleanerWorkManager(
    private val workManager: WorkManager,
    private val buildConfigProvider: IBuildConfigProvider
) {

    /**
     * The three private helpers differ only in the worker class and unique name they use, so a
     * change to one helper usually needs the same change in the other two.
     */
    private fun removeBrokenDownloads(startupDelay: Long) {
        val constraints: Constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
            .build()

        val request: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(RemoveBrokenDownloadsWorker::class.java)
                .setConstraints(constraints)
                .setInitialDelay(startupDelay, TimeUnit.SECONDS)
                .build()
        // With KEEP, any earlier request under this unique name that has not finished wins, and
        // the new request, including its delay, is dropped.
        workManager.enqueueUniqueWork(
            RemoveBrokenDownloadsWorker.uniqueName(),
            ExistingWorkPolicy.KEEP,
            request
        )
    }

    private fun removeExpiredDownloads(startupDelay: Long) {
        val constraints: Constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
            .build()

        val request: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(RemoveExpiredDownloadsWorker::class.java)
                .setConstraints(constraints)
                .setInitialDelay(startupDelay, TimeUnit.SECONDS)
                .build()
        workManager.enqueueUniqueWork(
            RemoveExpiredDownloadsWorker.uniqueName(),
            ExistingWorkPolicy.KEEP,
            request
        )
    }

    private fun removeStuckDownloads(startupDelay: Long) {
        val constraints: Constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
            .build()

        val request: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(RemoveStuckDownloadsWorker::class.java)
                .setConstraints(constraints)
                .setInitialDelay(startupDelay, TimeUnit.SECONDS)
                .build()
        workManager.enqueueUniqueWork(
            RemoveStuckDownloadsWorker.uniqueName(),
            ExistingWorkPolicy.KEEP,
            request
        )
    }

    fun startAllWorkers() {
        // The delay is in seconds: 10 for a Play release build, otherwise 1.
        val startupDelay = if (buildConfigProvider.isPlayRelease()) 10L else 1L
        // The offsets put the workers in order: stuck first, then broken, then expired. With a
        // Play release this gives 10, 20 and 30 seconds; otherwise 1, 2 and 3 seconds.
        removeStuckDownloads(startupDelay)
        removeBrokenDownloads(startupDelay * 2)
        removeExpiredDownloads(startupDelay * 3)
    }
}
