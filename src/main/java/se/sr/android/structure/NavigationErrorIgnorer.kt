package se.sr.android.structure

import reactive.Consumer

/**
 * Swallows navigation errors so they never reach the stream's error handling.
 */
object NavigationErrorIgnorer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        // Ignore
    }
}
