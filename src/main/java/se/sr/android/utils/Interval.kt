/*
 * A CountDownTimer that passes its ticks and finish to an optional OnIntervalListener. destroy
 * cancels the timer and drops the listener, so later callbacks do nothing. With destroyOnEnd set,
 * this happens automatically after onFinish.
 */
package se.sr.android.utils

import android.os.CountDownTimer
import android.util.Log
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class Interval(
    private var listener: OnIntervalListener?,
    millisInFuture: Long,
    countDownInterval: Long,
    private val destroyOnEnd: Boolean = false
) :
    CountDownTimer(millisInFuture, countDownInterval) {

    fun destroy() {
        this.cancel()
        listener = null
    }

    override fun onFinish() {
        Log.d(TAG, "On interval finished with listener: $listener")
        listener?.onFinish()
        // The listener is notified before it is dropped.
        if (destroyOnEnd)
            this.destroy()
    }

    override fun onTick(millisUntilFinished: Long) {
        listener?.onTick(millisUntilFinished)
    }

    companion object {
        private val TAG = Interval::class.java.name
    }

}
