/*
 * Asks GoogleApiAvailability whether Play services work on this device and folds its result code
 * into a PlayServicesAvailability: available only on success, recoverable when the error counts as
 * user-resolvable, with the raw code kept for callers.
 */
package se.sr.repor2.util

import android.content.Context

import com.google.android.gms.common.GoogleApiAvailability

/**
 * Tells whether Google Play services can be used on this device (push, cast).
 */
class PlayServicesHelper(private val context: Context) {

    data class PlayServicesAvailability(
        val available: Boolean,
        val recoverable: Boolean,
        val resultCode: Int
    )

    fun checkAvailability(): PlayServicesAvailability {
        val availability = GoogleApiAvailability.getInstance()
        val result = availability.isGooglePlayServicesAvailable(context)
        // 0: success, 9: service invalid
        return when {
            result == 0 -> PlayServicesAvailability(true, true, result)
            result == 9 -> PlayServicesAvailability(
                false,
                false,
                result
            )
            // Code 9 is handled before this check, so it is reported as not recoverable whatever
            // this check would say.
            availability.isUserResolvableError(result) -> PlayServicesAvailability(
                false,
                true,
                result
            )
            else -> PlayServicesAvailability(false, false, result)
        }
    }
}
