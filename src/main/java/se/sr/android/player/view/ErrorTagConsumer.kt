package se.sr.android.player.view

import g3.g_2

/**
 * Swallows every throwable so the error never reaches the caller or the stream.
 */
object ErrorTagConsumer : g_2<Throwable> {
    override fun accept(it: Throwable) {
        // Errors are ignored.
    }
}
