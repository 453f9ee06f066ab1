package se.sr.android.player.view

import io.reactivex.rxjava3.functions.Consumer

/**
 * Handle the error case when sharing a playlist item.
 */
internal object ShareErrorConsumer : Consumer<Throwable> {
    /**
     * Errors are dropped without logging, so share failures never reach the user.
     */
    override fun accept(value: Throwable) {
        // Sharing errors are ignored.
    }
}
