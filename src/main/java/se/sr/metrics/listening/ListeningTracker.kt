/*
 * Turns player state and playback progress into listening analytics events. Two subscriptions made
 * in startTracker feed onStateUpdate (play starts, pauses, errors, item changes) and
 * onPlayHeadUpdate (one call per sampled progress tick), and both mutate the same counters and
 * flags held in this instance. A state change to playing can send a Play event and arm the 5, 10,
 * 30 and 60 second milestones, then each tick adds one listened second, fires those milestones and
 * periodic Playing events, and sends an 80 percent event for on-demand audio. Pauses, errors and
 * item switches flush the seconds not yet reported, and the last stop or pause time is persisted
 * so a resume after a restart can still be recognised.
 */
package se.sr.metrics.listening

import android.util.Log
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import se.sr.core.settings.SettingsRepository
import se.sr.domain.models.player.ContentType
import se.sr.domain.models.player.Playlist
import se.sr.domain.models.player.PlaylistItem
import se.sr.domain.repository.player.PlayerState
import se.sr.domain.usecases.player.observe.ObserveCurrentPlaylistItemUseCase
import se.sr.domain.usecases.player.observe.ObserveCurrentPlaylistUseCase
import se.sr.domain.usecases.player.observe.ObservePlayerStateUseCase
import se.sr.metrics.other.Tracker
import se.sr.player.models.PlaybackProgress
import se.sr.repo.player.PlaylistPlayer
import se.sr.repo.playing.handlers.PlaybackSpeedHandler
import se.sr.tracker.data.TrackingDataLayer
import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventParameters.AudioId
import se.sr.tracker.model.EventParameters.AudioLength
import se.sr.tracker.model.EventParameters.AudioName
import se.sr.tracker.model.EventParameters.AudioType
import se.sr.tracker.model.EventParameters.AudioType.Type
import se.sr.tracker.model.EventParameters.Casting
import se.sr.tracker.model.EventParameters.ChannelId
import se.sr.tracker.model.EventParameters.ChannelName
import se.sr.tracker.model.EventParameters.ProgramCategory
import se.sr.tracker.model.EventParameters.ProgramId
import se.sr.tracker.model.EventParameters.ProgramName
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events
import se.sr.tracker.model.Events.Audio.BaseParameters

/**
 * Implements Tracker, so its work only happens between startTracker and stopTracker; the two use
 * cases without val are consumed once, in building currentTrackableItemFlow.
 */
class ListeningTracker(

    private val settingsRepository: SettingsRepository,
    private val playlistPlayer: PlaylistPlayer,
    private val playerStateUseCase: ObservePlayerStateUseCase,
    playlistItemUseCase: ObserveCurrentPlaylistItemUseCase,
    playlistUseCase: ObserveCurrentPlaylistUseCase,
    private val eventTracker: EventTracker,
    private val playbackDeviceModeUseCase: PlaybackDeviceModeUseCase,
    private val trackingDataLayer: TrackingDataLayer
) : Tracker {

    /**
     * combineLatest emits only after both the item and the playlist have emitted at least once,
     * and the 5 ms debounce drops a pair that is superseded within 5 ms, so an item and its
     * playlist changing together usually yield a single TrackableItem.
     */
    private val currentTrackableItemFlow = Flowable.combineLatest(
        playlistItemUseCase(),
        playlistUseCase()
    ) { playlistItem: PlaylistItem, playlist: Playlist ->
        TrackableItem(
            playlistItem,
            playlist.title,
            playlist.contentType)
    }.debounce(5, TimeUnit.MILLISECONDS)


    /**
     * Data class equality is what distinctUntilChanged in startTracker uses to drop repeated state
     * and item pairs.
     */
    data class StateWithPlaylistItem(val state: PlayerState, val trackableItem: TrackableItem)

    /**
     * Wall-clock milliseconds of the last pause, stop, non-playing state or listened second; 0
     * means not yet known, which makes trackMusic load the persisted value.
     */
    private var lastInteractionTime: Long = 0
    /**
     * Counts up only while shouldTrackThrownToLive is set, and the flag is cleared when this
     * counter reaches FIFTEEN_SECONDS.
     */
    private var secondsSinceThrownToLive: Long = 0
    private var shouldTrackThrownToLive = false
    /**
     * A fraction of the duration rather than a percentage, e.g. 45 of 300 gives 0.15; with a zero
     * duration the float division gives Infinity or NaN instead of throwing.
     */
    private var playheadPercent = 0f

    private var lastPosition: Long = -1
    /**
     * Holds the last PLAYING, BUFFERING or PAUSED state; a pause only flushes seconds when this is
     * PLAYING.
     */
    private var lastPlayPauseState = PlayerState.NONE
    /**
     * Compared in trackMusic to suppress a second Play event for the same item; it is never
     * cleared on pause.
     */
    private var lastTrackableItem: TrackableItem? = null
    /**
     * Like lastTrackableItem but cleared once a pause has flushed its seconds, so a following item
     * switch does not send that rest twice.
     */
    private var lastTrackableItem2: TrackableItem? = null
    private var isAutoPlaying: Boolean = false
    /**
     * These four flags are armed together in trackMusic and each is cleared after its event, so
     * each milestone fires at most once per started play.
     */
    private var shouldTrack5Seconds = false
    private var shouldTrack10Seconds = false
    private var shouldTrack30Seconds = false
    private var shouldTrack60Seconds = false
    private var reported80 = false
    private var reported100 = false
    /**
     * Set on on-demand audio while the playhead sits in the first percentage point of a tenth; see
     * addListenedSecond.
     */
    private var hasPassedPercentQuantile = false
    /**
     * Listened seconds since the last flush or start, incremented once per progress tick and
     * zeroed by sendRest, interruptSeconds and startMusic.
     */
    private var seconds: Long = 0
    private var lastPlaybackState: PlayerState = PlayerState.NONE

    /**
     * clear rather than dispose is used in stopTracker, which leaves this container usable for a
     * later startTracker.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Runs once per sampled progress tick, so one call stands for one second of listening whatever
     * the playback speed. The action ids chosen here feed only the log lines.
     */
    private fun addListenedSecond(trackableItem: TrackableItem) {
        seconds += 1

        if (shouldTrackThrownToLive) {
            secondsSinceThrownToLive += 1
        }

        val playlistItem = trackableItem.playlistItem

        val actionListen: String
        val actionListen5Sek: String
        val actionListen10Sek: String

        when (playlistItem) {
            is PlaylistItem.LivePlaylistItem.Channel -> {
                actionListen = AnalyticsActions.Live.Lyssnar.id
                actionListen5Sek = AnalyticsActions.Live.Lyssnat5sek.id
                actionListen10Sek = AnalyticsActions.Live.Lyssnat10sek.id
            }
            is PlaylistItem.OnDemandPlaylistItem.Episode -> {
                actionListen = AnalyticsActions.Actions.Lyssnar.id
                actionListen5Sek = AnalyticsActions.Actions.Lyssnat5sek.id
                actionListen10Sek = AnalyticsActions.Actions.Lyssnat10sek.id
            }
            is PlaylistItem.OnDemandPlaylistItem.Article -> {
                actionListen = AnalyticsActions.Clip.Lyssnar.id
                actionListen5Sek = AnalyticsActions.Clip.Lyssnat5sek.id
                actionListen10Sek = AnalyticsActions.Clip.Lyssnat10sek.id
            }
        }

        val baseParameters = getAudioEventBaseParameters(trackableItem)

        // Only the first matching branch runs per tick. With every flag armed, 60 gives Played60s
        // plus Playing(60 s), 120, 180, 240 and 300 each give Playing(1 min), and after that only
        // 600, 900 and later multiples give Playing(5 min). If the 60 second flag was already
        // used, 60 falls through to the one-minute branch, so the listened total stays the same.
        when {
            seconds == FIVE_SECONDS && shouldTrack5Seconds -> {
                shouldTrack5Seconds = false
                eventTracker.send(Events.Audio.Played5s(baseParameters))
                Log.d(TAG, "Action: $actionListen5Sek")

            }
            seconds == TEN_SECONDS && shouldTrack10Seconds -> {
                shouldTrack10Seconds = false
                eventTracker.send(Events.Audio.Played10s(baseParameters))
                Log.d(TAG, "Action: $actionListen10Sek")
            }

            secondsSinceThrownToLive == FIFTEEN_SECONDS && shouldTrackThrownToLive -> {
                shouldTrackThrownToLive = false
            }
            seconds == THIRTY_SECONDS && shouldTrack30Seconds -> {
                shouldTrack30Seconds = false
                eventTracker.send(Events.Audio.Played30s(baseParameters))
            }
            seconds == ONE_MINUTE && shouldTrack60Seconds -> {
                shouldTrack60Seconds = false
                eventTracker.send(Events.Audio.Played60s(baseParameters))
                eventTracker.send(Events.Audio.Playing(baseParameters, EventParameters.ListenedTime(60.seconds)))

                Log.d(TAG, "Action: $actionListen 60")
            }

            seconds <= FIVE_MINUTES && seconds % ONE_MINUTE == 0L -> {
                eventTracker.send(Events.Audio.Playing(baseParameters, EventParameters.ListenedTime(1.minutes)))
            }
            seconds > FIVE_MINUTES -> {
                // This check only logs, at 360, 660 and so on; the event for that span is sent by
                // the next check.
                if ((seconds - ONE_MINUTE) % FIVE_MINUTES == 0L) {
                    Log.d(TAG, "Action: $actionListen $FIVE_MINUTES")                }
                if (seconds % FIVE_MINUTES == 0L) {

                    eventTracker.send(Events.Audio.Playing(baseParameters, EventParameters.ListenedTime(5.minutes)))
                }
            }
        }

        // Example: 0.305 gives 30.5 % 10 = 0.5, which sets the flag, while 0.35 gives 5 and clears
        // it; live items never change it.
        if (trackableItem.playlistItem !is PlaylistItem.LivePlaylistItem) {
            if (playheadPercent > .05f && playheadPercent * 100 % 10 <= 1) {
                if (!hasPassedPercentQuantile) {
                    hasPassedPercentQuantile = true
                }
            } else {
                hasPassedPercentQuantile = false
            }
        }
        // Refreshing this each second keeps continuous playback counting as recent interaction for
        // trackMusic.
        lastInteractionTime = System.currentTimeMillis()
    }

    /**
     * Parameters are rebuilt for every event, so casting mode, playback speed and autoplay reflect
     * the moment of sending.
     */
    private fun getAudioEventBaseParameters(trackableItem: TrackableItem): BaseParameters {

        val playlistItem = trackableItem.playlistItem

        return BaseParameters(
            parameterAudioType(playlistItem),
            parameterChannelId(playlistItem),
            parameterChannelName(playlistItem),
            parameterProgramName(playlistItem),
            parameterProgramCategory(playlistItem),
            parameterProgramId(playlistItem),
            parameterAudioName(playlistItem),
            parameterAudioId(playlistItem),
            parameterAudioLength(playlistItem),
            EventParameters.PlayListName(trackableItem.playlistTitle),
            trackingDataLayer.autoPlay,
            null,
            null,
            getCastingParameter(),
            EventParameters.ListeningSpeed(getPlaybackSpeed())
        )
    }

    private fun getCastingParameter() : Casting {

        // The when is used as an expression, so it must cover every mode; HEADSET and BLUETOOTH
        // both report BlueTooth.
        return Casting(
            when(playbackDeviceModeUseCase()) {
                PlaybackDeviceModeUseCase.Modes.APP -> Casting.Type.App
                PlaybackDeviceModeUseCase.Modes.CHROMECAST -> Casting.Type.ChromeCast
                PlaybackDeviceModeUseCase.Modes.BLUETOOTH -> Casting.Type.BlueTooth
                PlaybackDeviceModeUseCase.Modes.AUTO -> Casting.Type.Auto
                PlaybackDeviceModeUseCase.Modes.AUTOMOTIVE -> Casting.Type.Automotive
                PlaybackDeviceModeUseCase.Modes.HEADPHONE -> Casting.Type.HeadphoneJack
                PlaybackDeviceModeUseCase.Modes.HEADSET -> Casting.Type.BlueTooth
                PlaybackDeviceModeUseCase.Modes.OTHER -> Casting.Type.Other
            }
        )
    }

    /**
     * Fetches the playback speed by reading the display text of the speed from the settings
     * and searching the playback speed list for the matching entry.
     *
     * @return Float value of the current playback speed, defaults to 1.0 if nothing was found.
     */
    private fun getPlaybackSpeed() : Float {
        // Matching is an exact text comparison against displayText, so any stored text not in the
        // list falls back to 1F below.
        val playbackSpeedText = settingsRepository.getString("settings_playback_speed", "speed_rate", "1.0x")
        return PlaybackSpeedHandler.playbackSpeedList.find { it.displayText == playbackSpeedText }?.speed ?: 1F
    }

    private fun onStateUpdate(update: StateWithPlaylistItem) {
        Log.d(TAG, "onStateUpdated! ${update.state}")

        val playbackState = update.state
        val playlistItem = update.trackableItem

        // Every non-playing state, BUFFERING included, stamps and persists the time before the
        // when runs, so for BUFFERING trackMusic always sees a fresh interaction and starts a new
        // play only when the item differs.
        if (playbackState != PlayerState.PLAYING) updateLastInteractionTime()

        when (playbackState) {
            PlayerState.ERROR -> {
                // Flushes the seconds for the item in the error update and then resets the
                // counters and the 80 and 100 percent flags.
                sendRest(playlistItem, seconds)
                interruptSeconds()
            }
            PlayerState.PLAYING, PlayerState.BUFFERING -> {
                // The old item's seconds must be flushed before trackMusic, because startMusic
                // zeroes the counter when the new item starts.
                lastTrackableItem2?.let {
                    if (lastTrackableItem2?.let { it != playlistItem } == true) {
                        sendRest(it, seconds)
                    }
                }
                trackMusic(playlistItem)

                lastPlayPauseState = playbackState
                lastTrackableItem = playlistItem
                lastTrackableItem2 = playlistItem
            }
            PlayerState.PAUSED -> {
                // A pause reached from BUFFERING without PLAYING flushes nothing, and the seconds
                // carry over to the next flush.
                if (lastPlayPauseState == PlayerState.PLAYING) {
                    sendRest(playlistItem, seconds)
                    lastTrackableItem2 = null
                }
                isAutoPlaying = false
                lastPlayPauseState = playbackState
            }
            else -> Unit
        }
        lastPlaybackState = playbackState
    }

    /**
     * Leaves the milestone flags as they are, so they stay disarmed unless trackMusic arms them
     * again.
     */
    private fun interruptSeconds() {
        seconds = 0
        reported80 = false
        reported100 = false
        lastPosition = -1L
        hasPassedPercentQuantile = false
    }

    /**
     * Sends only the seconds not yet covered by Playing events, even when that is zero. At 250
     * seconds it sends 250 % 60 = 10 s, on top of the four one-minute events; at 700 it sends 700
     * % 300 = 100 s, after the 5 minute events at 300 and 600.
     */
    private fun sendRest(trackableItem: TrackableItem, timeInSeconds: Long) {
        val playlistItem = trackableItem.playlistItem
        val action: AnalyticsActions
        val remainder: Long

        when (playlistItem) {
            is PlaylistItem.LivePlaylistItem.Channel -> action = AnalyticsActions.Live.Lyssnar
            is PlaylistItem.OnDemandPlaylistItem.Episode -> action = AnalyticsActions.Actions.Lyssnar
            is PlaylistItem.OnDemandPlaylistItem.Article -> action = AnalyticsActions.Clip.Lyssnar
        }

        // remainder feeds only the log line and uses a different formula from the duration that is
        // sent; at 250 it logs 190.
        remainder = if (timeInSeconds < ONE_MINUTE) {
            timeInSeconds
        }
        else {
            (timeInSeconds - ONE_MINUTE) % FIVE_MINUTES
        }

        val remainderInDuration = when {
            timeInSeconds <= FIVE_MINUTES -> (timeInSeconds % ONE_MINUTE).seconds

            else -> (timeInSeconds % FIVE_MINUTES).seconds
        }

        val baseParameters = getAudioEventBaseParameters(trackableItem)
        eventTracker.send(Events.Audio.Playing(baseParameters, EventParameters.ListenedTime(remainderInDuration)))
        Log.d(TAG, "Action: $action $remainder")
        // Zeroing here does not reset reported80, so pausing and resuming the same item cannot
        // send the 80 percent event again.
        seconds = 0
    }

    private fun onPlayHeadUpdate(update: ProgressWithPlaylistItem) {
        // Computed before addListenedSecond so that the tenth check there uses this tick's
        // position.
        playheadPercent = (update.progress.progress / update.progress.duration.toFloat())

        val playlistItem = update.trackableItem
        addListenedSecond(playlistItem)

        if (!reported80 && playlistItem.playlistItem !is PlaylistItem.LivePlaylistItem && playheadPercent >= .8f) {
            listenedAtEnd(playlistItem)
        }

        // At 0.98, 98 % 10 is 8, so addListenedSecond has just cleared the quantile flag and this
        // sets both flags; no event is sent here. At exactly 1.0 the flag is set and this branch
        // is skipped.
        if (!reported100 && playlistItem.playlistItem !is PlaylistItem.LivePlaylistItem && !hasPassedPercentQuantile && playheadPercent >= .98f) {
            reported100 = true
            hasPassedPercentQuantile = true
        }
    }

    /**
     * Live items never get here because the caller excludes them, so only Episode and Article
     * reach the when.
     */
    private fun listenedAtEnd(trackableItem: TrackableItem) {
        reported80 = true
        val action: AnalyticsActions
        when (trackableItem.playlistItem) {
            is PlaylistItem.OnDemandPlaylistItem.Article -> action = AnalyticsActions.Clip.Avlyssnat
            else -> action = AnalyticsActions.Actions.Avlyssnat
        }

        val baseParameters = getAudioEventBaseParameters(trackableItem)
        eventTracker.send(Events.Audio.Played80Percent(baseParameters))
        // The log string uses the object's default toString, not its id.
        Log.d(TAG, "Action: $action")
    }

    /**
     * Resets the per-play counters before sending Play, so the milestones armed in trackMusic
     * count from this second.
     */
    private fun startMusic(trackableItem: TrackableItem) {
        seconds = 0
        reported80 = false
        reported100 = false
        hasPassedPercentQuantile = false


        val action: AnalyticsActions

        when (trackableItem.playlistItem) {
            is PlaylistItem.LivePlaylistItem -> action = AnalyticsActions.Live.Spela
            is PlaylistItem.OnDemandPlaylistItem.Episode -> action = AnalyticsActions.Actions.Spela
            is PlaylistItem.OnDemandPlaylistItem.Article -> action = AnalyticsActions.Clip.Spela

        }

        val baseParameters = getAudioEventBaseParameters(trackableItem)
        eventTracker.send(Events.Audio.Play(baseParameters))

        Log.i(TAG, "Action: $action")
    }

    private fun trackMusic(trackableItem: TrackableItem) {

        // 0 only before any stamp in this process, so the persisted time is read at most once,
        // when the first play starts.
        if (lastInteractionTime == 0L)
        {
            val persistedLastInteractionTime = settingsRepository.getLong("persisting_state_for_app", "last_stop_or_pause_timestamp", 0L)
            Log.i(TAG, "Retrieved persisted last interaction time: $persistedLastInteractionTime")
            lastInteractionTime = persistedLastInteractionTime
        }

        // The same item resumed within the inactivity window is not tracked as a new play
        if (System.currentTimeMillis() - lastInteractionTime < INACTIVITY_PERIOD_LENGTH &&
            trackableItem == lastTrackableItem
        ){
            return
        }
        shouldTrack5Seconds = true
        shouldTrack10Seconds = true

        shouldTrack30Seconds = true
        shouldTrack60Seconds = true

        startMusic(trackableItem)
    }

    /**
     * Uses the same group and key that trackMusic reads back.
     */
    private fun updateLastInteractionTime() {
        lastInteractionTime = System.currentTimeMillis()
        settingsRepository.setLong("persisting_state_for_app", "last_stop_or_pause_timestamp", lastInteractionTime)
    }

    override fun startTracker() {
        // State and current item are combined, and the result is delivered on a scheduler from
        // Schedulers.computation(). Errors are swallowed, which ends the subscription silently.
        disposables.add(
            Flowable.combineLatest(
                playerStateUseCase(),
                currentTrackableItemFlow
            ) { playerState, currentPlaylistItem ->
                StateWithPlaylistItem(playerState, currentPlaylistItem)
            }
            .debounce(100, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .observeOn(Schedulers.computation())
            .subscribe(
                Consumer { state -> onStateUpdate(state)},
                // errors are ignored
                Consumer<Throwable> { })
                )
        // Progress is sampled once a second, and progress arriving before currentTrackableItemFlow
        // has emitted is dropped, since withLatestFrom has nothing to pair it with.
        // distinctUntilChanged on the position drops a tick whose position has not moved. Each
        // emission left is counted as one listened second.
        disposables.add(playlistPlayer.currentPlaybackProgressFlow
            .sample(1L, TimeUnit.SECONDS)
            .onBackpressureLatest()
            .withLatestFrom(currentTrackableItemFlow) { progress: PlaybackProgress, playlistItem: TrackableItem ->
                ProgressWithPlaylistItem(progress, playlistItem)
            }
                        .distinctUntilChanged { item: ProgressWithPlaylistItem -> item.progress.progress}
            .observeOn(Schedulers.computation())
            .subscribe(
                Consumer { playHead ->
                onPlayHeadUpdate(playHead)},
                // errors are ignored
                Consumer<Throwable> { }
            )
        )

        // Reset on every start so that an earlier session's 80 and 100 percent state does not
        // carry over.
        reported80 = false
        reported100 = false

    }

    override fun stopTracker() {
        // Ends both subscriptions but keeps every counter and flag, and the container stays usable
        // for startTracker.
        disposables.clear()
    }

    data class ProgressWithPlaylistItem(val progress: PlaybackProgress, val trackableItem: TrackableItem)

    /**
     * All three fields take part in equality, which drives distinctUntilChanged and the item
     * comparisons in onStateUpdate and trackMusic.
     */
    data class TrackableItem(val playlistItem: PlaylistItem, val playlistTitle: String, val contentType: ContentType)
    companion object {
        val TAG: String = ListeningTracker::class.java.simpleName

        private const val NO_REMOTE_SOURCE = "app"
        // Google cast
        private const val GOOGLE_CAST = "chromecast"
        // Bluetooth
        private const val BLUETOOTH = "bluetooth"
        // Headphone / Headset
        private const val HEADPHONE_HEADSET = "3.5mm"
        // Other
        private const val OTHER_OUTPUT = "ovrigt"
        private const val ANDROID_AUTOMOTIVE = "android automotive"
        private const val ANDROID_AUTO = "android auto"

        private const val CATEGORY_LISTEN_PERCENT = "lyssningsandel"
        /**
         * Thresholds in seconds, compared with the per-tick counter rather than with the playhead
         * position.
         */
        private const val FIVE_SECONDS = 5L
        private const val TEN_SECONDS = 10L
        private const val THIRTY_SECONDS = 30L
        private const val FIFTEEN_SECONDS = 15L
        private const val ONE_MINUTE = 60L
        private const val FIVE_MINUTES = 300L

        private const val ACTION_LISTENED_15S_AFTER_THROWN_TO_LIVE = "direkt_lyssnat15sek"

        /**
         * Thirty minutes in milliseconds, 1,800,000.
         */
        private const val INACTIVITY_PERIOD_LENGTH = 30 * 60000L

        private fun parameterAudioType(playlistItem: PlaylistItem) : AudioType {
            return when (playlistItem) {
                is PlaylistItem.LivePlaylistItem.Channel -> AudioType(Type.CHANNEL)
                is PlaylistItem.OnDemandPlaylistItem.Episode -> AudioType(Type.EPISODE)
                is PlaylistItem.OnDemandPlaylistItem.Article -> AudioType(Type.ARTICLE)
            }
        }

        /**
         * Live channels use their own id, and on-demand items use their optional channelId
         * converted with toInt, giving null when it is absent.
         */
        private fun parameterChannelId(playlistItem: PlaylistItem) : ChannelId? {
            return when (playlistItem) {
                is PlaylistItem.LivePlaylistItem.Channel -> ChannelId(playlistItem.id)
                is PlaylistItem.OnDemandPlaylistItem.Episode -> playlistItem.channelId?.toInt()?.let { ChannelId(it) }
                is PlaylistItem.OnDemandPlaylistItem.Article -> playlistItem.channelId?.toInt()?.let { ChannelId(it) }
            }
        }

        private fun parameterChannelName(playlistItem: PlaylistItem) : ChannelName? {
            return when (playlistItem) {
                is PlaylistItem.LivePlaylistItem.Channel -> ChannelName(playlistItem.title)
                is PlaylistItem.OnDemandPlaylistItem.Episode -> playlistItem.channelName?.let { ChannelName(it) }
                is PlaylistItem.OnDemandPlaylistItem.Article -> playlistItem.channelName?.let { ChannelName(it) }
            }
        }

        private fun parameterProgramName(playlistItem: PlaylistItem) : ProgramName? {
            return when (playlistItem) {
                is PlaylistItem.LivePlaylistItem.Channel -> null
                is PlaylistItem.OnDemandPlaylistItem.Episode -> playlistItem.programName?.let { ProgramName(it) }
                is PlaylistItem.OnDemandPlaylistItem.Article -> playlistItem.programName?.let { ProgramName(it) }
            }
        }

        private fun parameterProgramCategory(playlistItem: PlaylistItem) : ProgramCategory? {
            return when (playlistItem) {
                is PlaylistItem.LivePlaylistItem.Channel -> null
                is PlaylistItem.OnDemandPlaylistItem.Episode -> playlistItem.programCategoryName?.let { ProgramCategory(it) }
                is PlaylistItem.OnDemandPlaylistItem.Article -> playlistItem.programCategoryName?.let { ProgramCategory(it) }
            }
        }

        private fun parameterProgramId(playlistItem: PlaylistItem) : ProgramId? {
            return when (playlistItem) {
                is PlaylistItem.LivePlaylistItem.Channel -> null
                is PlaylistItem.OnDemandPlaylistItem.Episode -> playlistItem.programId?.toInt()?.let { ProgramId(it) }
                is PlaylistItem.OnDemandPlaylistItem.Article -> playlistItem.programId?.toInt()?.let { ProgramId(it) }
            }
        }

        private fun parameterAudioName(playlistItem: PlaylistItem) : AudioName {
            return when (playlistItem) {
                is PlaylistItem.LivePlaylistItem.Channel -> AudioName(playlistItem.title)
                is PlaylistItem.OnDemandPlaylistItem.Episode -> AudioName(playlistItem.title)
                is PlaylistItem.OnDemandPlaylistItem.Article -> AudioName(playlistItem.title)
            }
        }

        private fun parameterAudioId(playlistItem: PlaylistItem) : AudioId {
            return when (playlistItem) {
                is PlaylistItem.LivePlaylistItem.Channel -> AudioId(playlistItem.id)
                is PlaylistItem.OnDemandPlaylistItem.Episode -> AudioId(playlistItem.id)
                is PlaylistItem.OnDemandPlaylistItem.Article -> AudioId(playlistItem.id)
            }
        }

        /**
         * Live channels have no length; for on-demand items the smart cast selects the more
         * specific overload below, so this call does not recurse.
         */
        private fun parameterAudioLength(playlistItem: PlaylistItem) : AudioLength? {
            return when (playlistItem) {
                is PlaylistItem.LivePlaylistItem.Channel -> null
                is PlaylistItem.OnDemandPlaylistItem -> parameterAudioLength(playlistItem)
            }
        }

        private fun parameterAudioLength(playlistItem: PlaylistItem.OnDemandPlaylistItem) : AudioLength? {
            return when (playlistItem) {
                is PlaylistItem.OnDemandPlaylistItem.Episode -> AudioLength(playlistItem.audio.duration)
                is PlaylistItem.OnDemandPlaylistItem.Article -> AudioLength(playlistItem.audio.duration)
            }
        }
        /**
         * Within this class these values appear only in log lines; the events themselves are built
         * from Events types.
         */
        private sealed class AnalyticsActions(val id: String) {
            sealed class Live(id: String) : AnalyticsActions(id) {
                object Spela: Live("direkt_spela")
                object Lyssnar: Live("direkt_lyssnar")
                object Lyssnat60sek: Live("direkt_lyssnat60sek")
                object Lyssnat10sek: Live("direkt_lyssnat10sek")
                object Lyssnat5sek: Live("direkt_lyssnat5sek")
            }

            sealed class Actions(id: String) : AnalyticsActions(id) {
                object Spela: Actions("sandning_spela")
                object Lyssnar: Actions("sandning_lyssnar")
                object Lyssnat60sek: Actions("sandning_lyssnat60sek")
                object Lyssnat10sek: Actions("sandning_lyssnat10sek")
                object Lyssnat5sek: Actions("sandning_lyssnat5sek")
                object Avlyssnat: Actions("sandning_avlyssnat")
            }

            sealed class Clip(id: String) : AnalyticsActions(id) {
                object Spela: Clip("klipp_spela")
                object Lyssnar: Clip("klipp_lyssnar")
                object Lyssnat60sek: Clip("klipp_lyssnat60sek")
                object Lyssnat10sek: Clip("klipp_lyssnat10sek")
                object Lyssnat5sek: Clip("klipp_lyssnat5sek")
                object Avlyssnat: Clip("klipp_avlyssnat")
            }
        }
    }
}
