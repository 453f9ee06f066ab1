package se.sr.domain.repository.chromecast

import J3.L_2
import android.app.Application

/**
 * Tracks Chromecast sessions through activity lifecycle callbacks.
 */
interface CastSessionListener : Application.ActivityLifecycleCallbacks {
    fun isCurrentlyConnectedToChromecast() : Boolean
    /**
     * Observable casting state; isCurrentlyConnectedToChromecast is the one-shot check.
     */
    fun isCasting(): L_2
}
