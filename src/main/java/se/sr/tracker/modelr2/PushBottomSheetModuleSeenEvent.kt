/*
 * Tracking event for the push-notification bottom sheet being shown; the Bundle carries the
 * caller's screen name and the chosen module's label.
 */
package se.sr.tracker.modelr2

import android.os.Bundle

class PushBottomSheetModuleSeenEvent(val screenName: String, val module: Module) : TrackingEvent {
    override val name: String = "modul_visas"

    enum class Module(val value: String) {
        PUSH_BOTTOM_SHEET("Aktivera notiser")
    }

    override fun asBundle(): Bundle = Bundle().apply {
        putFirebaseString("skarmnamn", screenName)
        putFirebaseString("modulnamn", module.value)
    }
}
