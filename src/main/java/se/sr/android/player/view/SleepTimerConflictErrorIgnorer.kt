package se.sr.android.player.view

import io.reactivex.rxjava3.functions.Consumer as g_2

/**
 * Swallows every throwable from the sleep timer conflict flow.
 */
object SleepTimerConflictErrorIgnorer : g_2<Throwable> {
    override fun accept(it: Throwable) {
        // Errors are ignored.
    }
}
