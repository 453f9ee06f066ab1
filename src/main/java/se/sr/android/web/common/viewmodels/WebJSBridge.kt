package se.sr.android.web.common.viewmodels

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

abstract class WebJSBridge: ViewModel() {

    companion object {
        /**
         * Name under which the bridge is exposed to web content; changing it breaks every script
         * that calls it.
         */
        const val BRIDGE_IDENTIFIER = "JSBridge"
    }

    abstract val openEpisodeMenuEvent: SharedFlow<Unit>
    /**
     * A StateFlow keeps its last value, so null marks "no dialog requested" and closePushDialog is
     * expected to reset it.
     */
    abstract val openPushDialogEvent: StateFlow<Unit?>

    abstract val fallbackEvent: SharedFlow<Unit?>

    abstract fun init(alias: String)

    abstract fun closeEpisodeActionMenu()
    abstract fun closePushDialog()
}
