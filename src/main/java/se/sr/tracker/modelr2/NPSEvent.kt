/*
 * Reports an NPS rating as the "nps" event.
 */
package se.sr.tracker.modelr2

import android.os.Bundle

/**
 * Description: Ta upp NPS-betyg
 */
class NPSEvent(private val npsVersion: Int, private val npsScore: Int) : TrackingEvent {

    override val name: String = "nps"

    override fun asBundle() = Bundle().apply {
        // Both numbers are sent as decimal strings, so version 2 and score 9 become "2" and "9".
        putFirebaseString("nps_version", npsVersion.toString())
        putFirebaseString("nps_betyg", npsScore.toString())
    }
}
