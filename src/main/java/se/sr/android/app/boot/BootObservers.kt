package se.sr.android.app.boot

import C3.a_2

import android.content.Context

import c3.b_2

import kotlin.collections.listOf

class BootObservers(appContext: Context) {

    private val cleaners = listOf(ClearAllCacheTask(appContext))

    /**
     * Tasks run in list order; the first throwing task ends the stream with that error and later
     * tasks are skipped.
     */
    val cleaner: b_2 = b_2.d { emitter ->
        cleaners.forEach { task ->
            try {
                task.execute()
            } catch (e: Throwable) {
                emitter.onError(e)
                // Returning here keeps onComplete from being signalled after onError.
                return@d
            }
        }
        emitter.onComplete()
    }.h(a_2.d())

}
