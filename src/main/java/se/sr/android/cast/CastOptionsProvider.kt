/*
 * Supplies the Cast framework configuration: getCastOptions builds notification options, wraps
 * them in media options, and returns Cast options for a fixed receiver application id. The
 * notification offers rewind, play/pause, forward and stop-casting actions, skips 15 seconds per
 * step, and opens MainTabActivity when tapped.
 */
package se.sr.android.cast

import android.content.Context
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.MediaIntentReceiver
import com.google.android.gms.cast.framework.media.NotificationOptions
import se.sr.android.structure.MainTabActivity
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider

class CastOptionsProvider : OptionsProvider {

    /**
     * Returning null adds no session providers beyond the default Cast one.
     */
    override fun getAdditionalSessionProviders(context: Context): MutableList<SessionProvider>? {
        return null
    }

    override fun getCastOptions(context: Context): CastOptions {
        val buttonActions = listOf(
            MediaIntentReceiver.ACTION_REWIND,
            MediaIntentReceiver.ACTION_TOGGLE_PLAYBACK,
            MediaIntentReceiver.ACTION_FORWARD,
            MediaIntentReceiver.ACTION_STOP_CASTING
        )
        // Indices into buttonActions shown in the compact notification view
        val notificationOptions = NotificationOptions.Builder()
            .setActions(buttonActions, intArrayOf(1, 3))
            .setSkipStepMs(15000.toLong())
            .setTargetActivityClassName(MainTabActivity::class.java.name)
            .build()
        val mediaOptions = CastMediaOptions.Builder()
            .setNotificationOptions(notificationOptions)
            .build()

        // Saved sessions are not resumed, and the notification settings reach the framework only
        // through these media options.
        return CastOptions.Builder()
            .setReceiverApplicationId(APPLICATION_ID)
            .setResumeSavedSession(false)
            .setCastMediaOptions(mediaOptions)
            .build()
    }

    companion object {
        private const val APPLICATION_ID = "CAST_APPLICATION_ID"
    }
}
