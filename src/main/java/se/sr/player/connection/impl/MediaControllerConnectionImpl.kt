/*
 * Connects to AudioService through a MediaBrowserCompat and, once the browser reports a
 * connection, builds a MediaControllerCompat from its session token and republishes the
 * controller's metadata and playback-state callbacks as Flowables. Browser callbacks only push a
 * ControllerConnectionState into a processor. subscribe observes that processor on the main
 * thread, swapping the registered controller and emitting either a PlayerController or an error
 * outcome. subscribe starts the connection and unsubscribe tears it down, and because each stream
 * is backed by a BehaviorProcessor, late subscribers get the latest value.
 */
package se.sr.player.connection.impl

import android.content.ComponentName
import android.content.Context
import android.os.SystemClock
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.processors.BehaviorProcessor
import se.sr.android.Outcome
import se.sr.player.AudioService
import se.sr.player.PlayerController
import se.sr.player.connection.MediaControllerConnection
import se.sr.player.connection.MediaMetadataWrapper
import se.sr.player.connection.PlaybackStateWrapper
import se.sr.player.connection.toWrappedMediaMetadata
import se.sr.player.connection.toWrappedPlaybackState
import se.sr.player.extensions.toExternalState

/**
 * This class manages the connection to the [AudioService], keeping tabs of the
 * [PlaybackStateCompat] and the [MediaMetadataCompat]
 * Media Controllers are used to access all of the playback information
 */
class MediaControllerConnectionImpl(private val jumpTimeInMs: Long) : MediaControllerConnection {
    /**
     * Holds no value until the first non-null playback state arrives, so subscribers see nothing
     * before that.
     */
    private val _playbackState: BehaviorProcessor<PlaybackStateWrapper> = BehaviorProcessor.create()
    override val playbackState: Flowable<PlaybackStateWrapper> = _playbackState.hide()

    private val _playbackMetadata: BehaviorProcessor<MediaMetadataWrapper> = BehaviorProcessor.create()
    override val playbackMetadata: Flowable<MediaMetadataWrapper> = _playbackMetadata.hide()

    /**
     * Starts as an Error so subscribers get an answer at once, before any connection exists.
     */
    private val _playerController: BehaviorProcessor<Outcome<PlayerController>> =
        BehaviorProcessor.createDefault(Outcome.Error("Player Controller is not yet connected", NotConnectedToMediaControllerException()))
    override val playerController: Flowable<Outcome<PlayerController>> = _playerController.hide()

    /**
     * Because this starts as NotConnected, the subscription in subscribe immediately runs the
     * failure branch and replaces the default error with a NotConnected error.
     */
    private val _connectionState: BehaviorProcessor<ControllerConnectionState> = BehaviorProcessor.createDefault(ControllerConnectionState.NotConnected)

    private val disposable = CompositeDisposable()

    private var mediaController: MediaControllerCompat? = null
    private var mediaBrowser: MediaBrowserCompat? = null

    private val controllerCallback = object : MediaControllerCompat.Callback() {
        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            // Null metadata is only logged, so subscribers keep the last metadata they received.
            if (metadata != null) {
                Log.d(TAG, "MediaController: onMetadataChanged - contentId: ${metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)}")
                _playbackMetadata.onNext(metadata.toWrappedMediaMetadata())
            } else {
                Log.d(TAG, "MediaController: onMetadataChanged")
            }
        }

        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            if (state != null) {
                // The computed position is used only in the log line; the emitted wrapper is built
                // from the raw state.
                val playbackPosition = calculatePlaybackPosition(state)

                Log.d(TAG, "MediaController: onPlaybackStateChanged, state: ${state.toExternalState().name}, position: $playbackPosition")
                _playbackState.onNext(state.toWrappedPlaybackState())
            } else {
                Log.d(TAG, "MediaController: onPlaybackStateChanged")
            }
        }

        // Queue changes are only logged and are not published to any stream.
        override fun onQueueChanged(queue: MutableList<MediaSessionCompat.QueueItem>?) {
            val firstItem = queue?.firstOrNull()
            if (firstItem != null) {
                Log.d(TAG, "Queue ID: ${firstItem.queueId}")
            } else {
                Log.d(TAG, "No queue to be found")
            }
        }
    }

    override fun subscribe(context: Context) {
        // Connection changes are observed on the scheduler given to observeOn, so the controller is built
        // and callbacks are registered there rather than on the thread the browser callback ran
        // on.
        disposable.add(_connectionState.observeOn(AndroidSchedulers.mainThread()).subscribe({
            Log.d(TAG, "Media Browser Connection change: $it")
            when (it) {
                is ControllerConnectionState.Connected -> {
                    // Detaches the callback from the previous controller, so an earlier session
                    // stops writing into the shared processors after a reconnect.
                    this.mediaController?.unregisterCallback(controllerCallback)
                    val mediaController = MediaControllerCompat(context, it.sessionToken)
                    // The PlayerController is published before the callback is registered on the
                    // new controller.
                    _playerController.onNext(Outcome.Success(PlayerController(context, mediaController, jumpTimeInMs)))
                    mediaController.registerCallback(controllerCallback)

                    this.mediaController = mediaController
                }
                // Every state other than Connected is handled the same way: subscribers get an
                // error and the controller is dropped.
                ControllerConnectionState.Failed, ControllerConnectionState.NotConnected, ControllerConnectionState.Suspended -> {
                    _playerController.onNext(Outcome.Error("Media Browser Connection failed: $it"))
                    mediaController?.unregisterCallback(controllerCallback)
                    this.mediaController = null
                }
            }
        }, {
            // After this error handler runs, the subscription has ended, so later connection
            // changes are ignored until subscribe is called again.
            Log.e(TAG, "Error subscribing to connectionState", it)
            _playerController.onNext(Outcome.Error("Media Browser Connection failed", it))
            mediaController?.unregisterCallback(controllerCallback)
            this.mediaController = null
        }))
        // The state subscription is already in place when the browser starts connecting.
        mediaBrowser = listenForMediaController(context)
    }

    private fun listenForMediaController(context: Context): MediaBrowserCompat {
        lateinit var tokenProvider: () -> MediaSessionCompat.Token
        val connectionCallback = object : MediaBrowserCompat.ConnectionCallback() {
            override fun onConnected() {
                super.onConnected()
                // The token is read only when the connection succeeds, since the browser has no
                // session token before that.
                _connectionState.offer(ControllerConnectionState.Connected(tokenProvider()))
            }

            override fun onConnectionFailed() {
                super.onConnectionFailed()
                _connectionState.offer(ControllerConnectionState.Failed)
            }

            override fun onConnectionSuspended() {
                super.onConnectionSuspended()
                _connectionState.offer(ControllerConnectionState.Suspended)
            }
        }
        val mediaBrowser = MediaBrowserCompat(
                context,
                getServiceComponent(context),
                connectionCallback,
                null
        )
        // Assigned before connect(), so tokenProvider is always initialised by the time
        // onConnected calls it.
        tokenProvider = { mediaBrowser.sessionToken }

        mediaBrowser.connect()

        return mediaBrowser
    }

    private fun getServiceComponent(context: Context) = ComponentName(context, AudioService::class.java)

    /**
     * clear() (unlike dispose()) leaves the CompositeDisposable usable, so a later subscribe call
     * can add a new state subscription.
     */
    override fun unsubscribe() {
        mediaController?.unregisterCallback(controllerCallback)
        disposable.clear()
        mediaBrowser?.disconnect()
        mediaBrowser = null
    }

    /**
     * While playing, the position is derived from [PlaybackStateCompat.getPosition],
     * [PlaybackStateCompat.getLastPositionUpdateTime], [PlaybackStateCompat.getPlaybackSpeed]
     * and [SystemClock.elapsedRealtime]; otherwise the reported position is used as is.
     */
    private fun calculatePlaybackPosition(state: PlaybackStateCompat): Long {
        // Example: a position of 10000 ms, last updated 2000 ms ago at speed 1.0, gives 12000. At
        // speed 1.5 it gives 13000. When paused, it stays at 10000.
        val isPlaying = state.state == PlaybackStateCompat.STATE_PLAYING
        // Both values are on the elapsedRealtime clock, so timeDelta is the number of milliseconds
        // since the session last reported a position.
        val timeDelta = SystemClock.elapsedRealtime() - state.lastPositionUpdateTime
        return if (isPlaying) (state.position + timeDelta.toFloat() * state.playbackSpeed).toLong() else state.position
    }

    /**
     * Only Connected carries data, the session token that a controller needs. The other three
     * states come from the browser's failure and suspension callbacks or from the initial value.
     */
    sealed class ControllerConnectionState {
        data class Connected(val sessionToken: MediaSessionCompat.Token) : ControllerConnectionState()
        object NotConnected : ControllerConnectionState()
        object Suspended : ControllerConnectionState()
        object Failed : ControllerConnectionState()
    }

    /**
     * Serves as the cause in the initial playerController error.
     */
    data class NotConnectedToMediaControllerException(val msg: String = "Not yet connected to media controller"): Exception(msg)

    companion object {
        private val TAG = MediaControllerConnectionImpl::class.java.simpleName
    }
}
