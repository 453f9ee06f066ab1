/*
 * Receives Interval callbacks: onTick with the milliseconds left, then onFinish.
 */
package se.sr.android.utils

interface OnIntervalListener {
    fun onFinish()
    fun onTick(interval: Long)
}
