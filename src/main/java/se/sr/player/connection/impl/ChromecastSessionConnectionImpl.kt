/*
 * Exposes the playback state of the current Chromecast session as a periodically refreshed stream
 * of outcomes. Cast state changes push either an error or the session's RemoteMediaClient into a
 * replaying processor. A timer re-reads that client on the main thread at a fixed interval and
 * turns it into a CastPlaybackState, or into an error when media info is missing. subscribe must
 * run first to register with the cast context and seed the current state; unsubscribe detaches the
 * listener so later state callbacks are ignored.
 */
package se.sr.player.connection.impl

import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener

import android.content.Context

import androidx.annotation.MainThread

import io.reactivex.rxjava3.processors.BehaviorProcessor

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import io.reactivex.rxjava3.core.Flowable

import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.media.RemoteMediaClient

import java.util.concurrent.TimeUnit

import se.sr.android.Outcome
import se.sr.player.connection.CastPlaybackState
import se.sr.player.connection.ChromecastSessionConnection
import se.sr.player.utils.CastContextProvider
import se.sr.player.utils.PlayServicesHelper

class ChromecastSessionConnectionImpl(updateIntervalMillis: Long): ChromecastSessionConnection, CastStateListener,
    RemoteMediaClient.ProgressListener {
    companion object {
        val TAG: String = ChromecastSessionConnection::class.java.simpleName
    }
    private var currentCastContext: CastContext? = null
    /**
     * Holds the latest client outcome and replays it to new subscribers; it starts as a
     * not-connected error, so readers see an error until a connected state is reported.
     */
    private val _chromeCastClient: BehaviorProcessor<Outcome<RemoteMediaClient>> = BehaviorProcessor.createDefault(notYetConnectedError())
    /**
     * Latest progress reported through onProgressUpdated, starting as a not-connected error.
     */
    private val _remoteProgress: BehaviorProcessor<Outcome<RemoteProgress>> = BehaviorProcessor.createDefault(notYetConnectedError())
    /**
     * Each interval tick re-emits the latest client outcome, so the position is re-read even when
     * the client is unchanged. The first value appears only after one interval, e.g. after 1000 ms
     * when updateIntervalMillis is 1000. Slow consumers keep only the newest tick, and the map
     * runs on the main thread, as interpolatePlaybackInfoFromClient requires, with errors delayed
     * until queued items are delivered.
     */
    override val castPlaybackState: Flowable<Outcome<CastPlaybackState>> = Flowable.combineLatest(
        Flowable.interval(updateIntervalMillis, TimeUnit.MILLISECONDS),
        _chromeCastClient.distinctUntilChanged()) { _, connectedResult ->
        connectedResult
    }.onBackpressureLatest()
        .observeOn(AndroidSchedulers.mainThread(), true)
        .map {connectedResult ->
            when(connectedResult) {
                is Outcome.Success -> {
                    val playbackState = interpolatePlaybackInfoFromClient(connectedResult.result)
                    playbackState?.let {
                        Outcome.Success(it)
                    } ?: Outcome.Error("Missing values within RemoteMediaClient.CastInfo")
                }
                is Outcome.Error -> connectedResult
            }
        }

    @MainThread
    private fun interpolatePlaybackInfoFromClient(remoteMediaClient: RemoteMediaClient): CastPlaybackState? {
        // Returns null when mediaStatus or its mediaInfo is absent, which the stream maps to an
        // error outcome.
        return remoteMediaClient.mediaStatus?.let {mediaStatus ->
            mediaStatus.mediaInfo?.let { mediaInfoNonNull ->
                CastPlaybackState(
                    remoteMediaClient.approximateLiveSeekableRangeStart,
                    remoteMediaClient.approximateLiveSeekableRangeEnd,
                    mediaInfoNonNull.startAbsoluteTime,
                    remoteMediaClient.approximateStreamPosition)
            }
        }
    }


    private fun notYetConnectedError(): Outcome.Error =
        Outcome.Error("Not yet connected to a chromecast", ChromecastSessionException.NotConnectedToChromeCastException())

    /**
     * Check that we support Google Play Services, return true. Otherwise emit error-event
     *
     * @return true if Play Services are available on this device
     */
    private fun verifyPlayServices(context: Context): Boolean {
        if (PlayServicesHelper.castIsUnavailable(context)) {
            _chromeCastClient.onNext(Outcome.Error("PlayServices is not available.", ChromecastSessionException.PlayServicesNotSupportedException()))
            return false
        } else {
            return true
        }
    }

    override fun onCastStateChanged(castState: Int) {
        // Callbacks that arrive while no cast context is held, such as after unsubscribe, are
        // ignored.
        currentCastContext?.let {
            val newCastState = CastState.toString(castState)
            // state description is built but not logged
            "New Chromecast State: $newCastState"
            // Any other state value emits nothing, so the previous outcome stays current.
            when(castState) {
                // no devices available, not connected
                1,
                2 -> _chromeCastClient.onNext(Outcome.Error("Not currently connected", ChromecastSessionException.NotConnectedToChromeCastException()))
                // connected
                4 -> {
                    val remoteMediaClient = it.sessionManager.currentCastSession?.remoteMediaClient
                    if (remoteMediaClient == null) {
                        _chromeCastClient.onNext(Outcome.Error("No remote client found"))
                    } else {
                        _chromeCastClient.onNext(Outcome.Success(remoteMediaClient))
                    }
                }
            }
        }
    }

    override fun onProgressUpdated(progressMs: Long, durationMs: Long) {
        _remoteProgress.onNext(
            Outcome.Success(
                RemoteProgress(progressMs, durationMs)
            )
        )
    }

    override fun subscribe(context: Context) {
        if (!verifyPlayServices(context)) {
            return
        }
        // Registration happens once; calling subscribe again while a context is held does nothing.
        if (currentCastContext == null) {
            CastContextProvider.getCastContextOrNull()?.let { context ->
                context.addCastStateListener(this)
                currentCastContext = context
                // Seeds the processor with the state at registration time instead of waiting for
                // the next change.
                onCastStateChanged(context.castState)
                return
            }

            // Reached only when no shared cast context could be obtained.
            _chromeCastClient.onNext(Outcome.Error("Unable to set up listening for Chromecast:", ChromecastSessionException.ChromeCastSharedContextException("Unable to set up listening for Chromecast:", Throwable())))
        }
    }

    override fun unsubscribe() {
        // The last emitted client outcome is kept, so an active stream keeps reporting it after
        // unsubscribing.
        currentCastContext?.removeCastStateListener(this)
        currentCastContext = null
    }

    private data class RemoteProgress(val progressMs: Long, val durationMs: Long)
}
