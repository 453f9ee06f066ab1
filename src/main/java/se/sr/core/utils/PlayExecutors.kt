/*
 * Shares one single-thread executor for database work. It is exposed both through dbThread and as
 * the default DB_SCHEDULER, so tasks submitted either way run one at a time on that thread.
 */
package se.sr.core.utils

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object PlayExecutors {
    private val DB_EXECUTOR: ExecutorService = Executors.newSingleThreadExecutor()
    var DB_SCHEDULER: Scheduler = Schedulers.from(DB_EXECUTOR)

    fun dbThread(function: () -> Unit) {
        DB_EXECUTOR.execute(function)
    }
}
