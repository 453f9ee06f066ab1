/*
 * Bridge that does nothing, used in place of the real one. Its flows start empty or null and never
 * emit, and init and the close methods are empty.
 */
package se.sr.android.web.common.viewmodels

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow

class WebJSBridgeFake: WebJSBridge() {
    override val openPushDialogEvent = MutableStateFlow<Int?>(null)
    /**
     * Typed as read-only, so nothing outside this class can emit on it.
     */
    override val openEpisodeMenuEvent: SharedFlow<Pair<Int, se.sr.tracker.model.EventParameters.ScreenName.Type>?> = MutableSharedFlow()
    override val fallbackEvent = MutableSharedFlow<String>()
    override fun init(alias: String) {}
    override fun closeEpisodeActionMenu() {}
    override fun closePushDialog() {}

}
