package se.sr.core.extensions

import android.util.Log

private const val DEFAULT_TAG = "SR"

/**
 * Logs the receiver as an error-level message.
 */
fun String.e(tag: String = DEFAULT_TAG) {
    Log.e(tag, this)
}

/**
 * The receiver is the tag; the message is built only when this is called.
 */
fun String.v(message: () -> String) {
    Log.v(this, message())
}

fun d(tag: String, message: () -> String) {
    Log.d(tag, message())
}

fun logDebug(message: () -> String) {
    Log.d(DEFAULT_TAG, message())
}
