/*
 * Tracks whether a Cast session is active and publishes it as a Boolean stream that replays its
 * latest value to new subscribers. Session callbacks push true when a session starts or resumes,
 * and false when a start or resume fails or the session ends, while onRequired reads the context's
 * current cast state instead. Callbacks arrive only between ON_RESUME and ON_PAUSE, and only if
 * castContext is set before resume.
 */
package se.sr.repo.stores.playing

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.SessionManagerListener

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

import se.sr.repo.stores.SRModule

class CastModule : SRModule(), SessionManagerListener<CastSession>, LifecycleObserver {

    private var castSession: CastSession? = null
    /**
     * Assigning a context also adopts any session already live on it; assigning null clears
     * castSession.
     */
    var castContext: CastContext? = null
        set(value) {
            field = value
            castSession = value?.sessionManager?.currentCastSession
        }

    /**
     * Starts at false so readers get a value before any session event arrives.
     */
    private val _isCastingStream: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    override fun onSessionResuming(session: CastSession, sessionId: String) {
        // Nothing to do here
    }

    override fun onSessionStarting(session: CastSession) {
        // Nothing to do here
    }

    override fun onSessionEnding(session: CastSession) {
        // Nothing to do here
    }

    override fun onSessionStarted(session: CastSession, sessionId: String) {
        onApplicationConnected(session)
    }

    override fun onSessionStartFailed(session: CastSession, error: Int) {
        onApplicationDisconnected()
    }

    override fun onSessionEnded(session: CastSession, error: Int) {
        onApplicationDisconnected()
    }

    /**
     * Suspension leaves the stream at its last value; only the end and failure callbacks emit
     * false.
     */
    override fun onSessionSuspended(session: CastSession, reason: Int) {
        // Nothing to do here
    }

    override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {
        onApplicationConnected(session)
    }

    override fun onSessionResumeFailed(session: CastSession, error: Int) {
        onApplicationDisconnected()
    }

    override fun onRequired() {
        // Treats both CONNECTING and CONNECTED as casting by testing the inclusive range between
        // them; a null context gives a null state, which the range does not contain, so false is
        // emitted.
        _isCastingStream.onNext(CastState.CONNECTING.rangeTo(CastState.CONNECTED).contains(castContext?.castState))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        castContext?.sessionManager?.addSessionManagerListener(this, CastSession::class.java)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        castContext?.sessionManager?.removeSessionManagerListener(this, CastSession::class.java)
    }

    private fun onApplicationConnected(castSession: CastSession) {
        this.castSession = castSession
        _isCastingStream.onNext(true)
    }

    private fun onApplicationDisconnected() {
        _isCastingStream.onNext(false)
    }

    fun isCastingStream(): Observable<Boolean> {
        return _isCastingStream
    }

    fun isCurrentlyConnectedToChromecast(): Boolean {
        return _isCastingStream.value ?: return false
    }
}
