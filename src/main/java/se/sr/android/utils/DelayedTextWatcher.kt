package se.sr.android.utils

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import androidx.compose.runtime.internal.StabilityInferred

/**
 * TextWatcher that reports text changes through [DelayedTextWatcherCallbacks]
 * approx. 500ms after the user stops typing.
 *
 */
@StabilityInferred(parameters = 0)
class DelayedTextWatcher : TextWatcher {

    private val handler = Handler(Looper.getMainLooper())
    var callbacks : DelayedTextWatcherCallbacks? = null

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // do nothing
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // do nothing
    }

    override fun afterTextChanged(s: Editable) {
        // Each edit cancels the pending report, so only the last text within the delay is
        // delivered.
        handler.removeCallbacksAndMessages(null)
        val ret = s.toString()
        // Fires immediately on every edit, for example to show a pending state before the delayed
        // call.
        callbacks?.textChangeDelayStarted(ret)
        // Posted on the main looper, so textChanged runs on the UI thread with the text captured
        // at this edit.
        handler.postDelayed({ callbacks?.textChanged(ret)
                            }, DELAY)
    }

    interface DelayedTextWatcherCallbacks {
        fun textChangeDelayStarted(newText: String)
        fun textChanged(newText: String)
    }

    companion object {
        private const val DELAY: Long = 500 // milliseconds, time between last key stroke and callback
    }
}
