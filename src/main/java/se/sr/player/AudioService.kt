/*
 * A media browser service that owns the playback session and keeps the notification and foreground
 * state in step with it. On creation it builds a MediaSessionCompat, a controller that listens to
 * that session, a PlayerManager wired through a MediaSessionConnector, and a table of intent
 * handlers keyed by action name. Browsing clients get a root chosen by a package check; child
 * loads and searches go through ItemProvider, and only one request is kept pending at a time.
 * Start commands are sent to the matching handler and, when the session has metadata and an active
 * queue item, promote the service to the foreground. The inner controller callback turns playback
 * state changes into notification updates, foreground start and stop, noisy-receiver registration
 * and calls on the shared AudioObservable.
 */
package se.sr.player

import android.app.ForegroundServiceStartNotAllowedException
import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat.MediaItem
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.media.MediaBrowserServiceCompat.BrowserRoot
import androidx.media.MediaBrowserServiceCompat.Result
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import se.sr.android.Outcome
import se.sr.android.mapFromSuccess
import se.sr.core.FirebaseRemoteConfig
import se.sr.core.Messaging
import se.sr.core.extensions.onMain
import se.sr.core.utils.IBuildConfigProvider
import se.sr.player.extensions.toExternalState
import se.sr.player.intenthandlers.IntentHandler
import se.sr.player.intenthandlers.PlaybackSpeedIntentHandler
import se.sr.player.intenthandlers.SeekToIntentHandler
import se.sr.player.intenthandlers.SetInitialAudioQualityIntentHandler
import se.sr.player.intenthandlers.SetMaxLiveQualityIntentHandler
import se.sr.player.intenthandlers.UpdateMediaMetaDataIntentHandler
import se.sr.player.intenthandlers.UpdateQualityIntentHandler
import se.sr.player.messaging.MediaSearch
import se.sr.player.models.PlaybackState
import se.sr.repo.player.AudioObservable
import se.sr.player.utils.CastContextProvider
import se.sr.player.utils.PlayServicesHelper
import se.sr.tracker.data.TrackingDataLayer

@AndroidEntryPoint
class AudioService : Hilt_AudioService() {

    /**
     * Set only by updatePlayingNotification, on the first PLAYING or BUFFERING state that has a
     * notification, and cleared when a later state arrives; the foreground starts in onCreate and
     * onStartCommand leave it unchanged.
     */
    private var foregroundService: Boolean = false

    @Inject
    lateinit var audioObservable: AudioObservable

    @Inject
    lateinit var buildConfigProvider: IBuildConfigProvider

    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    @Inject
    lateinit var itemProvider: ItemProvider

    @Inject
    lateinit var trackingDataLayer: TrackingDataLayer

    /**
     * These lateinit fields are all assigned in onCreate; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mediaSession: MediaSessionCompat
    private lateinit var mediaSessionConnector: MediaSessionConnector
    private lateinit var mediaController: MediaControllerCompat
    private lateinit var audioResumptionStorage: AudioResumptionStorage
    private lateinit var notificationBuilder: NotificationBuilder
    private lateinit var notificationManager: NotificationManagerCompat
    private lateinit var playerManager: PlayerManager
    private lateinit var packageValidator: PackageValidator
    /**
     * Created with the service instance so the same callback object is registered in onCreate and
     * unregistered in onDestroy.
     */
    private val mediaControllerCallback = MediaControllerCallback()
    private lateinit var becomingNoisyReceiver: BecomingNoisyReceiver
    /**
     * Holds the last state whose state code changed; the callback compares against it to skip
     * repeated storage and notification work.
     */
    private var currentState: PlaybackStateCompat? = null
    /**
     * Stays null when Cast is unavailable, so every use goes through safe calls.
     */
    private var castContext: CastContext? = null

    /**
     * Shared by onLoadChildren and onSearch; a new request disposes this subscription before
     * starting its own.
     */
    private var currentLoadDisposable: Disposable? = null
    /**
     * The detached result still waiting for items; each subscriber callback clears it before
     * sending, so a later request cannot answer the same result a second time.
     */
    private var pendingResult: Result<MutableList<MediaItem>>? = null

    /**
     * Built once in onCreate; onStartCommand finds an entry by the Event whose name equals the
     * intent action, and onDestroy disposes the handlers that implement Disposable.
     */
    private lateinit var intentHandlers: Map<IntentHandler.Event, IntentHandler>

    /**
     * Starts the service as a foreground service before promoting it, for callers where the
     * service may not yet be in the started state; on S and later a refused start is logged and
     * recorded instead of thrown.
     */
    private fun startSafeForeground(intent: Intent, id: Int, notification: Notification) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            try {
                ContextCompat.startForegroundService(applicationContext, intent)
                startSafeForeground(id, notification)
            } catch (e: ForegroundServiceStartNotAllowedException) { // app in background
                FirebaseCrashlytics.getInstance()
                    .log("$TAG ForegroundServiceStartNotAllowed exception thrown when trying to start AudioService")
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        } else {
            applicationContext.startForegroundService(intent)
            startSafeForeground(id, notification)
        }
    }

    /**
     * Promotes with the media playback type from Q onward and with the two-argument form before
     * that; on S and later a refusal is recorded and the service simply stays in the background.
     */
    private fun startSafeForeground(id: Int, notification: Notification) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            try { // app in background
                startForeground(id, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
            } catch (e: ForegroundServiceStartNotAllowedException) {
                FirebaseCrashlytics.getInstance()
                    .log("$TAG ForegroundServiceStartNotAllowed exception thrown when trying to start AudioService")
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(id, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
        } else {
            startForeground(id, notification)
        }
    }

    companion object {
        /**
         * ANALYTICS_TAG is the same string as TAG and is passed as the source in every MediaSearch
         * message.
         */
        private val TAG: String = AudioService::class.java.simpleName
        private val ANALYTICS_TAG: String = TAG

        /**
         * Keys placed in the root extras bundle and read by media browser clients to learn about
         * search support and how to lay out items.
         */
        const val MEDIA_SEARCH_SUPPORTED = "android.media.browse.SEARCH_SUPPORTED"

        const val CONTENT_STYLE_SUPPORTED = "android.media.browse.CONTENT_STYLE_SUPPORTED"

        const val CONTENT_STYLE_BROWSABLE_HINT = "android.media.browse.CONTENT_STYLE_BROWSABLE_HINT"

        const val CONTENT_STYLE_PLAYABLE_HINT = "android.media.browse.CONTENT_STYLE_PLAYABLE_HINT"

        /**
         * In onGetRoot, browsable items get the grid hint (2) and playable items the list hint
         * (1).
         */
        const val CONTENT_STYLE_LIST_ITEM_HINT_VALUE = 1
        const val CONTENT_STYLE_GRID_ITEM_HINT_VALUE = 2
    }

    override fun onCreate() {
        // The Hilt base class does its injection here, which is why the storage and everything
        // below come after this call.
        super.onCreate()
        audioResumptionStorage = AudioResumptionStorage(this)

        // The Cast context is only requested when Play Services reports Cast as available;
        // otherwise SeekToIntentHandler is built with a null session manager.
        val isCastAvailable = !(PlayServicesHelper.castIsUnavailable(this@AudioService))

        castContext = if (isCastAvailable) {
            CastContextProvider.getCastContextOrNull()
        } else {
            null
        }

        // Opens the app's launch activity when the session is tapped; if the package has no launch
        // intent the value is null and the session gets no activity.
        val sessionActivityPendingIntent =
            packageManager?.getLaunchIntentForPackage(packageName)?.let { sessionIntent ->
                PendingIntent.getActivity(this, 0, sessionIntent, PendingIntent.FLAG_IMMUTABLE)
            }

        // Marked active at once so controllers and media buttons can reach the session.
        mediaSession = MediaSessionCompat(this, TAG).apply {
            setSessionActivity(sessionActivityPendingIntent)
            isActive = true
        }
        // Publishing the token here lets MediaBrowserServiceCompat hand it to connecting browsers.
        sessionToken = mediaSession.sessionToken
        becomingNoisyReceiver = BecomingNoisyReceiver(
            this,
            mediaSession.sessionToken
        )

        // The controller watches this service's own session; its callback drives all notification
        // and foreground changes below.
        mediaController = MediaControllerCompat(this, mediaSession).apply {
            registerCallback(mediaControllerCallback)
        }

        mediaSessionConnector = MediaSessionConnector(mediaSession)

        // PlayerManager must exist before the handler map, because its bandwidthMeter and
        // trackSelector are passed to handlers there.
        playerManager = PlayerManager(
            this,
            mediaSession,
            mediaSessionConnector,
            audioResumptionStorage,
            itemProvider,
            firebaseRemoteConfig.minimumBufferLength,
            buildConfigProvider,
            trackingDataLayer
        ).apply {
            onCreate()
        }

        notificationBuilder = NotificationBuilder(this)
        notificationManager = NotificationManagerCompat.from(this)

        // The allow-list resource is consulted in onGetRoot to tell known callers from unknown
        // ones.
        packageValidator = PackageValidator(this, R.xml.allowed_media_browser_callers)

        // The same three-part test appears in onStartCommand and updatePlayingNotification:
        // metadata present, state not NONE, and an active queue item other than UNKNOWN_ID (-1).
        if (mediaController.metadata != null && mediaController.playbackState.state != PlaybackStateCompat.STATE_NONE
            && mediaController.playbackState.activeQueueItemId != MediaSessionCompat.QueueItem.UNKNOWN_ID.toLong()
        ) {
            startSafeForeground(
                SRPlayer.NOW_PLAYING_NOTIFICATION,
                notificationBuilder.buildPlayingNotification(
                    mediaSession.sessionToken,
                    firebaseRemoteConfig.minimumBufferLength
                )
            )
        }

        // Each handler is constructed once and reused for every start command with its action.
        intentHandlers = mapOf(
            IntentHandler.Event.SET_MAX_LIVE_QUALITY to SetMaxLiveQualityIntentHandler(
                playerManager.bandwidthMeter,
                playerManager.trackSelector
            ),
            IntentHandler.Event.SET_PLAYBACK_SPEED to PlaybackSpeedIntentHandler(),
            IntentHandler.Event.UPDATE_MEDIA_META_DATA to UpdateMediaMetaDataIntentHandler(playerManager),
            IntentHandler.Event.SEEK_TO to SeekToIntentHandler(castContext?.sessionManager),
            IntentHandler.Event.UPDATE_QUALITY to UpdateQualityIntentHandler(playerManager),
            IntentHandler.Event.SET_INITIAL_QUALITY to SetInitialAudioQualityIntentHandler(
                playerManager.trackSelector
            )
        )
    }

    /**
     * Teardown order: stop the in-flight load, dispose handlers, unregister the receiver, release
     * the player before its manager, and drop the callback before releasing the session it listens
     * to.
     */
    override fun onDestroy() {
        super.onDestroy()
        currentLoadDisposable?.dispose()
        for (handler in intentHandlers) {
            (handler.value as? Disposable)?.dispose()
        }
        becomingNoisyReceiver.unregister()
        playerManager.currentPlayer?.release()
        playerManager.onDestroy()
        mediaController.unregisterCallback(mediaControllerCallback)
        mediaSession.release()
        Log.e(TAG, "AudioService destroyed")
        // Removes the now-playing notification along with the foreground state.
        stopForeground(STOP_FOREGROUND_REMOVE)
    }

    override fun onGetRoot(
        clientPackageName: String,
        clientUid: Int,
        rootHints: Bundle?
    ): BrowserRoot {
        val isKnownCaller = packageValidator.isKnownCaller(clientPackageName, clientUid)

        // Search is advertised only to known callers; content styles are always on, with a grid
        // for browsable items and a list for playable ones.
        val rootExtras = Bundle().apply {
            putBoolean(MEDIA_SEARCH_SUPPORTED, isKnownCaller)
            putBoolean(CONTENT_STYLE_SUPPORTED, true)
            putInt(
                CONTENT_STYLE_BROWSABLE_HINT,
                CONTENT_STYLE_GRID_ITEM_HINT_VALUE
            )
            putInt(
                CONTENT_STYLE_PLAYABLE_HINT,
                CONTENT_STYLE_LIST_ITEM_HINT_VALUE
            )
        }

        // Unknown callers get the "empty" root id; onLoadChildren passes any parentId to
        // ItemProvider unchanged, so what that id yields is up to the provider.
        return if (isKnownCaller) {
            BrowserRoot("root", rootExtras)
        } else {
            BrowserRoot("empty", rootExtras)
        }
    }

    override fun onLoadChildren(
        parentId: String,
        result: Result<MutableList<MediaItem>>
    ) {
        // Detaching is required before returning without a result, since the items arrive later
        // from the subscription.
        result.detach()
        // Only one load or search is in flight at a time. Starting a new one disposes the previous
        // subscription, and that pending result is sent an empty list.
        pendingResult?.sendResult(mutableListOf())
        currentLoadDisposable?.dispose()
        pendingResult = result
        // Each provider item is mapped with mapToMediaItem; a Success sends the full list in its
        // original order, and the partition only feeds the log counts, e.g. 3 browsable and 5
        // playable items still go out as one list of 8.
        currentLoadDisposable = itemProvider.getItems(parentId)
            .onMain()
            .mapFromSuccess { it.map(ItemProvider.Item::mapToMediaItem) }
            .subscribe(
                { outcome ->
                    pendingResult = null
                    // Any failed Outcome answers with an empty list, so the client is never left
                    // waiting.
                    when (outcome) {
                        is Outcome.Success -> {
                            val mediaItems = outcome.result
                            val (browse, playable) = mediaItems.partition { it.isBrowsable }
                            Log.d(
                                TAG,
                                "Received children for ID: $parentId, ${browse.size} " +
                                    "browsable, ${playable.size} playable."
                            )
                            result.sendResult(mediaItems.toMutableList())
                        }
                        is Outcome.Error -> {
                            Log.e(
                                TAG,
                                "Error received for parentId: $parentId, error: ${outcome.message}",
                                outcome.error
                            )
                            result.sendResult(mutableListOf())
                        }
                    }
                }, { error ->
                pendingResult = null
                // A stream error is treated like an Outcome.Error: logged and answered with an
                // empty list.
                Log.e(
                    TAG,
                    "Exception from parentId: $parentId",
                    error
                )
                result.sendResult(mutableListOf())
            }
            )
    }

    /**
     * Follows the same single-request rule as onLoadChildren; pendingResult is reset before the
     * query check so an empty query leaves nothing stored.
     */
    override fun onSearch(
        query: String,
        extras: Bundle?,
        result: Result<MutableList<MediaItem>>
    ) {
        Log.d(TAG, "onSearch: $query")
        result.detach()
        pendingResult?.sendResult(mutableListOf())
        currentLoadDisposable?.dispose()
        pendingResult = null
        // For example, a query of "" skips the provider, sets playWhenReady on the current player
        // (if any), and answers with an empty list.
        if (query.isNotEmpty()) {
            pendingResult = result
            currentLoadDisposable =
                itemProvider.searchForItems(query)
                    .onMain()
                    .subscribe(
                        { outcome ->
                            pendingResult = null
                            when (outcome) {
                                is Outcome.Success -> {
                                    val mediaItems = outcome.result
                                    val (browse, playable) = mediaItems.partition { it.isBrowsable }
                                    Log.d(
                                        TAG,
                                        "Received results for query: $query, ${browse.size} " +
                                                        "browsable, ${playable.size} playable."
                                    )
                                    result.sendResult(mediaItems.toMutableList())
                                }
                                is Outcome.Error -> {
                                    Log.e(
                                        TAG,
                                        "Error received for query: $query, error: ${outcome.message}",
                                        outcome.error
                                    )
                                    result.sendResult(mutableListOf())
                                }
                            }
                            // The search message is sent after either Outcome, but not when the
                            // stream itself fails.
                            Messaging.send(MediaSearch(query, ANALYTICS_TAG))
                        }, { error ->
                        pendingResult = null
                        Log.e(
                            TAG,
                            "Exception searching for query: $query",
                            error
                        )
                        result.sendResult(mutableListOf())
                    }
                    )
        } else {
            playerManager.currentPlayer?.playWhenReady = true
            // Send empty query message.
            Messaging.send(MediaSearch(query, ANALYTICS_TAG))

            // Not returning any results.
            result.sendResult(mutableListOf())
        }
    }

    /**
     * The action must be the exact name of an IntentHandler.Event constant; valueOf throws
     * IllegalArgumentException for any other action string.
     */
    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        val action = intent?.action
        if (intent != null && action != null) {
            val event = IntentHandler.Event.valueOf(action)
            val handler = intentHandlers[event]
            // A handler runs only when a player exists; an action with no entry in the map is
            // ignored.
            playerManager.currentPlayer?.let { player -> handler?.onIntent(player, intent.extras) }
            if (mediaController.metadata != null && mediaController.playbackState.state != PlaybackStateCompat.STATE_NONE
                && mediaController.playbackState.activeQueueItemId != MediaSessionCompat.QueueItem.UNKNOWN_ID.toLong()
            ) {
                startSafeForeground(
                    SRPlayer.NOW_PLAYING_NOTIFICATION,
                    notificationBuilder.buildPlayingNotification(
                        mediaSession.sessionToken,
                        firebaseRemoteConfig.minimumBufferLength
                    )
                )
            }
        }
        // START_STICKY lets the system restart the service with a null intent, which the null
        // checks above skip.
        return START_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        // The current metadata is saved for resumption before anything is released.
        audioResumptionStorage.onMetadataChanged(mediaSession.controller.metadata)

        // Ends any Cast session and, with the argument true, stops casting on the receiver.
        castContext?.sessionManager?.endCurrentSession(true)

        super.onTaskRemoved(rootIntent)

        // The player and its manager are released here, and onDestroy releases them again.
        // This path calls becomingNoisyReceiver.unregister, and onDestroy will call
        // it again.
        playerManager.currentPlayer?.release()
        playerManager.onDestroy()
        becomingNoisyReceiver.unregister()
        stopSelf()
        stopForeground(STOP_FOREGROUND_REMOVE)
    }

    /**
     * Callback for MediaSessions player state changes.
     * Notifies upstream receivers with updates.
     */
    private inner class MediaControllerCallback : MediaControllerCompat.Callback() {
        /**
         * The notification is refreshed only when the new metadata is not equal to the last one
         * seen.
         */
        private var oldMetadata: MediaMetadataCompat? = null

        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            if (oldMetadata != metadata) {
                mediaController.playbackState?.let { playbackState ->
                    updatePlayingNotification(playbackState)
                }
            }
            oldMetadata = metadata
        }

        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            // The first state seeds currentState, so the check below fails for it: a first PLAYING
            // is stored but neither saved to storage nor turned into a notification until the
            // state code changes.
            if (currentState == null) currentState = state
            if (currentState?.state != state?.state) {
                currentState = state
                Log.d(TAG, "onPlaybackStateChanged: $state")
                audioResumptionStorage.onPlaybackStateChanged(state, mediaController.metadata)
                state?.let(this::updatePlayingNotification)
            }

            // This mapping runs on every callback, even when the state code is unchanged;
            // BUFFERING, ERROR, CONNECTING, UNKNOWN and NONE make no observable call.
            when (state.toExternalState()) {
                PlaybackState.PLAYING -> audioObservable.play()
                PlaybackState.PAUSED -> audioObservable.pause()
                PlaybackState.STOPPED -> audioObservable.stop()
                PlaybackState.FAST_FORWARDING -> audioObservable.forward()
                PlaybackState.REWINDING -> audioObservable.rewind()
                PlaybackState.BUFFERING,
                PlaybackState.ERROR,
                PlaybackState.CONNECTING,
                PlaybackState.UNKNOWN,
                PlaybackState.NONE -> Unit
                PlaybackState.SKIPPING_TO_PREVIOUS -> audioObservable.skipPrevious()
                PlaybackState.SKIPPING_TO_NEXT -> audioObservable.skipNext()
                PlaybackState.SKIPPING_TO_QUEUE_ITEM -> audioObservable.skipTo()
            }
        }

        private fun updatePlayingNotification(state: PlaybackStateCompat) {
            // While Cast is connecting or connected the local notification and foreground state
            // are removed and nothing more is done; foregroundService is left as it was.
            val castState = castContext?.castState
            if (castState == CastState.CONNECTING || castState == CastState.CONNECTED) {
                stopForeground(STOP_FOREGROUND_REMOVE)
                return
            }

            val playbackEnabled = state.state
            // A notification is built only when the three-part session test holds; otherwise it is
            // null and the branches below act on that.
            val notification = if (mediaController.metadata != null && playbackEnabled != PlaybackStateCompat.STATE_NONE
                && state.activeQueueItemId != MediaSessionCompat.QueueItem.UNKNOWN_ID.toLong()
            ) {
                notificationBuilder.buildPlayingNotification(
                    mediaSession.sessionToken,
                    firebaseRemoteConfig.minimumBufferLength
                )
            } else {
                null
            }
            when (playbackEnabled) {
                PlaybackStateCompat.STATE_PLAYING, PlaybackStateCompat.STATE_BUFFERING -> {
                    // Noisy-audio handling is active only while playing or buffering.
                    becomingNoisyReceiver.register()

                    notification?.let {
                        try {
                            // A SecurityException from posting is recorded, and the foreground
                            // start below still proceeds.
                            notificationManager.notify(SRPlayer.NOW_PLAYING_NOTIFICATION, it)
                        } catch (e: SecurityException) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }

                        // The foregroundService flag makes the service start in the foreground
                        // only on the first PLAYING or BUFFERING state; later states only refresh
                        // the notification under the same id, NOW_PLAYING_NOTIFICATION.
                        if (!foregroundService) {
                            startSafeForeground(
                                Intent(
                                    this@AudioService,
                                    AudioService::class.java
                                ), SRPlayer.NOW_PLAYING_NOTIFICATION, it
                            )
                            foregroundService = true
                        }
                    }
                }
                else -> {
                    // Every state other than PLAYING or BUFFERING unregisters the receiver; the
                    // rest happens only if this callback had promoted the service.
                    becomingNoisyReceiver.unregister()

                    if (foregroundService) {
                        // With a notification it is reposted, and detaching keeps it on screen;
                        // with none, the foreground notification is removed before the detach.
                        notification?.let {
                            try {
                                notificationManager.notify(SRPlayer.NOW_PLAYING_NOTIFICATION, it)
                            } catch (e: SecurityException) {
                                FirebaseCrashlytics.getInstance().recordException(e)
                            }
                        } ?: stopForeground(STOP_FOREGROUND_REMOVE)

                        stopForeground(STOP_FOREGROUND_DETACH)
                        foregroundService = false
                        // If playback has ended, paused or failed, also stop the service.
                        if (playbackEnabled == PlaybackStateCompat.STATE_NONE ||
                            playbackEnabled == PlaybackStateCompat.STATE_PAUSED ||
                            playbackEnabled == PlaybackStateCompat.STATE_ERROR
                        ) {
                            stopSelf()
                        }
                    }
                }
            }
        }
    }
}
