/*
 * Schedules a one-off cleanup of the episode table through WorkManager. maintainDatabase chooses a
 * startup delay from the build type and passes it to maintainDbEpisode. That method enqueues a
 * MaintainDbEpisodeTableWorker under the worker's own unique name. The manager holds no state of
 * its own.
 */
package se.sr.repor2.room.maintenance

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import se.sr.core.utils.IBuildConfigProvider
import se.sr.repor2.room.maintenance.workers.MaintainDbEpisodeTableWorker
import java.util.concurrent.TimeUnit

class DatabaseMaintenanceWorkManager(
    private val workManager: WorkManager,
    private val buildConfigProvider: IBuildConfigProvider
) {
    private fun maintainDbEpisode(startupDelay: Long) {
        // NOT_REQUIRED places no network condition on the run, so only the initial delay holds the
        // work back.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
            .build()
        val request = OneTimeWorkRequest.Builder(MaintainDbEpisodeTableWorker::class.java)
            .setConstraints(constraints)
            .setInitialDelay(startupDelay, TimeUnit.SECONDS)
            .build()
        // With KEEP, a pending or running request under the same unique name stays in place and
        // the new one is dropped, so repeated calls do not stack up cleanups.
        workManager.enqueueUniqueWork(
            MaintainDbEpisodeTableWorker.uniqueName(),
            ExistingWorkPolicy.KEEP,
            request
        )
    }

    /**
     * Play releases wait 10 × 4 = 40 seconds and other builds wait 1 × 4 = 4 seconds.
     */
    fun maintainDatabase() {
        // Delay in seconds: longer for play releases
        maintainDbEpisode((if (buildConfigProvider.isPlayRelease()) 10L else 1L) * 4)
    }
}
