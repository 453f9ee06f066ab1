/*
 * Swallows any throwable, so it can serve as an error handler that does nothing.
 */
package se.sr.android.player.view

import io.reactivex.rxjava3.functions.Consumer

object ErrorTagConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        // Errors are ignored.
    }
}
