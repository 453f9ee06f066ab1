/*
 * Supplies the Cast framework's configuration: the receiver application ID, no automatic rejoining
 * of a saved session, and a media notification with four buttons that opens MainTabActivity when
 * tapped. The framework calls getCastOptions to read this setup.
 */
package se.sr.android.chromecast

import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider

import android.annotation.SuppressLint
import android.content.Context

import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.MediaIntentReceiver
import com.google.android.gms.cast.framework.media.NotificationOptions

import se.sr.android.structure.MainTabActivity

class CastOptionsProvider : OptionsProvider {

    /**
     * Null means no session providers beyond the default Cast one.
     */
    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? {
        return null
    }

    @SuppressLint("VisibleForTests")
    override fun getCastOptions(context: Context): CastOptions {
        val buttonActions = mutableListOf(
            MediaIntentReceiver.ACTION_REWIND,
            MediaIntentReceiver.ACTION_TOGGLE_PLAYBACK,
            MediaIntentReceiver.ACTION_FORWARD,
            MediaIntentReceiver.ACTION_STOP_CASTING
        )
        // Positions in buttonActions shown in the compact notification: 1 is toggle playback and 3
        // is stop casting.
        val compatButtonActionsIndices = intArrayOf(1, 3)

        val notificationOptions = NotificationOptions.Builder()
            .setActions(
                buttonActions,
                compatButtonActionsIndices
            )
            .setSkipStepMs(15000)
            .setTargetActivityClassName(MainTabActivity::class.java.getName())
            .build()

        val mediaOptions = CastMediaOptions.Builder().setNotificationOptions(notificationOptions).build()
        return CastOptions.Builder()
            .setReceiverApplicationId(APPLICATION_ID)
            .setResumeSavedSession(false)
            .setCastMediaOptions(mediaOptions)
            .build()
    }

    companion object {
        private const val APPLICATION_ID = "YOUR_CAST_APP_ID"
    }
}
