/*
 * Declares an activity lifecycle callback that also reports Chromecast connection as a one-off
 * check, and casting state as a StateFlow.
 */
package se.sr.domain.repository.chromecast

import kotlinx.coroutines.flow.StateFlow
import android.app.Application

interface CastSessionListener : Application.ActivityLifecycleCallbacks {
    fun isCurrentlyConnectedToChromecast() : Boolean
    fun isCasting(): StateFlow<Boolean>
}
