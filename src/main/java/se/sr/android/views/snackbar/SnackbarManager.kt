/*
 * Keeps one Handler per activity, added and removed by activity lifecycle callbacks. Each Handler
 * makes sure that a VMA snackbar pushed aside by another snackbar comes back once that snackbar is
 * dismissed. Handler state is a flag for whether a VMA snackbar is on screen, plus the last VMA
 * snackbar shown. Callbacks attached in show update that state as snackbars appear and go away.
 */
package se.sr.android.views.snackbar

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.android.material.snackbar.Snackbar

object SnackbarManager : Application.ActivityLifecycleCallbacks {
    enum class SnackbarType { VMA, OTHER }

    class Handler {
        companion object {
            private const val TAG = "SnackbarManager.Handler"
        }

        private var isVMADisplayed = false
        private var vmaSnackbar: Snackbar? = null

        fun show(snackbar: Snackbar, type: SnackbarType = SnackbarType.OTHER) {
            Log.d(TAG, "show: $type")
            // When the new snackbar is dismissed, bring back the VMA snackbar it replaced.
            if (isVMADisplayed && type != SnackbarType.VMA) {
                snackbar.addCallback(object : Snackbar.Callback() {
                    override fun onDismissed(sb: Snackbar?, event: Int) {
                        // Removed first so that this restore runs only once, even if the same
                        // snackbar instance is shown again later.
                        sb?.removeCallback(this)
                        // Show the original VMA snackbar
                        vmaSnackbar?.let { show(it, SnackbarType.VMA) }
                    }
                })
            }

            // Set isVMADisplayed to false when it's dismissed. isVMADisplayed is used to decide
            // whether the VMA snackbar should be shown again after another snackbar is dismissed.
            if (type == SnackbarType.VMA) {
                snackbar.addCallback(object : Snackbar.Callback() {
                    override fun onDismissed(sb: Snackbar?, event: Int) {
                        isVMADisplayed = false
                        sb?.removeCallback(this)
                        // Showing another snackbar dismisses the current one with
                        // DISMISS_EVENT_CONSECUTIVE. In that case vmaSnackbar is kept, so the
                        // callback on the replacing snackbar can show it again. Any other
                        // dismissal, such as the user's action, forgets it.
                        if (event != DISMISS_EVENT_CONSECUTIVE) {
                            vmaSnackbar = null
                        }
                    }

                    override fun onShown(sb: Snackbar?) {
                        isVMADisplayed = true
                    }
                })
                vmaSnackbar = snackbar
            }
            snackbar.show()
        }
    }

    /**
     * Keyed by activity instance; an entry exists only between that activity's onActivityCreated
     * and onActivityDestroyed.
     */
    private val handlers = mutableMapOf<Context, Handler>()

    /**
     * Returns null for any other context, so callers' show calls do nothing.
     */
    fun get(context: Context) = handlers[context]

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        handlers[activity] = Handler()
    }

    override fun onActivityDestroyed(activity: Activity) {
        handlers.remove(activity)
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
}
