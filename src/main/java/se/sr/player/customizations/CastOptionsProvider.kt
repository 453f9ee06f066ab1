/*
 * Builds the Cast framework configuration: which receiver application sessions use, and how the
 * media notification behaves while casting. The framework calls getCastOptions, which nests the
 * notification options inside the media options inside the returned CastOptions.
 */
package se.sr.player.customizations

import android.content.Context
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.NotificationOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import se.sr.android.structure.MainTabActivity

class CastOptionsProvider : OptionsProvider {

    // Cast receiver application ID
    companion object {
        /**
         * Passed to setReceiverApplicationId to choose the receiver application that cast sessions
         * start.
         */
        private const val APPLICATION_ID = "YOUR_CAST_APPLICATION_ID"
    }

    override fun getCastOptions(context: Context): CastOptions {
        val buttonActions = listOf(
            "com.google.android.gms.cast.framework.action.REWIND",
            "com.google.android.gms.cast.framework.action.TOGGLE_PLAYBACK",
            "com.google.android.gms.cast.framework.action.FORWARD",
            "com.google.android.gms.cast.framework.action.STOP_CASTING"
        )
        // Display the TOGGLE_PLAYBACK and STOP_CASTING actions in the compat view.
        val compatButtonActionsIndices = intArrayOf(1, 3)
        val notificationOptions = NotificationOptions.Builder()
            .setActions(buttonActions, compatButtonActionsIndices)
            .setSkipStepMs(15000L)
            .setTargetActivityClassName(MainTabActivity::class.java.name)
            .build()

        val mediaOptions = CastMediaOptions.Builder()
            .setNotificationOptions(notificationOptions)
            .build()

        return CastOptions.Builder()
            .setReceiverApplicationId(APPLICATION_ID)
            .setResumeSavedSession(false)
            .setCastMediaOptions(mediaOptions)
            .build()
    }

    /**
     * Returning null adds no session providers beyond the framework's own cast provider.
     */
    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? {
        return null
    }
}
