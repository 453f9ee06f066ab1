/*
 * Shows an indefinite no-connection snackbar while the network monitor reports the device offline,
 * and dismisses it when connectivity returns. The snackbar is built on the first disconnect and
 * reused after that. It is shown through the SnackbarManager handler for the activity, so it takes
 * part in that handler's VMA snackbar bookkeeping. Network callbacks reach this object only
 * between onStart and onStop.
 */
package se.sr.android.views.snackbar

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import se.sr.android.R
import se.sr.android.structure.SRApplication
import se.sr.android.utils.extensions.setTheme
import se.sr.core.Modules
import se.sr.repo.utils.INetworkMonitor

class ConnectivitySnackbarManager(
    private val activity: Activity,
    private val parentView: View,
) : INetworkMonitor.ConnectivityChangedListener {

    private var networkSnackbar: Snackbar? = null

    private val networkMonitor by lazy { Modules.require<INetworkMonitor>() }

    override fun onNetworkConnected() {
        networkSnackbar?.let {
            if (it.isShownOrQueued) {
                it.dismiss()
            }
        }
    }

    override fun onNetworkDisconnected() {
        if (networkSnackbar == null) {
            val message = SRApplication.appContext.getString(R.string.warning_no_connection)

            // Built only on the first disconnect. setAction with an empty lambda still gives an OK
            // button, because tapping a Snackbar action dismisses the snackbar.
            networkSnackbar = Snackbar
                .make(parentView, message, Snackbar.LENGTH_INDEFINITE)
                .setTheme(parentView.context)
                .setAction(R.string.button_ok) {}
                .apply {
                    view.apply {
                        findViewById<TextView>(R.id.snackbar_text).run {
                            setTextAppearance(R.style.AM_28)
                            setTextColor(context.getColor(R.color.foreground_primary))
                            maxLines = 7
                        }
                    }
                }
        }

        networkSnackbar?.let {
            // Skipped when the snackbar is already showing or queued, so repeated disconnect
            // events don't show it twice. Nothing is shown if no handler is registered for the
            // activity.
            if (!it.isShownOrQueued) SnackbarManager.get(activity)?.show(it, SnackbarManager.SnackbarType.OTHER)
        }
    }

    fun onStart() {
        networkMonitor.addListener(this)
    }

    fun onStop() {
        networkMonitor.removeListener(this)
    }
}
