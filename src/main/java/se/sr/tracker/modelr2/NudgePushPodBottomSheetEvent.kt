/*
 * Records the answer to the push-notification nudge bottom sheet as the "folj_nudge_pushnotis"
 * event, with the module label, a screen name given by the caller and the label of the chosen
 * button.
 */
package se.sr.tracker.modelr2

import android.os.Bundle

/**
 * Description: Tracking av BottomSheet BAS-värden
 */

data class NudgePushPodBottomSheetEvent(val module: Module, val screenName: String, val pushButton: Answer) : TrackingEvent {

    override val name: String = "folj_nudge_pushnotis"

    enum class Module(val value: String) {
        PUSH_POD_BOTTOM_SHEET("Aktivera notiser")
    }

    enum class Answer(val value: String) {
        /**
         * ACCEPT has the same label as Module.PUSH_POD_BOTTOM_SHEET, so an accepted nudge sends
         * "Aktivera notiser" under both "modulnamn" and "push_btn".
         */
        ACCEPT("Aktivera notiser"),
        DENY("Nej tack")
    }

    override fun asBundle() = Bundle().apply {
        putFirebaseString("modulnamn", module.value)
        putFirebaseString("skarmnamn", screenName)
        putFirebaseString("push_btn", pushButton.value)
    }
}
