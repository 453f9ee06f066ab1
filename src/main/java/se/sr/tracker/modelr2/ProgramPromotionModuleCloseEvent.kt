/*
 * Tracking event for closing the program promotion (takeover) module; asBundle reports the event
 * name, the module text and the program id as string parameters.
 */
package se.sr.tracker.modelr2

import android.os.Bundle

class ProgramPromotionModuleCloseEvent(
    val text: String,
    val programId: Int
) : TrackingEvent {
    override val name: String = "modul_stang"

    override fun asBundle(): Bundle = Bundle().apply {
        putFirebaseString("eventName", name)
        // Screen name and module name both take the single TAKEOVER value.
        putFirebaseString("skarmnamn", Module.TAKEOVER.value)
        putFirebaseString("modulnamn", Module.TAKEOVER.value)
        putFirebaseString("pufftext", text)
        // The numeric id is sent as text, e.g. 7 becomes "7".
        putFirebaseString("program_id", programId.toString())
    }

    enum class Module(val value: String) {
        TAKEOVER("takeover")
    }
}
