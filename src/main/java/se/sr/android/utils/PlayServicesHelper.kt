/*
 * Answers two device questions: whether Google Play services can be used, and whether the UI is in
 * car mode. checkAvailability asks GoogleApiAvailability for a result code and sorts it into
 * available, recoverable or neither. It keeps the raw code in the record so callers can act on it.
 * isInCarMode compares the UiModeManager's current mode type with the car type.
 */
package se.sr.android.utils

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration

import com.google.android.gms.common.GoogleApiAvailability

object PlayServicesHelper {

    private val TAG = PlayServicesHelper::class.java.simpleName

    data class PlayServicesAvailability(
        val available: Boolean,
        val recoverable: Boolean,
        val resultCode: Int
    )

    @JvmStatic
    fun checkAvailability(context: Context): PlayServicesAvailability {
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
            result == 9 -> PlayServicesAvailability(
                false,
                false,
                result
            )
            // Only codes other than 0 and 9 reach here; recoverable is true when the library says
            // a user can resolve the error.
            availability.isUserResolvableError(result) -> PlayServicesAvailability(
                false,
                true,
                result
            )
            else -> PlayServicesAvailability(false, false, result)
        }
    }

    @JvmStatic
    fun isInCarMode(context: Context): Boolean {
        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        return uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_CAR
    }

}
