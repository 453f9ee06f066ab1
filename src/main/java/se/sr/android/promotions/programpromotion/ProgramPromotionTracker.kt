/*
 * Wraps FirebaseTracker with one call per promotion event (click, close, seen), each sending the
 * matching event built from a text and a program id.
 */
package se.sr.android.promotions.programpromotion

import se.sr.tracker.firebase.FirebaseTracker
import se.sr.tracker.modelr2.ProgramPromotionModuleClickEvent
import se.sr.tracker.modelr2.ProgramPromotionModuleCloseEvent
import se.sr.tracker.modelr2.ProgramPromotionModuleSeenEvent

class ProgramPromotionTracker(
    private val firebaseTracker: FirebaseTracker
) {
    fun trackPromotionClicked(programId: Int, text: String) {
        // The event constructors take the text first and the program id second, the reverse of
        // these methods' parameters.
        firebaseTracker.send(ProgramPromotionModuleClickEvent(text, programId))
    }

    fun trackPromotionClosed(programId: Int, text: String) {
        firebaseTracker.send(ProgramPromotionModuleCloseEvent(text, programId))
    }

    fun trackPromotionSeen(programId: Int, text: String) {
        firebaseTracker.send(ProgramPromotionModuleSeenEvent(text, programId))
    }
}
