/*
 * Logs scrubbing stream errors under the view model's tag, with the throwable attached.
 */
package se.sr.android.player.view

import android.util.Log

import io.reactivex.rxjava3.functions.Consumer

object ScrubbingFlowErrorLogger : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        Log.e(PlayerViewModel.TAG, "Scrubber flow failure", it)
    }
}
