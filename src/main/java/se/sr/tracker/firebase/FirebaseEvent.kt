/*
 * Pairs an analytics event name with the Bundle of its parameters.
 */
package se.sr.tracker.firebase

import android.os.Bundle

data class FirebaseEvent(
    val name: String,
    val bundle: Bundle
)
