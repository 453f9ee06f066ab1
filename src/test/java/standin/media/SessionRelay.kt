package standin.media

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ParceledListSlice
import android.media.MediaMetadata
import android.media.session.ISession
import android.media.session.ISessionController
import android.media.session.ISessionControllerCallback
import android.media.session.MediaController
import android.media.session.MediaSession
import android.media.session.MediaSessionManager
import android.media.session.ParcelableListBinder
import android.media.session.PlaybackState
import android.os.Binder
import android.os.Bundle
import android.os.IInterface
import android.os.Looper
import android.os.Process
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.KeyEvent
import java.lang.reflect.Proxy
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaSessionManager

/**
 * Test stand-in for the device's media-session service, which Robolectric doesn't have. Each
 * session the app makes gets an in-process controller binder, as the system would hand out: a
 * framework MediaController (and so the app's MediaControllerCompat) passes its transport
 * controls, media buttons and commands on to the session's callback, and the session's metadata,
 * playback state, queue, extras and events reach every registered controller callback.
 *
 * Use with `@Config(shadows = [SessionRelay.Manager::class, SessionRelay.Controller::class])`.
 */
object SessionRelay {

    @Implements(MediaSessionManager::class)
    class Manager : ShadowMediaSessionManager() {
        @Implementation
        protected fun createSession(callback: MediaSession.CallbackStub, tag: String, info: Bundle?): ISession =
            Session(callback, tag).session
    }

    /** Leaves the framework MediaController as it is, so it talks to the session's binder. */
    @Implements(MediaController::class)
    class Controller

    private class Session(private val callback: MediaSession.CallbackStub, private val tag: String) {
        private val listeners = mutableListOf<ISessionControllerCallback>()
        private var metadata: MediaMetadata? = null
        private var state: PlaybackState? = null
        private var queue: ParceledListSlice<MediaSession.QueueItem>? = null
        private var queueTitle: CharSequence? = null
        private var extras: Bundle? = null
        private var ratingType = 0
        private var flags = 0L
        private var launch: PendingIntent? = null

        private fun tell(what: (ISessionControllerCallback) -> Unit) = listeners.toList().forEach(what)

        val controller: ISessionController = binder(ISessionController::class.java) { name, args ->
            when (name) {
                "registerCallback" -> listeners += args[1] as ISessionControllerCallback
                "unregisterCallback" -> listeners.removeAll { it.asBinder() == (args[0] as IInterface).asBinder() }
                "getPackageName" -> RuntimeEnvironment.getApplication().packageName
                "getTag" -> tag
                "getSessionInfo" -> Bundle()
                "getLaunchPendingIntent" -> launch
                "getFlags" -> flags
                "getMetadata" -> metadata
                "getPlaybackState" -> state
                "getQueue" -> queue
                "getQueueTitle" -> queueTitle
                "getExtras" -> extras
                "getRatingType" -> ratingType
                "getVolumeAttributes", "adjustVolume", "setVolumeTo" -> null
                // A media button (a notification's or a headset's, through MediaButtonReceiver) reaches the session as the system hands it on.
                "sendMediaButton" -> callback.onMediaButtonFromController(args[0] as String, Process.myPid(), Process.myUid(),
                    Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, args[1] as KeyEvent)).let { true }
                else -> {
                    // A transport control or command: the session's callback gets it with the caller's package.
                    val target = when (name) {
                        "sendCommand" -> "onCommand"
                        "sendCustomAction" -> "onCustomAction"
                        "skipToQueueItem" -> "onSkipToTrack"
                        else -> "on" + name.replaceFirstChar { it.uppercase() }
                    }
                    val params = arrayOf(args[0], Process.myPid(), Process.myUid(), *args.drop(1).toTypedArray())
                    callback.javaClass.methods.single { it.name == target && it.parameterCount == params.size }
                        .invoke(callback, *params)
                }
            }
        }

        val session: ISession = binder(ISession::class.java) { name, args ->
            when (name) {
                "getController" -> controller
                "setFlags" -> { flags = (args[0] as Int).toLong() }
                "setLaunchPendingIntent" -> { launch = args[0] as PendingIntent? }
                "setRatingType" -> { ratingType = args[0] as Int }
                "setMetadata" -> (args[0] as MediaMetadata?).let { m -> metadata = m; tell { it.onMetadataChanged(m) } }
                "setPlaybackState" -> (args[0] as PlaybackState?).let { s -> state = s; tell { it.onPlaybackStateChanged(s) } }
                "resetQueue" -> { queue = null; tell { it.onQueueChanged(null) } }
                "getBinderForSetQueue" -> ParcelableListBinder(MediaSession.QueueItem::class.java) { items ->
                    ParceledListSlice(items).let { q -> queue = q; tell { it.onQueueChanged(q) } }
                }
                "setQueueTitle" -> (args[0] as CharSequence?).let { t -> queueTitle = t; tell { it.onQueueTitleChanged(t) } }
                "setExtras" -> (args[0] as Bundle?).let { e -> extras = e; tell { it.onExtrasChanged(e) } }
                "sendEvent" -> tell { it.onEvent(args[0] as String, args[1] as Bundle?) }
                "destroySession" -> { tell { it.onSessionDestroyed() }; listeners.clear() }
                else -> null // active flag, media button receivers, volume: nothing here listens to them
            }
        }
    }

    /**
     * Pauses what the app's media notification (45881) plays, through its session token as the lock
     * screen does, and runs the main looper until the session has left playing: a test that ends
     * playing would leave its AudioService reacting in the next test of the sandbox.
     */
    fun pausePlayback(context: Context) {
        val notification = context.getSystemService(NotificationManager::class.java).activeNotifications
            .firstOrNull { it.id == 45881 } ?: return
        val token = notification.notification.extras.getParcelable(Notification.EXTRA_MEDIA_SESSION, MediaSession.Token::class.java) ?: return
        val controller = MediaControllerCompat(context, MediaSessionCompat.Token.fromToken(token))
        controller.transportControls.pause()
        val playing = setOf(PlaybackStateCompat.STATE_PLAYING, PlaybackStateCompat.STATE_BUFFERING)
        for (i in 0 until 600) {
            if (controller.playbackState?.state !in playing) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** An in-process binder whose local interface is [type], answered by [answer]. */
    private fun <T : IInterface> binder(type: Class<T>, answer: (String, Array<Any?>) -> Any?): T {
        val binder = Binder()
        val instance = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { self, method, args ->
            val values = args ?: emptyArray()
            val result = when (method.name) {
                "asBinder" -> binder
                "equals" -> self === values[0]
                "hashCode" -> System.identityHashCode(self)
                "toString" -> type.simpleName
                else -> answer(method.name, values)
            }
            when {
                method.returnType == Void.TYPE -> null
                result != null && result != Unit -> result
                method.returnType == java.lang.Boolean.TYPE -> false
                method.returnType == Integer.TYPE -> 0
                method.returnType == java.lang.Long.TYPE -> 0L
                else -> null
            }
        }
        binder.attachInterface(instance as IInterface, type.name)
        return type.cast(instance)
    }
}
