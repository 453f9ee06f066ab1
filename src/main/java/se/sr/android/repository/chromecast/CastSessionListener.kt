package se.sr.android.repository.chromecast

import kotlinx.coroutines.flow.StateFlow

import android.app.Application

/**
 * Also receives activity lifecycle callbacks, so it must be registered with the Application.
 */
interface CastSessionListener : Application.ActivityLifecycleCallbacks {
    /**
     * Return if we are currently casting
     */
    fun isCasting(): StateFlow<Boolean>

    /**
     * Return if we are connecting or connected to Google Cast
     */
    fun isCurrentlyConnectedToChromecast(): Boolean
}
