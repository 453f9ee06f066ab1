package se.sr.metrics.sifo

import android.content.Context
import android.util.Log

/**
 * Audience measurement (Sifo) of app starts: one measurement per process, for the page category
 * given by the caller. No measurement SDK is part of this build, so the measurement is logged and
 * goes no further.
 */
object Sifo {

    private const val TAG = "Sifo"

    private var sent = false

    fun hasSentSifo(): Boolean = sent

    /**
     * @param category the measured page category
     * @param isWebView whether the measured page is a web view rather than a native screen
     */
    fun prepareAndSend(context: Context, category: String, isWebView: Boolean) {
        if (sent) return
        sent = true
        Log.d(TAG, "Measured start of ${context.packageName}, category $category, web view $isWebView")
    }
}
