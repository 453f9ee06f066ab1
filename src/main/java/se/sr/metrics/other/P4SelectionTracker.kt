/*
 * Tracker that reports the selected P4 channel to analytics while started. Each id emitted by the
 * P4 stream from ChannelUtils is sent as a tracking custom dimension and as a Firebase user
 * parameter; stream errors go to Crashlytics, and stopTracker disposes the subscription.
 */
package se.sr.metrics.other

import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.reactivex.rxjava3.schedulers.Schedulers

import io.reactivex.rxjava3.disposables.Disposable

import se.sr.core.Messaging
import se.sr.core.messages.analytics.firebase.Analytics
import se.sr.core.messages.analytics.firebase.UserParameters
import se.sr.core.messages.analytics.ga.Tracking
import se.sr.repo.utils.ChannelUtils

class P4SelectionTracker : Tracker {
    /**
     * Holds the live subscription between startTracker and stopTracker.
     */
    private var disposable: Disposable? = null

    override fun startTracker() {
        // Emissions are delivered on the scheduler from Schedulers.io() before tracking runs.
        disposable = ChannelUtils.getSelectedP4Channel().subscribeOn(Schedulers.io()).subscribe({
            "Setting the selected P4 Channel to $it"
            trackSelectedP4Channel(it)
        }, { FirebaseCrashlytics.getInstance().recordException(it) })
    }

    override fun stopTracker() {
        disposable?.dispose()
    }

    /**
     * Example: 12 gives the dimension value "true - 12" and the parameter "12"; -1 gives "false"
     * and the no-selection text. Unlike the extra channel tracker, the sentinel here is -1.
     */
    private fun trackSelectedP4Channel(selectedChannel: Int) {
        // -1 means no P4 channel is selected
        val (usedId, usedIdValue) = if (selectedChannel != -1) {
            "true - $selectedChannel" to selectedChannel.toString()
        } else {
            "false" to VALUE_NO_SELECTED_CHANNEL
        }

        Messaging.send(Tracking.CustomDimension(34, usedId))

        Messaging.send(Analytics.SetUserParameter(UserParameters.SELECTED_P4_CHANNEL, usedIdValue))
    }

    companion object {
        private const val TAG = "P4SelectionTracker"

        private const val VALUE_NO_SELECTED_CHANNEL = "ingen vald"
    }
}
