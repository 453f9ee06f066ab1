/*
 * Logs a throwable at error level with a fixed message under the player tag.
 */
package se.sr.android.player.view

import android.util.Log
import io.reactivex.rxjava3.functions.Consumer

internal object SeekErrorLogger : Consumer<Throwable> {
    override fun accept(value: Throwable) {
        Log.e(PlayerViewModel.TAG, "Failed to get live status", value)
    }
}
