package se.sr.android.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
object KeyboardHelper {



    /**
     * Hide the Soft Keyboard from the Activity.
     *
     * @param body runs when keyboard is hidden. or immediately if there was no keyboard present.
     */
    fun hideSoftKeyboard(activity: Activity, body: (()->Unit)? = null) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // with a callback, let the result receiver run it once the keyboard is hidden
        if (body != null) {
            val resultReceiver = KeyboardResultReceiver(Handler(Looper.getMainLooper()), body)
            // A false return means no hide request was made, so the receiver would never fire; the
            // callback runs immediately instead.
            if (!imm.hideSoftInputFromWindow(activity.window.decorView.windowToken,0, resultReceiver)) {
                body.invoke()
            }
        } else {
            imm.hideSoftInputFromWindow(activity.window.decorView.windowToken, 0)
        }
    }

    /**
     * Show the Soft Keyboard from the Activity.
     */
    fun showSoftKeyboard(activity: Activity, view: View) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @SuppressLint("ParcelCreator")
    private class KeyboardResultReceiver(handler: Handler, val callback: ()->Unit) : ResultReceiver(handler) {

        /**
         * Runs for every result code, whether or not the keyboard was actually shown.
         */
        override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
            callback()
        }

    }
}
