package se.sr.repor2.util

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration

/**
 * Tells whether the device runs in car mode (Android Auto on the phone screen, or a car's UI mode).
 */
class CarHelper(private val context: Context) {

    fun isInCarMode(): Boolean {
        // The cast assumes the UI mode service is present; it throws if the system returns null.
        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        return uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_CAR
    }
}
