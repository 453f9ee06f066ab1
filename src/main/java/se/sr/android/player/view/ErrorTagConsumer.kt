package se.sr.android.player.view

import io.reactivex.rxjava3.functions.Consumer as g_2

/**
 * Swallows every throwable so the error never reaches the caller or the stream.
 */
object ErrorTagConsumer : g_2<Throwable> {
    override fun accept(it: Throwable) {
        // Errors are ignored.
    }
}
