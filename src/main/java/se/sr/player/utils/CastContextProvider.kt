/*
 * Wraps the Cast framework's shared-context lookup so callers get null instead of an exception,
 * logging a Crashlytics breadcrumb when the context is null or the lookup throws.
 */
package se.sr.player.utils

import com.google.android.gms.cast.framework.CastContext
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CastContextProvider {
    companion object {
        private const val TAG = "CastContextProvider"

        fun getCastContextOrNull(): CastContext? {
            var castContext: CastContext? = null

            // Any exception is caught, so castContext stays null after a failed lookup.
            try {
                castContext = CastContext.getSharedInstance()

                if (castContext == null) {
                    FirebaseCrashlytics.getInstance()
                        .log("${TAG}: CastContext is null")
                }
            } catch (exception: Exception) {
                FirebaseCrashlytics.getInstance()
                    .log("${TAG}: Couldn't get shared cast context")
            }

            return castContext
        }
    }
}
