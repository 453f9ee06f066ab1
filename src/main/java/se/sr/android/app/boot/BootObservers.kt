/*
 * Runs the startup cleanup tasks as one Completable on the IO scheduler, and fails at the first
 * task that throws.
 */
package se.sr.android.app.boot

import io.reactivex.rxjava3.schedulers.Schedulers

import android.content.Context

import io.reactivex.rxjava3.core.Completable

import kotlin.collections.listOf

class BootObservers(appContext: Context) {

    private val cleaners = listOf(ClearAllCacheTask(appContext))

    val cleaner: Completable = Completable.create { emitter ->
        cleaners.forEach { task ->
            try {
                task.execute()
            } catch (e: Throwable) {
                // Reports the error and returns at once, so later tasks are skipped and onComplete
                // is never called.
                emitter.onError(e)
                return@create
            }
        }
        emitter.onComplete()
    }.subscribeOn(Schedulers.io())

}
