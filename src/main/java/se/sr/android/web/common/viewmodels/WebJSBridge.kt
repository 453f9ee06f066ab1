/*
 * Contract between web content and the app for a given alias. Call init with that alias first,
 * then collect the flows for menu, push dialog and fallback requests, and call the close methods
 * to clear them.
 */
package se.sr.android.web.common.viewmodels

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

abstract class WebJSBridge: ViewModel() {

    companion object {
        const val BRIDGE_IDENTIFIER = "JSBridge"
    }

    /**
     * A pair holds an Int id and the screen type. The flow is nullable, so it can also emit null.
     */
    abstract val openEpisodeMenuEvent: SharedFlow<Pair<Int, se.sr.tracker.model.EventParameters.ScreenName.Type>?>
    /**
     * Held as state, so collectors see the latest Int, or null when no dialog is open.
     */
    abstract val openPushDialogEvent: StateFlow<Int?>

    abstract val fallbackEvent: SharedFlow<String>

    abstract fun init(alias: String)

    abstract fun closeEpisodeActionMenu()
    abstract fun closePushDialog()
}
