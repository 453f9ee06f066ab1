package se.sr.repor2.util.chromecast

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.SessionManagerListener
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import se.sr.domain.repository.chromecast.CastSessionListener
import se.sr.repor2.util.CarHelper
import se.sr.repor2.util.PlayServicesHelper

/**
 * Follows the Cast sessions while an activity of the app is in the foreground: the listener is
 * added to the session manager when an activity resumes and removed when it pauses, and the state
 * is read again on each resume. Without Play services, or in car mode, there is no casting and the
 * state stays false.
 */
class CastSessionListenerImp(
    private val context: Context,
    private val playServicesHelper: PlayServicesHelper,
    private val carHelper: CarHelper
) : CastSessionListener, SessionManagerListener<CastSession> {

    private val isCastingState = MutableStateFlow(false)

    private var castContext: CastContext? = null

    override fun isCasting(): StateFlow<Boolean> = isCastingState.asStateFlow()

    override fun isCurrentlyConnectedToChromecast(): Boolean = isCastingState.value

    private fun getCastContextOrNull(): CastContext? {
        if (!playServicesHelper.checkAvailability().available || carHelper.isInCarMode()) {
            return null
        }
        // The shared context is made once, on the first resume; a device without a working Cast
        // framework gives an exception, which leaves casting off.
        return castContext ?: try {
            @Suppress("DEPRECATION")
            CastContext.getSharedInstance(context).also { castContext = it }
        } catch (e: Exception) {
            Log.e(TAG, "Couldn't get shared cast context", e)
            null
        }
    }

    override fun onActivityResumed(activity: Activity) {
        val castContext = getCastContextOrNull() ?: return
        castContext.sessionManager.addSessionManagerListener(this, CastSession::class.java)
        // Sessions that started or ended while no activity was resumed are picked up here.
        isCastingState.value = castContext.castState == CastState.CONNECTING || castContext.castState == CastState.CONNECTED
    }

    override fun onActivityPaused(activity: Activity) {
        castContext?.sessionManager?.removeSessionManagerListener(this, CastSession::class.java)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onSessionStarting(session: CastSession) {
        isCastingState.value = true
    }

    override fun onSessionStarted(session: CastSession, sessionId: String) {
        isCastingState.value = true
    }

    override fun onSessionStartFailed(session: CastSession, error: Int) {
        isCastingState.value = false
    }

    override fun onSessionEnding(session: CastSession) {
        // Nothing to do here
    }

    override fun onSessionEnded(session: CastSession, error: Int) {
        isCastingState.value = false
    }

    override fun onSessionResuming(session: CastSession, sessionId: String) {
        // Nothing to do here
    }

    override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {
        isCastingState.value = true
    }

    override fun onSessionResumeFailed(session: CastSession, error: Int) {
        isCastingState.value = false
    }

    override fun onSessionSuspended(session: CastSession, reason: Int) {
        // Nothing to do here
    }

    companion object {
        private const val TAG = "CastSessionListenerImp"
    }
}
