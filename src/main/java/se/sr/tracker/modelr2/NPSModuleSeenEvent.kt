/*
 * Reports that an NPS module was shown, as the "modul_visas" event, with an origin given by the
 * caller and the module label.
 */
package se.sr.tracker.modelr2

import android.os.Bundle

/**
 * Description: Ta upp när vi visar en NPS-modul
 */
class NPSModuleSeenEvent(val origin: String, val module: Module) : TrackingEvent {

    override val name: String = "modul_visas"

    enum class Module(val value: String) {
        /**
         * NPS is the only module, so "modulnamn" is always "nps".
         */
        NPS("nps")
    }

    override fun asBundle() = Bundle().apply {
        putFirebaseString("ursprung", origin)
        putFirebaseString("modulnamn", module.value)
    }
}
