/*
 * Tags Firebase Crashlytics reports with the device manufacturer and model as custom keys.
 */
package se.sr.metrics.firebase

import android.os.Build
import com.google.firebase.crashlytics.FirebaseCrashlytics

object CrashReportHelper {
    private const val FABRIC_KEY_MAKE = "make"
    private const val FABRIC_KEY_MODEL = "model"

    /**
     * Call this after Firebase is initialized, since getInstance needs the default app.
     */
    fun initCrashReporting() {
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.setCustomKey(FABRIC_KEY_MAKE, Build.MANUFACTURER)
        crashlytics.setCustomKey(FABRIC_KEY_MODEL, Build.MODEL)
    }
}
