/*
 * Owns the local ExoPlayer and an optional CastPlayer, keeps one of them as currentPlayer, and
 * wires that player into the MediaSessionConnector together with a matching preparer, queue
 * navigator, metadata provider and media button handler. Switching goes from setActivePlayer into
 * setCurrentPlayer, which captures the old player's item index and position, stops it and restarts
 * playback on the new player from the shared Playlist. Cast session callbacks on the CastPlayer
 * trigger these switches. onCreate picks the first player and starts a one-second timer that
 * writes positions back into the Playlist. While casting, a three-second poll keeps the remote
 * position in lastCastPosition so local playback can resume from it.
 */
package se.sr.player

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ext.cast.CastPlayer
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import se.sr.android.Outcome
import se.sr.core.extensions.onMain
import se.sr.core.utils.IBuildConfigProvider
import se.sr.core.utils.car.toUiModeManagerProvider
import se.sr.player.customactionproviders.RewindActionProvider
import se.sr.player.customactionproviders.SeekToLiveEdgeActionProvider
import se.sr.player.customactionproviders.SkipToNextActionProvider
import se.sr.player.customactionproviders.SkipToPreviousActionProvider
import se.sr.player.customizations.SRBandwidthMeter
import se.sr.player.customizations.SRMediaButtonHandler
import se.sr.player.customizations.SRMetaDataProvider
import se.sr.player.customizations.SRQueueNavigator
import se.sr.player.extensions.getDeviceIdentifier
import se.sr.player.extensions.toMediaItem
import se.sr.player.models.AudioSourceWithMetaData
import se.sr.player.preparers.ChromecastPlaybackPreparer
import se.sr.player.preparers.LocalPlaybackPreparer
import se.sr.player.utils.CastContextProvider
import se.sr.player.utils.CastMediaConverter
import se.sr.player.utils.ItemQueue
import se.sr.player.utils.PlayServicesHelper
import se.sr.tracker.data.TrackingDataLayer
import se.sr.tracker.model.EventParameters
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v4.media.session.MediaSessionCompat
import android.util.Log
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.BehindLiveWindowException
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.framework.CastContext
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.TimeUnit

/**
 * Class with responsibility to connect [Player] with the media session connector,
 * instantiate [LocalPlaybackPreparer], [SRQueueNavigator] and [ChromecastPlaybackPreparer]
 * instantiate and switch between [ExoPlayer] and [CastPlayer]
 */
class PlayerManager(
    private val context: Context,
    private val localMediaSession: MediaSessionCompat,
    private val mediaSessionConnector: MediaSessionConnector,
    private val audioResumptionStorage: AudioResumptionStorage,
    private val itemProvider: ItemProvider,
    private val minimalBufferLength: Int,
    private val buildConfig: IBuildConfigProvider,
    private val trackingDataLayer: TrackingDataLayer
) {
    /**
     * Set only by setCurrentPlayer; null until onCreate has chosen a player, and compared by
     * identity against localPlayer and chromecastPlayer to decide which branch of the switching
     * logic applies.
     */
    var currentPlayer: Player? = null
        private set

    /**
     * Argument to setActivePlayer; Chromecast is ignored when no CastPlayer could be built.
     */
    enum class Type {
        Local,
        Chromecast
    }

    /**
     * The callback receives the index of the item the playlist updated. When that index differs
     * from playerIndex it becomes the new index, and the player is moved to that item's saved
     * position. Metadata is refreshed on every update, even when the index is unchanged.
     */
    val playlist: Playlist =
        Playlist(context, minimalBufferLength.toLong()) {
            Log.d(TAG, "Playlist updated at $it")
            if (playerIndex != it.toInt()) {
                playerIndex = it.toInt()
                seekToStart()
            }
            mediaSessionConnector.invalidateMediaSessionMetadata()
        }

    /**
     * Subscription to playlistUpdateTimer, created in onCreate and disposed in onDestroy.
     */
    private var playlistUpdateTimerDisposable: Disposable? = null

    /**
     * Subscription to the "channels" request that fills ItemQueue; replaced each time a switch
     * finds the queue empty.
     */
    private var itemProvideDisposable: Disposable? = null

    /**
     * Subscription to chromecastTimer, created when casting starts and disposed when the local
     * player becomes active again.
     */
    private var chromecastTimerDisposable: Disposable? = null

    /**
     * Index into playlist.audioSources used by savePreviousPosition and seekToStart; it changes
     * only through the playlist callback.
     */
    private var playerIndex = 0

    /**
     * Passed to the local player with audio focus handling enabled.
     */
    private val audioAttributes: AudioAttributes = AudioAttributes.Builder()
        .setContentType(1)
        .setUsage(C.USAGE_MEDIA)
        .build()

    /**
     * Null when no cast context is available, which also keeps chromecastPlayer null.
     */
    private val castContext: CastContext? = CastContextProvider.getCastContextOrNull()

    val bandwidthMeter: SRBandwidthMeter = SRBandwidthMeter()

    val trackSelector: DefaultTrackSelector = DefaultTrackSelector(context)

    /**
     * Buffer sizes derive from minimalBufferLength; for example 10000 gives a 10000 ms minimum and
     * a 20000 ms maximum buffer, with 5000 ms needed before playback starts and 2500 ms after a
     * rebuffer. Up to 20000 ms already played are kept for backward seeks.
     */
    private val loadControl = DefaultLoadControl.Builder()
        .setBufferDurationsMs(minimalBufferLength, minimalBufferLength * 2, 5000, 2500)
        .setBackBuffer(20000, true).build()

    /**
     * Built on first access, which also happens when setCurrentPlayer compares players, so
     * onDestroy can always release it. It runs on the main looper, where the timers and handlers
     * of this class deliver their work.
     */
    private val localPlayer: ExoPlayer by lazy {
        val localPlayer = ExoPlayer.Builder(context)
            .setBandwidthMeter(bandwidthMeter)
            .setTrackSelector(trackSelector)
            .setLoadControl(loadControl)
            .setLooper(Looper.getMainLooper())
            .setMediaSourceFactory(DefaultMediaSourceFactory(context).setLiveTargetOffsetMs(minimalBufferLength.toLong()))
            .build()
        localPlayer.setAudioAttributes(audioAttributes, true)
        localPlayer.addAnalyticsListener(object : AnalyticsListener {
            // Keeps ItemQueue's current item in step with the player: the player's media item
            // index is used as an index into playlist.audioSources, so both lists have to stay in
            // the same order.
            override fun onPositionDiscontinuity(
                eventTime: AnalyticsListener.EventTime,
                oldPosition: Player.PositionInfo,
                newPosition: Player.PositionInfo,
                reason: Int
            ) {
                updateTrackingAutoplayParameter(reason, newPosition.positionMs)
                Log.d(TAG, "onPositionDiscontinuity: ${eventTime.eventPlaybackPositionMs}, reason: $reason")
                val mediaIndex = this@PlayerManager.localPlayer.currentMediaItemIndex
                val currentSources: List<AudioSourceWithMetaData> = playlist.audioSources
                // An index outside the list is logged instead of used; for example index 3 with
                // three sources leaves ItemQueue unchanged.
                val indexIsWithinBound = mediaIndex in 0 until currentSources.size
                if (indexIsWithinBound) {
                    val mediaItem = currentSources[mediaIndex]
                    val id: String = mediaItem.metaData.contentId
                    ItemQueue.setCurrentItem(id)
                } else {
                    Log.d(TAG, "Media index: $mediaIndex is out of bounds for audioSourceList: ${currentSources.size}")
                }
            }

            // Traced cases: reason 0 sets autoplay true; reason 1 at position 0 sets it false;
            // reason 1 at any other position leaves the previous value; any other reason sets it
            // false.
            private fun updateTrackingAutoplayParameter(reason: Int, position: Long) {
                if (reason == 0) {
                    // The position changed because of an automatic transition to the next item
                    trackingDataLayer.autoPlay = EventParameters.AutoPlay(true)
                } else if (position == 0L || reason != 1) {
                    // A new item started from its beginning, or the discontinuity was not caused by a seek
                    trackingDataLayer.autoPlay = EventParameters.AutoPlay(false)
                }
            }

            // Called with each new estimate from the bandwidth meter given to the player; used
            // only for logging.
            override fun onBandwidthEstimate(
                eventTime: AnalyticsListener.EventTime,
                totalLoadTimeMs: Int,
                totalBytesLoaded: Long,
                bitrateEstimate: Long
            ) {
                Log.d(TAG, "Bitrate estimate: $bitrateEstimate")
            }

            override fun onTracksChanged(eventTime: AnalyticsListener.EventTime, trackGroups: Tracks) {
                Log.d(TAG, "onTracksChanged: $trackGroups")
            }
        })
        localPlayer
    }

    /**
     * Built on first access, which also registers the session listener that moves playback between
     * devices. It stays null when cast support is unavailable or no cast context exists.
     */
    private val chromecastPlayer: CastPlayer? by lazy {
        if (PlayServicesHelper.castIsUnavailable(this.context) || castContext == null) {
            null
        } else {
            val chromecastPlayer = CastPlayer(castContext, CastMediaConverter())
            chromecastPlayer.setSessionAvailabilityListener(object : SessionAvailabilityListener {
                // A session that starts or ends on the cast device switches the active player
                // without any call from the app.
                override fun onCastSessionAvailable() {
                    setActivePlayer(Type.Chromecast)
                }

                override fun onCastSessionUnavailable() {
                    setActivePlayer(Type.Local)
                }
            })
            chromecastPlayer
        }
    }

    private var previousPlayer: Player? = null

    /**
     * Remote position in milliseconds recorded by the cast poll; the local player seeks to it when
     * it takes over.
     */
    private var lastCastPosition = 0L

    /**
     * Counts HTTP error retries; reset to 0 as soon as the current player starts playing.
     */
    private var currentRetryCount = 0

    /**
     * Created on the first switch to the local player and reused by later switches.
     */
    private var localPlaybackPreparer: LocalPlaybackPreparer? = null

    /**
     * Created on the first switch to the cast player and reused by later switches.
     */
    private var chromecastPlaybackPreparer: ChromecastPlaybackPreparer? = null

    private lateinit var skipToPreviousActionProvider: SkipToPreviousActionProvider

    private lateinit var skipToNextActionProvider: SkipToNextActionProvider

    /**
     * Emits immediately and then every three seconds. Each tick is mapped to the current player's
     * position in milliseconds, or 0 when no player is set.
     */
    private val chromecastTimer: Flowable<Long>
        get() = Flowable.interval(0L, 3L, TimeUnit.SECONDS)
            .onBackpressureLatest()
            .observeOn(AndroidSchedulers.mainThread())
            .map { currentPlayer?.currentPosition ?: 0L }

    /**
     * First emission comes after one second; each value is the current player's position in
     * milliseconds, or 0 when no player is set.
     */
    private val playlistUpdateTimer: Flowable<Long>
        get() = Flowable.interval(1L, TimeUnit.SECONDS)
            .onBackpressureLatest()
            .observeOn(AndroidSchedulers.mainThread())
            .map { currentPlayer?.currentPosition ?: 0L }

    /**
     * The player is chosen before the position timer starts, so the first timer tick already reads
     * a player. Asking for isCastSessionAvailable builds the CastPlayer and registers its session
     * listener.
     */
    fun onCreate() {
        if (PlayServicesHelper.castIsUnavailable(context)) {
            setActivePlayer(Type.Local)
        } else {
            if (chromecastPlayer?.isCastSessionAvailable() == true) {
                setActivePlayer(Type.Chromecast)
            } else {
                setActivePlayer(Type.Local)
            }
        }

        // Every second the position of the item at playerIndex is stored in the playlist through
        // savePreviousPosition.
        playlistUpdateTimerDisposable = playlistUpdateTimer.subscribe(
            { savePreviousPosition(this.playerIndex, it) },
            { Log.e(TAG, "Something went wrong while subscribing to player position") },
        )
    }

    /**
     * The cast poll subscription and previousPlayer are left as they are here.
     */
    fun onDestroy() {
        playlistUpdateTimerDisposable?.dispose()
        itemProvideDisposable?.dispose()
        currentPlayer?.stop()
        localPlayer.release()
    }

    /**
     * Asking for Chromecast when chromecastPlayer is null does nothing, so the current player
     * stays active.
     */
    fun setActivePlayer(type: Type) {
        when (type) {
            Type.Local -> setCurrentPlayer(currentPlayer, localPlayer)
            Type.Chromecast -> chromecastPlayer?.let { player ->
                setCurrentPlayer(
                    currentPlayer,
                    player
                )
            }
        }
    }

    /**
     * Has no effect until the local player has been active once, because the preparer is created
     * only then.
     */
    fun updatePlaybackQuality(audioSources: List<AudioSourceWithMetaData>) {
        localPlaybackPreparer?.updateQuality(audioSources)
    }

    /**
     * If the end of a playing item is near, the saved position is reset to the start
     */
    private fun savePreviousPosition(playerIndex: Int, position: Long?) {
        // An index past the end of the list or a null position skips saving. A position of 0 is
        // never written, so an earlier saved position survives a reset to the start.
        if (playlist.audioSources.size > playerIndex && position != null) {
            val mediaDuration = playlist.audioSources[playerIndex].audioSource.duration

            if (position != 0L) {
                // Example with END_BUFFER at 30000 and a duration of 600000: position 500000 is
                // kept because 600000 > 530000, while 580000 is saved as 0 because 600000 is not
                // greater than 610000.
                val currentPosition: Long = if (mediaDuration > position + END_BUFFER) {
                    position
                } else {
                    0
                }
                playlist.updateSpecificItemAndPosition(playerIndex, currentPosition)
            }
        }
    }

    /**
     * Seeks to the saved position of the item at playerIndex, and only when that position is not
     * 0.
     */
    private fun seekToStart() {
        if (playlist.audioSources[playerIndex].audioSource.position != 0L) {
            currentPlayer?.seekTo(playlist.audioSources[playerIndex].audioSource.position)
        }
    }

    /**
     * Switches playback between players. It captures the old player's state, attaches listeners to
     * the new one, rebuilds the media session wiring, and then reloads the queue on whichever
     * player is now current.
     */
    private fun setCurrentPlayer(fromPlayer: Player?, toPlayer: Player?) {
        // A repeated switch to the same player returns here, so no listener or preparer is added
        // twice for it.
        if (this.currentPlayer == toPlayer) {
            return
        }

        // Player state management.
        var playbackPositionMs = C.TIME_UNSET
        var windowIndex = C.INDEX_UNSET

        val activePlayer = this.currentPlayer
        // A player that has ended keeps index and position unset, so the new player starts at item
        // 0 and position 0. Negative positions are clamped to 0.
        if (activePlayer != null) {
            // Save state from the active player.
            if (activePlayer.playbackState != Player.STATE_ENDED) {
                playbackPositionMs =
                    if (activePlayer.currentPosition >= 0L) activePlayer.currentPosition else 0
                windowIndex = activePlayer.currentMediaItemIndex
            }
            activePlayer.stop()
        }

        this.previousPlayer = fromPlayer
        // previousPlayer is only the fromPlayer argument; callers pass the player in use
        // before the switch, so it is null only on the first start.
        this.currentPlayer = toPlayer

        // Listen to the new player.
        toPlayer?.addListener(object : Player.Listener {
            override fun onPositionDiscontinuity(
                oldPosition: Player.PositionInfo,
                newPosition: Player.PositionInfo,
                reason: Int
            ) {
                // Only automatic moves to the next item are checked. When the stored autoplay
                // preference is false, playback is paused through the media session controller,
                // with the preference defaulting to true when it was never written.
                if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) {
                    val sharedPref = context.getSharedPreferences(
                        "autoplay_file", Context.MODE_PRIVATE
                    )
                    val autoplay = sharedPref.getBoolean("autoplay_key", true)
                    if (!autoplay) {
                        mediaSessionConnector.mediaSession.controller.transportControls.pause()
                    }
                }
                super.onPositionDiscontinuity(oldPosition, newPosition, reason)
            }

            // Playback that resumes after HTTP retries clears the counter, so a later failure gets
            // a full set of retries again.
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (isPlaying) {
                    currentRetryCount = 0
                }
                super.onIsPlayingChanged(isPlaying)
            }

            override fun onPlayerError(error: PlaybackException) {
                Log.d(TAG, "onPlayerError")
                // The handler is picked from the cause: missing local files, HTTP failures and
                // falling behind a live window each have their own recovery, and every other cause
                // is only logged to Crashlytics and Logcat.
                val exception = error.cause
                if (exception is FileDataSource.FileDataSourceException) {
                    handleDowloadedFileMissing()
                } else if (exception is HttpDataSource.HttpDataSourceException) {
                    handleOfflineRetry()
                } else if (exception is BehindLiveWindowException) {
                    handleBehindLiveWindow()
                } else {
                    val message =
                        "onPlayerError unhandled exception with code: ${error.errorCodeName} and message: ${error.message}"
                    FirebaseCrashlytics.getInstance()
                        .log("$TAG $message")
                    Log.e(TAG, message)
                }
                super.onPlayerError(error)
            }

            /**
             * When the timeline of the cast player changes, checks one second later whether the
             * current remote item was queued by this device, and ends the cast session otherwise.
             */
            override fun onTimelineChanged(timeline: Timeline, reason: Int) {
                // Runs only while the cast player is current. The check is posted one second later
                // on the main thread and reads the timeline again at that point.
                val toPlayer = chromecastPlayer
                if (toPlayer != null && this@PlayerManager.currentPlayer == chromecastPlayer) {
                    val mainHandler = Handler(Looper.getMainLooper())
                    val timelineDelay: Long = ONE_SECOND_DELAY
                    mainHandler.postDelayed({
                        try {
                            val periodUid = toPlayer.currentTimeline.getUidOfPeriod(toPlayer.currentPeriodIndex)
                            // An Int period uid is used as the remote queue item id for getItem; a
                            // missing item gives a null device identifier, which differs from this
                            // device's and ends the session.
                            if (periodUid is Int) {
                                val mediaInfo: MediaInfo? = toPlayer.getItem(periodUid)?.media
                                val deviceId = mediaInfo?.metadata?.getString("deviceIdentifier")
                                if (deviceId != toPlayer.getDeviceIdentifier()) {
                                    Log.d(TAG, "deviceID: $deviceId")
                                    this@PlayerManager.castContext?.sessionManager?.endCurrentSession(false)
                                }
                            }
                        } catch (e: IndexOutOfBoundsException) {
                            // The remote queue changed while it was read, nothing to check
                        }
                    }, timelineDelay)
                }
                super.onTimelineChanged(timeline, reason)
            }
        })

        // Switch the media session connector to the new player.
        mediaSessionConnector.apply {
            // A new queue navigator is built on each switch, while the preparers are built once
            // and reused.
            val queueNavigator = SRQueueNavigator(localMediaSession)
            val playbackPreparer = if (this@PlayerManager.currentPlayer == localPlayer) {
                if (localPlaybackPreparer == null) {
                    localPlaybackPreparer = LocalPlaybackPreparer(
                        localPlayer,
                        queueNavigator,
                        playlist,
                        itemProvider,
                        audioResumptionStorage,
                        minimalBufferLength
                    )
                }
                localPlaybackPreparer
            } else if (this@PlayerManager.currentPlayer == chromecastPlayer) {
                val castPlayer = chromecastPlayer
                if (chromecastPlaybackPreparer == null && castPlayer != null) {
                    chromecastPlaybackPreparer = ChromecastPlaybackPreparer(
                        castPlayer,
                        queueNavigator,
                        playlist,
                        audioResumptionStorage
                    )
                }
                chromecastPlaybackPreparer
            } else {
                // Reached when the new player is neither the local nor the cast player, for
                // example a null toPlayer.
                throw IllegalStateException()
            }
            setPlaybackPreparer(playbackPreparer)
            setPlayer(this@PlayerManager.currentPlayer)
            setQueueNavigator(queueNavigator)
            setMediaMetadataProvider(SRMetaDataProvider(playlist))
            // The channel list is requested only while ItemQueue is empty. Any earlier request is
            // disposed first, and failures store an empty queue.
            if (ItemQueue.isEmpty()) {
                itemProvideDisposable?.dispose()
                itemProvideDisposable = itemProvider.getItems("channels").onMain()
                    .subscribe(
                        { getChannelsOutcome ->
                            when (getChannelsOutcome) {
                                is Outcome.Success -> ItemQueue.setQueue(getChannelsOutcome.result)
                                is Outcome.Error -> {
                                    Log.e(
                                        TAG,
                                        "Error from ItemProvider for parentId: channels, error: ${getChannelsOutcome.message}",
                                        getChannelsOutcome.error
                                    )
                                    ItemQueue.setQueue(
                                        emptyList()
                                    )
                                }
                            }
                        },
                        {
                            Log.e(TAG, "Exception for parentId: channels", it)
                            ItemQueue.setQueue(emptyList())
                        }
                    )
            }
            // Both skip providers are always given the local preparer, which is still null if the
            // local player has never been active.
            skipToPreviousActionProvider =
                SkipToPreviousActionProvider(ItemQueue, this@PlayerManager.localPlaybackPreparer)
            skipToNextActionProvider =
                SkipToNextActionProvider(ItemQueue, this@PlayerManager.localPlaybackPreparer)
            // Replaces any custom actions set on the connector by an earlier switch.
            setCustomActionProviders(
                RewindActionProvider(),
                SeekToLiveEdgeActionProvider(minimalBufferLength)
            )
            setMediaButtonEventHandler(
                SRMediaButtonHandler(
                    playlist,
                    buildConfig.toUiModeManagerProvider(context),
                    skipToPreviousActionProvider,
                    skipToNextActionProvider
                )
            )
        }

        // Media queue management.
        if (this.currentPlayer == localPlayer) {
            // Cast polling stops here, so lastCastPosition keeps the last remote position that was
            // recorded for this device.
            chromecastTimerDisposable?.dispose()
            localMediaSession.isActive = true
            // Runs only when there was a player before this switch and the local preparer exists.
            // The playlist queue is reloaded, and the player seeks to the captured item index at
            // lastCastPosition rather than at the captured position.
            previousPlayer?.let { player ->
                localPlaybackPreparer?.run {
                    // if we've had a change in playback modes we need to refill the player with content based on his last queue
                    localPlayer.setMediaSource(playlist.queue)
                    localPlayer.prepare()
                    // If there was an index, continue from the last known cast position at that index
                    if (windowIndex != C.INDEX_UNSET) {
                        localPlayer.seekTo(windowIndex, lastCastPosition)
                    }

                }
            }
        } else if (this.currentPlayer == chromecastPlayer) {
            // The local session is deactivated while the cast device plays.
            localMediaSession.isActive = false
            chromecastPlayer?.let { player ->
                val itemList = playlist.audioSources.map { audioSourceWithMetaData ->
                    audioSourceWithMetaData.toMediaQueueItem(player.getDeviceIdentifier(), true)
                        .toMediaItem()
                }
                // Each playlist item is tagged with this device's identifier so the timeline check
                // and the poll can recognise items queued from here. Unset values become item 0 at
                // position 0, and an empty playlist sends nothing.
                if (itemList.isNotEmpty()) {
                    val index =
                        if (windowIndex == C.INDEX_UNSET) 0 else windowIndex
                    val position =
                        if (playbackPositionMs == C.TIME_UNSET) 0 else playbackPositionMs
                    player.repeatMode = Player.REPEAT_MODE_OFF
                    player.setMediaItems(itemList, index, position)
                    if (windowIndex != C.INDEX_UNSET) {
                        // If there was an index then the index together with the position is used
                        player.seekTo(windowIndex, playbackPositionMs)
                    }
                }

                // Polls every three seconds. The emitted value is the player's position in
                // milliseconds, and it is recorded only while the remote item carries this
                // device's identifier, with negative values stored as 0.
                chromecastTimerDisposable =
                    chromecastTimer.subscribe(
                        { seconds: Long ->
                            if (this@PlayerManager.currentPlayer == chromecastPlayer) {
                                try {
                                    val periodUid = player.currentTimeline.getUidOfPeriod(player.currentPeriodIndex)
                                    if (periodUid is Int) {
                                        val mediaInfo = player.getItem(periodUid)?.media
                                        val deviceId = mediaInfo?.metadata?.getString("deviceIdentifier")
                                        if (deviceId == player.getDeviceIdentifier()) {
                                            lastCastPosition = if (seconds < 0L) 0L else seconds
                                        }
                                    }
                                } catch (e: IndexOutOfBoundsException) {
                                    Log.i(TAG, "Cast connection lost.. Aborting setting playbackPosition")
                                }
                            }
                        },
                        { error: Throwable? ->
                            Log.i(TAG, "Cast connection lost.. Aborting polling cast playback position")
                        }
                    )
            }
        } else {
            // Guards against a current player that matches neither known player.
            throw IllegalStateException("Unknown player type: ${this.currentPlayer}")
        }
    }

    /**
     * Only the local player is recovered. It moves to the default position, which is the live edge
     * for live streams, and is prepared again because an error stops playback.
     */
    private fun handleBehindLiveWindow() {
        if (this.currentPlayer == localPlayer) {
            localPlayer.seekToDefaultPosition()
            localPlayer.prepare()
        }
    }

    /**
     * A failed local file is skipped: the next item is prepared and played when one exists,
     * otherwise the previous item is prepared, the player seeks to its start and playback pauses.
     * Player item indices are mapped directly onto playlist.audioSources.
     */
    private fun handleDowloadedFileMissing() {
        if (this.currentPlayer == localPlayer) {
            if (localPlayer.hasNextMediaItem()) {
                // Get the next media item's ID
                val currentMediaItemIndex = localPlayer.currentMediaItemIndex
                val currentMediaItemId = playlist.audioSources[currentMediaItemIndex + 1].metaData.contentId

                // Prepare the extras
                val backwardExtras = Bundle().apply {
                    putParcelableArrayList("list-of-audio-sources", ArrayList(playlist.audioSources))
                }

                // Prepare the next item in localPlaybackPreparer
                localPlaybackPreparer?.onPrepareFromMediaId(currentMediaItemId, true, backwardExtras)
            } else if (localPlayer.hasPreviousMediaItem()) {
                // Get the previous media item's ID
                val currentMediaItemIndex = localPlayer.currentMediaItemIndex
                val currentMediaItemId = playlist.audioSources[currentMediaItemIndex - 1].metaData.contentId

                // Prepare the backward extras
                val backwardExtras = Bundle().apply {
                    putParcelableArrayList("list-of-audio-sources", ArrayList(playlist.audioSources))
                }

                // Prepare the previous item in localPlaybackPreparer, seek to its start and pause
                localPlaybackPreparer?.onPrepareFromMediaId(currentMediaItemId, false, backwardExtras)
                localPlayer.seekTo(currentMediaItemIndex - 1, 0)
                mediaSessionConnector.mediaSession.controller.transportControls.pause()
            }
        }
    }

    /**
     * Example: the counter starts at 0 and each failure re-prepares and increments it, so at most
     * eleven retries happen (counts 0 through 10) before failures are ignored until playback
     * resumes.
     */
    private fun handleOfflineRetry() {
        if (this.currentPlayer == localPlayer && currentRetryCount <= 10) {
            localPlayer.prepare()
            currentRetryCount++
        }
    }

    companion object {
        /**
         * Delay before checking which device queued the current remote item.
         */
        private const val ONE_SECOND_DELAY = 1000L

        /**
         * Milliseconds before the end of an item within which a saved position is reset to 0.
         */
        private const val END_BUFFER = 30000L

        internal val TAG = PlayerManager::class.java.simpleName
    }
}
