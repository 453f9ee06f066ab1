/*
 * Discards any throwable it receives, so such errors have no effect.
 */
package se.sr.android.player.view

import io.reactivex.rxjava3.functions.Consumer

object SleepTimerConflictErrorIgnorer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        // Errors are ignored.
    }
}
