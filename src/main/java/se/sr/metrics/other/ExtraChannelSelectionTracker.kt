/*
 * Tracker that reports the user's selected extra channel to analytics while started. startTracker
 * subscribes to the selection stream from ChannelUtils and forwards each emitted id to both a
 * tracking custom dimension and a Firebase user parameter, recording stream errors in Crashlytics;
 * stopTracker disposes that subscription.
 */
package se.sr.metrics.other

import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.reactivex.rxjava3.disposables.Disposable

import se.sr.core.Messaging
import se.sr.core.messages.analytics.firebase.Analytics
import se.sr.core.messages.analytics.firebase.UserParameters
import se.sr.core.messages.analytics.ga.Tracking
import se.sr.repo.utils.ChannelUtils

class ExtraChannelSelectionTracker : Tracker {
    /**
     * Holds the live subscription between startTracker and stopTracker.
     */
    private var disposable: Disposable? = null

    override fun startTracker() {
        disposable = ChannelUtils.getSelectedExtraChannel().subscribe({
            "Setting the selected extra channel to $it"
            trackSelectedP4Channel(it)
        }, { FirebaseCrashlytics.getInstance().recordException(it) })
    }

    override fun stopTracker() {
        disposable?.dispose()
    }

    /**
     * Example: 5 gives the dimension value "true - 5" and the parameter "5"; -2 gives "false" and
     * the no-selection text.
     */
    private fun trackSelectedP4Channel(selectedChannel: Int) {
        // -2 means no extra channel is selected
        val (usedId, usedIdValue) = if (selectedChannel != -2) {
            "true - $selectedChannel" to selectedChannel.toString()
        } else {
            "false" to VALUE_NO_SELECTED_CHANNEL
        }

        Messaging.send(Tracking.CustomDimension(57, usedId))

        Messaging.send(Analytics.SetUserParameter(UserParameters.SELECTED_EXTRA_CHANNEL, usedIdValue))
    }

    companion object {
        private const val TAG = "P4SelectionTracker"

        private const val VALUE_NO_SELECTED_CHANNEL = "ingen vald"
    }
}
