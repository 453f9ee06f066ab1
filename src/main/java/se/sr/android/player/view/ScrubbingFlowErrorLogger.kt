package se.sr.android.player.view

import android.util.Log

import io.reactivex.rxjava3.functions.Consumer as g_2

object ScrubbingFlowErrorLogger : g_2<Throwable> {
    /**
     * Logs scrubber failures with the stack trace without rethrowing them.
     */
    override fun accept(it: Throwable) {
        Log.e(PlayerViewModel.TAG, "Scrubber flow failure", it)
    }
}
