/*
 * Reports casting as unavailable when Google Play Services returns status code 9 or the device is
 * in car UI mode. Otherwise casting counts as available.
 */
package se.sr.player.utils

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import com.google.android.gms.common.GoogleApiAvailability

object PlayServicesHelper {
    private val TAG = PlayServicesHelper::class.java.simpleName

    private fun isUIModeCar(context: Context): Boolean {
        val uiModeManager =
            context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        // Only the mode type is compared, so car mode matches whatever night-mode flags are also
        // set.
        return uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_CAR
    }

    fun castIsUnavailable(context: Context): Boolean {
        val googlePlayServicesAvailability =
            GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(context)

        // 9 is the SERVICE_INVALID status code
        if (googlePlayServicesAvailability == 9) {
            return true
        } else if (isUIModeCar(context)) {
            return true
        }

        return false
    }
}
