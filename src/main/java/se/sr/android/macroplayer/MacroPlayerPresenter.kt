/*
 * Presenter for the full-size player view. It merges streams from the player, timeline,
 * live-article, sleep, cast and playback-speed modules into view updates, and turns user gestures
 * into Messaging commands and tracking events. attachToView wires the callbacks and starts every
 * subscription, and detachFromView clears them and resets the per-view flags, so the presenter
 * reacts only while a view is attached. currentEpisode is written by the timeline subscription and
 * read by most handlers. Three seek-bar markers share the bar: the live marker, an optional push
 * marker and a live-article marker; showing the live marker takes the other two off the bar until
 * jumpToLive puts them back.
 */
package se.sr.android.macroplayer

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.Locale
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

import kotlin.math.floor
import kotlin.math.roundToInt

import io.reactivex.rxjava3.core.Flowable

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

import se.sr.android.R
import se.sr.android.sleep.SleepModule
import se.sr.android.structure.SRApplication
import se.sr.android.structure.presenter.ViewPresenter
import se.sr.android.views.ITooltipListener
import se.sr.android.views.Tooltip
import se.sr.android.views.TooltipModule
import se.sr.core.Messaging
import se.sr.core.Modules
import se.sr.core.extensions.onMain
import se.sr.core.messages.analytics.firebase.Analytics
import se.sr.core.messages.analytics.firebase.UserParameters
import se.sr.core.messages.analytics.ga.CustomDefinitions
import se.sr.core.messages.analytics.ga.Tracking
import se.sr.core.time.Clock
import se.sr.core.time.DateUtil
import se.sr.core.time.TimeUtilities
import se.sr.core.utils.takeIfSuccess
import se.sr.player.models.PlaybackState
import se.sr.repo.messages.AutoPlayStateChanged
import se.sr.repo.messages.Play
import se.sr.repo.models.Song
import se.sr.repo.models.news.LiveArticle
import se.sr.repo.models.news.NewsArticleClip
import se.sr.repo.models.playing.PlayingEpisode
import se.sr.repo.models.playing.SeekPoint
import se.sr.repo.models.programs.Program
import se.sr.repo.models.timeline.canSkipToNext
import se.sr.repo.models.timeline.containsContentId
import se.sr.repo.models.timeline.title
import se.sr.repo.models.timeline.playlistIsSkippable
import se.sr.repo.models.timeline.TimelineState
import se.sr.repo.playing.handlers.PlaybackSpeedHandler
import se.sr.repo.stores.livearticles.ILiveArticleStore
import se.sr.repo.stores.playing.CastModule
import se.sr.repo.stores.playing.IPlayerModule
import se.sr.repo.stores.playing.ISyncedPlayingStore
import se.sr.repo.stores.playing.LiveState
import se.sr.repo.stores.timeline.ITimelineModule
import se.sr.repo.utils.contentId

/**
 * The view can be null at any time it is detached, so every view call is null-safe and silently
 * does nothing without a view.
 */
@SuppressLint("CheckResult")
class MacroPlayerPresenter : ViewPresenter<IMacroPlayerView>(), IMacroPlayerView.Callbacks,
    ITooltipListener {

    /**
     * The live article whose marker is held in articleSeekPoint; both are set together in
     * updateAsLiveArticle and cleared together when the playing channel stops matching.
     */
    private var currentArticle: LiveArticle? = null
    /**
     * Playback-state subscription that keeps the push marker positioned. It is kept outside
     * disposables and is disposed on detach or when the channel changes.
     */
    private var pushSeekPointStateDisposable: Disposable? = null
    private var articleSeekPoint: SeekPoint? = null

    /**
     * Each module is resolved through Modules.require on first use, not at construction.
     */
    private val sleepModule by lazy { Modules.require(SleepModule::class.java) }
    private val castModule by lazy { Modules.require(CastModule::class.java) }
    private val playingStore by lazy { Modules.require(IPlayerModule::class.java) }
    private val tooltipModule by lazy { Modules.require(TooltipModule::class.java) }
    private val syncedPlayingStore by lazy { Modules.require(ISyncedPlayingStore::class.java) }
    private val liveArticleStore by lazy { Modules.require(ILiveArticleStore::class.java) }
    private val timelineModule by lazy { Modules.require(ITimelineModule::class.java) }
    private val playbackSpeedHandler by lazy { Modules.require(PlaybackSpeedHandler::class.java) }

    /**
     * Holds every subscription made while attached; detach calls clear rather than dispose, so the
     * same container can be reused on the next attach.
     */
    private val disposables = CompositeDisposable()
    /**
     * Time of the last tracked scrub, used to send scrub tracking at most once per minute.
     */
    private var scrubberLastUsedTimestamp: Long = 0L

    /**
     * Updated from the combined episode/timeline stream; stays EMPTY until that stream first
     * emits.
     */
    private var currentEpisode: PlayingEpisode = PlayingEpisode.EMPTY
    /**
     * Set only through addSeekPoint. It survives detach, with hasBeenShown reset so the marker can
     * be shown again.
     */
    private var pushSeekPoint: PushStartMarker? = null
    /**
     * Label handed to the speed dialog, refreshed from the playbackSpeed stream.
     */
    private var currentSpeedText = "1.0x"

    /**
     * True while liveSeekPoint is on the seek bar; it keeps showLiveSeekPoint from adding or
     * removing the marker twice.
     */
    private var didAddLiveSeekPoint = false
    /**
     * Set when live playback pauses and read by the next off-edge tooltip, so the extra "Listen
     * not live" tooltip is queued only after a pause.
     */
    private var wasPausedLive = false
    /**
     * Mirror of playingAtLiveEdgeStream, read synchronously when scrubbing starts.
     */
    private var isAtLiveEdge = false

    /**
     * Live marker with id 1. Its label is read from the view on first use and falls back to
     * "Error" if no view is attached at that moment. Clicking it tracks the action and jumps to
     * the live edge. Its attachment point is changed later by adjustLiveSeekPointAttachment.
     */
    private val liveSeekPoint by lazy {
        SeekPoint(
            1,
            SeekPoint.AttachmentPoint.SecondaryProgress,
            view?.getString(R.string.live_flag) ?: "Error"
        ) {
            Messaging.send(Tracking.Player("direkt", customMetrics = getCustomMetricList()))
            jumpToLive()
        }
    }

    /**
     * Only the not-live tooltip is anchored to the seek-bar thumb; every other tooltip id is
     * placed at 0,0. Nothing is shown if there is no view.
     */
    override fun onShowTooltip(tooltip: Tooltip) {
        val seekbar = view?.seekBar ?: return

        val (xPosition, yPosition) = when (tooltip.id) {
            // Places the tooltip at the thumb's vertical middle: for example, thumb y 200 with
            // height 40 gives y 180.
            TooltipModule.Tooltips.LISTEN_NOT_LIVE_ID -> seekbar.thumbXPosition to seekbar.thumbYPosition - seekbar.thumbHeight / 2
            else -> 0 to 0
        }

        view?.showTooltip(tooltip, xPosition, yPosition)
    }

    override fun castClicked() {
        Messaging.send(Tracking.Player("cast"))
    }

    override fun sleepTimerClicked() {
        Messaging.send(Tracking.Screen("sovtimer_inställningar"))
        view?.showSleepTimerDialog()
    }

    override fun autoPlayClicked() {
        view?.showAutoPlayDialog()
    }

    override fun playbackSpeedClicked() {
        view?.showPlaybackSpeedDialog(currentSpeedText)
    }

    override fun startTrackingTouch() {
        // On a continuous episode the live tag shows the current edge state as soon as scrubbing
        // starts.
        if (currentEpisode.isContinuous) {
            view?.showScrubbingLiveTag(isAtLiveEdge)
        }

        view?.showScrubbingOverlay(
            shouldShow = true,
            shouldFade = currentEpisode.isContinuous
        )

        // The tint is the channel colour, except that one specific colour value and news article
        // clips use white instead.
        var tintColor = currentEpisode.original.channel.color

        if (tintColor == -15395049 || currentEpisode.original is NewsArticleClip) {
            tintColor = Color.WHITE
        }

        view?.setSeekbarTints(tintColor)
    }

    /**
     * Converts the seek-bar position to milliseconds with getEpisodeProgress. For continuous
     * episodes the target is an absolute timestamp from startTimestamp, and a target within
     * live-edge range jumps to live instead of seeking.
     */
    override fun stopTrackingTouch(position: Int) {
        view?.showScrubbingOverlay(
            shouldShow = false,
            shouldFade = currentEpisode.isContinuous
        )

        val now = System.currentTimeMillis()
        val newEpisodeProgress = getEpisodeProgress(position)
        val category: String
        var jumpedToLive = false

        if (currentEpisode.isContinuous) {
            val newEpisodeTimestamp = currentEpisode.startTimestamp + newEpisodeProgress

            if (Clock.isWithinLiveEdgeRange(newEpisodeTimestamp)) {
                jumpToLive()
                jumpedToLive = true
                category = "Spola_till_direkt"
            } else {
                // Scrubbing behind the edge brings back the live marker, which also removes the
                // push and article markers from the bar.
                showLiveSeekPoint(true)
                Messaging.send(Play.SeekTo(newEpisodeTimestamp))
                category = "Spola"
            }
        } else {
            Messaging.send(Play.SeekTo(newEpisodeProgress))
            category = "Spola"
        }

        // Scrub tracking is throttled: for example, scrubs at 0 s and 30 s send one event, a scrub
        // at 61 s sends another. A jump to live is always tracked.
        if (now - scrubberLastUsedTimestamp >= ONE_MINUTE_IN_MS || jumpedToLive) {
            scrubberLastUsedTimestamp = now
            Messaging.send(
                Tracking.Player(
                    category,
                    currentEpisode.statKey,
                    customMetrics = getCustomMetricList()
                )
            )
        }

        view?.setDefaultSeekbarTints()
    }

    /**
     * Sends the rewind command and then a tracking event carrying the episode statKey and the
     * custom metrics.
     */
    override fun rewindClicked() {
        Messaging.send(Play.Rewind)
        Messaging.send(
            Tracking.Player(
                "bak15sek",
                currentEpisode.statKey,
                customMetrics = getCustomMetricList()
            )
        )
    }

    override fun forwardClicked() {
        Messaging.send(Play.Forward)
        Messaging.send(
            Tracking.Player(
                "fram15sek",
                currentEpisode.statKey,
                customMetrics = getCustomMetricList()
            )
        )
    }

    /**
     * Skip commands carry no episode data; whether a skip is possible is decided by whoever
     * handles Play.JumpToPrevious and Play.JumpToNext.
     */
    override fun previousClicked() {
        Messaging.send(Play.JumpToPrevious)
        Messaging.send(Tracking.Player("skip_bak", customMetrics = getCustomMetricList()))
    }

    override fun nextClicked() {
        Messaging.send(Play.JumpToNext)
        Messaging.send(Tracking.Player("skip_fram", customMetrics = getCustomMetricList()))
    }

    /**
     * Live preview while dragging. For continuous episodes it shows the live tag, the forward
     * state and the live marker for the dragged timestamp, plus wall-clock times; otherwise it
     * shows elapsed and remaining times.
     */
    override fun progressChanged(progress: Int) {
        val episodeProgress = getEpisodeProgress(progress)
        val view = view ?: return

        if (currentEpisode.isContinuous) {
            val timestamp = currentEpisode.startTimestamp + episodeProgress
            if (Clock.isWithinLiveEdgeRange(timestamp)) {
                view.showScrubbingLiveTag(true)
                view.setForwardActionEnabled(false)
                showLiveSeekPoint(false)
            } else {
                view.showScrubbingLiveTag(false)
                view.setForwardActionEnabled(true)
                showLiveSeekPoint(true)
            }

            view.setProgressTimeSeconds(TimeUtilities.getSeconds(timestamp))
            view.setProgressTime(
                DateUtil.toTime(timestamp),
                DateUtil.toTime(currentEpisode.endTimestamp)
            )
        } else {
            // Remaining time is progress minus duration, so it is negative: 60000 ms into a 300000
            // ms episode passes toTimer(60000) and toTimer(-240000).
            view.setProgressTime(
                DateUtil.toTimer(episodeProgress),
                DateUtil.toTimer(episodeProgress - currentEpisode.duration)
            )
        }
    }

    /**
     * Puts back the markers that showLiveSeekPoint(true) removed. The push marker's position is
     * recomputed first, because the episode bounds may have moved since it was last placed.
     */
    private fun jumpToLive() {
        Messaging.send(Play.PlayFromLiveEdge)
        showLiveSeekPoint(false)

        pushSeekPoint?.let {
            adjustPushMarkerAttachment()
            view?.addSeekPoint(it)
        }

        articleSeekPoint?.let {
            view?.addSeekPoint(it)
        }
    }

    /**
     * A pause marks wasPausedLive. On playing, tooltips are queued after a 1 s delay: the standard
     * live tooltip at the edge, or "Jump to live" behind it, preceded by "Listen not live" if a
     * pause came first.
     */
    private fun handleLiveTooltips(state: PlaybackState, atLiveEdge: Boolean) {
        if (state == PlaybackState.PAUSED) {
            wasPausedLive = true
        }

        if (state.isPlaying) {
            if (atLiveEdge) {
                // The delayed tooltip is added to disposables, so detaching within the second
                // cancels it.
                val showStandardLiveTooltipDisposable = Flowable.timer(1000L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            tooltipModule.handle("Macroplayer", this)
                        },
                        {
                        }
                    )

                disposables.add(showStandardLiveTooltipDisposable)
                // Reset right away, not when the timer fires; the off-edge branch instead reads
                // the flag inside its timer callback.
                wasPausedLive = false
            } else {
                val showLiveTooltipDisposable = Flowable
                    .timer(1000L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            if (wasPausedLive) {
                                tooltipModule.handle("Listen not live", this)
                            }

                            tooltipModule.handle("Jump to live", this)
                        },
                        {
                        }
                    )

                disposables.add(showLiveTooltipDisposable)
            }
        }
    }

    /**
     * Called once per attach. Every subscription except the push-marker listener goes into
     * disposables.
     */
    private fun setupSubscriptions() {
        // combineLatest emits only after both streams have emitted, then again on each change of
        // either.
        val currentEpisodeWithLiveEdge = Flowable.combineLatest(
            syncedPlayingStore.currentEpisodeStream,
            syncedPlayingStore.playingAtLiveEdgeStream,
            { episode, atLiveEdge -> Pair(episode, atLiveEdge) }
        )

        val currentEpisodeDisposable = currentEpisodeWithLiveEdge
            .onMain()
            .subscribe(
                { (episode, atLiveEdge) ->
                    if (episode.isContinuous) {
                        // Forward and the live marker are offered only for continuous content that
                        // is behind the live edge.
                        view?.setForwardActionEnabled(!atLiveEdge)
                        showLiveSeekPoint(!atLiveEdge)
                    } else {
                        view?.setForwardActionEnabled(true)
                        showLiveSeekPoint(false)
                    }
                },
                {
                    Exception(it)
                }
            )

        disposables.add(currentEpisodeDisposable)

        val playerLiveModuleStream = Flowable.combineLatest(
            playingStore.isCurrentlyPlayingLive,
            playingStore.playbackStateStream,
            syncedPlayingStore.playingAtLiveEdgeStream,
            { isLive, isPlaying, atLiveEdge ->
                LiveStatePlayBackStateAndAtLiveEdge(
                    isLive,
                    isPlaying,
                    atLiveEdge
                )
            }
        )

        // Only live playback drives the tooltips; non-live emissions are dropped before
        // handleLiveTooltips.
        val liveDisposable = playerLiveModuleStream
            .filter { it.liveState.isLive }
            .onMain().subscribe(
                { (_, state, atLiveEdge) ->
                    handleLiveTooltips(state, atLiveEdge)
                },
                {
                    Exception(it)
                }
            )

        disposables.add(liveDisposable)

        // Combines episode, live articles and timeline state. The timeline is kept only if it
        // loaded successfully and contains the current episode's content id; otherwise it is null
        // and the episode is treated as a single playable.
        val currentAndTimeline = Flowable.combineLatest(
            syncedPlayingStore.currentEpisodeStream,
            liveArticleStore.articleStream,
            timelineModule.timelineState,
            { current, liveArticles, timelineResult ->
                val timeline = timelineResult.takeIfSuccess()?.result?.takeIf {
                    it.containsContentId(current.contentId)
                }
                CurrentEpisodeWithTimeline(current, liveArticles, timeline)
            }
        )

        val currentAndTimelineDisposable = currentAndTimeline.onMain().subscribe(
            { (current, liveArticles, timeline) ->
                currentEpisode = current

                // Picks how to show the episode: continuous comes first, a matching timeline makes
                // it a playlist, and anything else is a single playable.
                if (current.isContinuous) {
                    updateAsContinuous(
                        current,
                        liveArticles.firstOrNull {
                            // Uses the first live article on the same channel as the playing
                            // episode, if there is one.
                            it.episode.channel.id == current.channel.id
                        }
                    )
                } else if (timeline != null) {
                    updateAsPlaylist(timeline)
                } else {
                    updateAsPlayable(current)
                }

                if (current.isContinuous) {
                    adjustLiveSeekPointAttachment(current)
                }

                // The push marker belongs to one channel. A channel change drops it and its state
                // listener; otherwise it is repositioned if already shown, or an attempt is made
                // to show it.
                pushSeekPoint?.let {
                    if (it.channelId != current.channel.id) {
                        pushSeekPointStateDisposable?.dispose()
                        pushSeekPointStateDisposable = null
                        view?.removeSeekPoint(it.id)
                        pushSeekPoint = null
                    } else if (it.hasBeenShown) {
                        adjustPushMarkerAttachment()
                    } else if (!it.hasBeenShown) {
                        handlePushMarker()
                    }
                }

                // The article marker is dropped when the stored article, its episode or its
                // channel is missing, or when its channel differs from the playing one.
                articleSeekPoint?.let {
                    val article = currentArticle
                    val description = article?.episode
                    val channel = description?.channel

                    if (article == null || description == null || channel == null || channel.id != current.channel.id) {
                        view?.removeSeekPoint(it.id)
                        articleSeekPoint = null
                        currentArticle = null
                    }
                }
            },
            {
            }
        )

        disposables.add(currentAndTimelineDisposable)

        // distinctUntilChanged skips re-emissions of an equal song, so the title is not set again
        // needlessly.
        val currentSongDisposable = syncedPlayingStore.currentSongStream
            .distinctUntilChanged()
            .onMain()
            .subscribe(
                { song: Song ->
                    view?.setSongTitle(song.text)
                },
                {
                }
            )

        disposables.add(currentSongDisposable)

        val atLiveEdgeDisposable = syncedPlayingStore.playingAtLiveEdgeStream.onMain().subscribe(
            {
                isAtLiveEdge = it
            },
            {
            }
        )

        disposables.add(atLiveEdgeDisposable)

        // The combiner has side effects: it hides the sleep-timer control while casting, and it
        // cancels a running timer when casting starts, showing a snackbar. The subscriber then
        // reads the remaining time from the module again instead of using the emitted value.
        val currentSleepTimerStateDisposable = Flowable.combineLatest(
            sleepModule.timeLeft,
            castModule.isCastingStream,
            { timeLeft: Long, isCasting ->
                view?.showSleepTimer(!isCasting)

                if (isCasting && timeLeft > 0) {
                    sleepModule.cancelSleepTimer()
                    view?.showSleepTimerInfoSnackBar()
                }

                timeLeft
            }
        )
            .onMain()
            .subscribe(
                {
                    updateSleepTimer()
                },
                {
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
            )

        disposables.add(currentSleepTimerStateDisposable)

        // Not moved to the main thread; it only stores the progress for the percent metric.
        val currentProgressDisposable = syncedPlayingStore.currentPlaybackProgress.subscribe(
            {
                this.playheadProgress = it.progress
            },
            {
                FirebaseCrashlytics.getInstance().recordException(it)
            }
        )

        disposables.add(currentProgressDisposable)

        // Looks up the display label of the emitted speed in playbackSpeedList and uses the first
        // entry whose speed matches.
        val currentSpeedDisposable = playbackSpeedHandler.playbackSpeed.subscribe(
            {
                val states = PlaybackSpeedHandler.playbackSpeedList.filter { playbackSpeed ->
                    playbackSpeed.speed == it.speed
                }

                val state = states[0]

                currentSpeedText = state.displayText
                view?.setPlaybackSpeedText(state.displayText)
            },
            {
                FirebaseCrashlytics.getInstance().recordException(it)
            }
        )

        disposables.add(currentSpeedDisposable)
    }

    private var playheadProgress: Long = 0
    /**
     * Rounds progress down to a whole ten percent of the original's endTimestamp: a ratio of 0.47
     * gives floor(4.7) * 10 = 40, reported as "40%".
     */
    private val currentEpisodeProgressInPercent: CustomDefinitions
        get() {
            val percentage = floor((playheadProgress * 1.0 / currentEpisode.original.endTimestamp.toDouble()) * 10) * 10
            return CustomDefinitions(19, "${percentage.toInt()}%")
        }

    private val currentDurationCustomMetric: CustomDefinitions
        get() {
            // Duration rounded to whole minutes: 150000 ms gives 2.5, which roundToInt makes 3.
            val currentDurationInMins = (currentEpisode.original.duration / 60000f).roundToInt()
            return CustomDefinitions(
                18, currentDurationInMins.toString()
            )
        }

    private val programCategoryCustomMetric: CustomDefinitions
        get() {
            return CustomDefinitions(17, currentEpisode.program.category.name)
        }

    /**
     * News article clips report category, duration and progress; every other item reports only the
     * category.
     */
    private fun getCustomMetricList(): List<CustomDefinitions> {
        return if (currentEpisode.original is NewsArticleClip) {
            listOf(programCategoryCustomMetric, currentDurationCustomMetric, currentEpisodeProgressInPercent)
        } else
            listOf(programCategoryCustomMetric)
    }

    /**
     * Adding the live marker first takes the push and article markers off the bar, but keeps their
     * fields so jumpToLive can add them back. The flag makes repeated calls with the same value do
     * nothing.
     */
    private fun showLiveSeekPoint(show: Boolean) {
        if (show && !didAddLiveSeekPoint) {
            pushSeekPoint?.let { pushSeekPoint ->
                view?.removeSeekPoint(pushSeekPoint.id)
            }

            articleSeekPoint?.let { articleSeekPoint ->
                view?.removeSeekPoint(articleSeekPoint.id)
            }

            view?.addSeekPoint(liveSeekPoint)

            didAddLiveSeekPoint = true
        } else if (!show && didAddLiveSeekPoint) {
            view?.removeSeekPoint(liveSeekPoint.id)
            didAddLiveSeekPoint = false
        }
    }

    /**
     * The live marker goes after the end when the episode ends before the live edge, and otherwise
     * follows the secondary progress.
     */
    private fun adjustLiveSeekPointAttachment(episode: PlayingEpisode) {
        if (Clock.isTimestampBeforeLiveEdge(episode.endTimestamp)) {
            liveSeekPoint.attachTo = SeekPoint.AttachmentPoint.AfterEnd
        } else {
            liveSeekPoint.attachTo = SeekPoint.AttachmentPoint.SecondaryProgress
        }
    }

    /**
     * Runs only when the marker is not yet shown and the live marker is absent. It is marked shown
     * and tracked only if the view accepts it.
     */
    private fun handlePushMarker() {
        val seekPoint = pushSeekPoint ?: return

        if (!seekPoint.hasBeenShown && !didAddLiveSeekPoint) {
            if (view?.addSeekPoint(seekPoint) == true) {
                Messaging.send(Tracking.Player("visa_till_inslag", seekPoint.tracking, getCustomMetricList()))
                seekPoint.hasBeenShown = true
            }

            // The push tooltip is requested only for markers newer than 3 hours (10,800,000 ms),
            // and whether or not the add above succeeded.
            if (Clock.now() - seekPoint.timestamp < 3 * 60 * 60 * 1000L) {
                tooltipModule.handle("P4 push", this)
            }
        }
    }

    /**
     * A marker earlier than the episode start is pinned before the start; otherwise it sits at its
     * fraction of the episode. For example, start 10:00, end 11:00 and push 10:15 give a
     * pointInTime of 0.25.
     */
    private fun adjustPushMarkerAttachment() {
        val seekPoint = pushSeekPoint ?: return

        val episodeStartTimeStamp = currentEpisode.startTimestamp

        if (seekPoint.timestamp < episodeStartTimeStamp) {
            seekPoint.attachTo = SeekPoint.AttachmentPoint.BeforeStart
        } else {
            seekPoint.attachTo = SeekPoint.AttachmentPoint.Point
            seekPoint.pointInTime = (seekPoint.timestamp - episodeStartTimeStamp).toFloat() / (currentEpisode.endTimestamp - episodeStartTimeStamp)
        }
    }

    /**
     * Reads the remaining time from the module. Zero or less shows the inactive texts and stops
     * the animation; otherwise it shows the countdown, an accessibility phrase and runs the
     * animation.
     */
    private fun updateSleepTimer() {
        val timeLeftMs = sleepModule.getTimeLeftMs()
        val sleepTimerText = DateUtil.toTimer(timeLeftMs)
        val accessibilityText = TimeUtilities.getAccessibilityStringFromDuration(timeLeftMs, SRApplication.appContext)
        if (timeLeftMs <= 0) {
            view?.setSleepTimerText(view?.getString(R.string.sleep_timer_inactive_macro_player_text) ?: "")
            view?.setSleepTimerAccessibilityText(view?.getString(R.string.acc_player_sleep_inactive) ?: "")
        } else {
            view?.setSleepTimerText(String.format(sleepTimerText))
            view?.setSleepTimerAccessibilityText(view?.getString(R.string.acc_player_sleep_active) + " " + accessibilityText)
        }

        if (timeLeftMs <= 0) {
            view?.stopSleepTimerAnimation()
        } else {
            view?.startSleepTimerAnimation()
        }
    }

    /**
     * Continuous content shows the channel logo and uppercase channel name, blocks scrubbing past
     * the secondary progress, and has no skip actions or speed icon. A matching live article also
     * gets a marker.
     */
    private fun updateAsContinuous(episode: PlayingEpisode, article: LiveArticle?) {
        article?.let {
            updateAsLiveArticle(article)
        }

        view?.setChannelLogo(episode.channel.id)
        view?.setTitle(episode.channel.name.uppercase(Locale.ROOT))
        view?.setAllowScrubbingPastSecondaryProgress(false)
        view?.setSkipActionsEnabled(skipPrevious = false, skipNext = false)
        view?.showPlaybackSpeedIcon(show = false)
    }

    /**
     * Creates a new marker with id 2 only when the article id changes, so repeated emissions of
     * the same article do not add duplicates. Clicking the marker seeks to the article episode's
     * start time.
     */
    private fun updateAsLiveArticle(newArticle: LiveArticle) {
        if (currentArticle == null || currentArticle?.id != newArticle.id) {
            val newArticleSeekPoint = SeekPoint(
                2,
                SeekPoint.AttachmentPoint.BeforeStart,
                SRApplication.appContext.getString(R.string.seekbar_article_start_broadcast),
                0f
            ) {
                val articleStartTime = newArticle.episode.startTime.time
                Messaging.send(Play.SeekTo(articleStartTime))
            }

            view?.addSeekPoint(newArticleSeekPoint)
            articleSeekPoint = newArticleSeekPoint
            currentArticle = newArticle
        }
    }

    private fun updateAsPlayable(program: PlayingEpisode) {
        view?.showChannelLogo(false)
        view?.showTitle(true)

        // A program with id 0 gets an empty title rather than its name.
        val text = program.program
            .takeUnless { it.id == 0 }
            ?.name

        view?.setTitle(text ?: "")
        view?.setSkipActionsEnabled(skipPrevious = false, skipNext = false)
        view?.setAllowScrubbingPastSecondaryProgress(true)
    }

    private fun updateAsPlaylist(timeline: TimelineState) {
        view?.showChannelLogo(false)
        // A timeline whose title equals the empty program's name gets an empty title.
        view?.setTitle(timeline.title.takeUnless { it == Program.EMPTY.name } ?: "")
        view?.showTitle(true)

        // Skip buttons follow the timeline: previous if the playlist is skippable, next if there
        // is a next item.
        view?.setSkipActionsEnabled(
            skipPrevious = timeline.playlistIsSkippable(),
            skipNext = timeline.canSkipToNext()
        )
        view?.setAllowScrubbingPastSecondaryProgress(true)
    }

    /**
     * Only PushStartMarker points are handled; any other SeekPoint is ignored. A marker outside
     * the active catchup window is rejected, with a dialog only when its timestamp is not after
     * activeCatchupWindow.b().
     */
    fun addSeekPoint(point: SeekPoint) {
        if (point is PushStartMarker) {
            val isInAvailableInterval = point.timestamp in Clock.activeCatchupWindow
            if (!isInAvailableInterval) {
                if (point.timestamp <= Clock.activeCatchupWindow.b()) {
                    view?.showPushUnavailableDialog()
                }

                return
            }

            // The click reads pushSeekPoint when it happens, then seeks to its timestamp, tracks
            // the click and removes the marker from the bar.
            point.clickAction = {
                pushSeekPoint?.let {
                    Messaging.send(Play.SeekTo(it.timestamp))
                    Messaging.send(Tracking.Player("klick_till_inslag", customMetrics = getCustomMetricList()))

                    view?.removeSeekPoint(it.id)
                }
            }

            // Stored before the listener starts, so the first playback state it sees can position
            // this marker.
            this.pushSeekPoint = point

            trackStateChangesForPushMarker()
        }
    }

    /**
     * Reports an auto-play toggle three ways: a custom dimension, a user parameter and a player
     * event.
     */
    private fun sendAutoPlayToggleEvent(autoPlayOn: Boolean) {
        Messaging.send(Tracking.CustomDimension(55, autoPlayOn.toString()))
        Messaging.send(Analytics.SetUserParameter(UserParameters.AUTO_PLAY_ENABLED, autoPlayOn.toString()))
        Messaging.send(Tracking.Player("autoplaytoggle", autoPlayOn.toString()))
    }

    /**
     * super.attachToView runs first so that view is set before callbacks and subscriptions use it.
     */
    override fun attachToView(view: IMacroPlayerView) {
        super.attachToView(view)
        view.setCallbacks(this)

        setupSubscriptions()

        disposables.add(
            Messaging.listenFor(AutoPlayStateChanged::class).observeOn(AndroidSchedulers.mainThread()).subscribe(
                {
                    view.changeAutoPlayState(it.isAutoPlayEnabled)
                    sendAutoPlayToggleEvent(it.isAutoPlayEnabled)
                },
                {
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
            )
        )

        disposables.add(
            playingStore.currentEpisodeStream.subscribe(
                {
                    // Auto-play can only be turned on when the original item is not continuous.
                    view.setAutoPlayButtonEnabled(!it.original.isContinuous)
                },
                {
                    Log.e(TAG, "Error when fetching currentEpisodeStream: ", it)
                }
            )
        )

        // A push marker that survived detach needs its state listener again, because detach
        // disposed it.
        if (pushSeekPoint != null) {
            trackStateChangesForPushMarker()
        }
    }

    /**
     * Creates the listener only if none is active. BUFFERING repositions the marker, and PLAYING
     * repositions it and tries to show it.
     */
    private fun trackStateChangesForPushMarker() {
        if (pushSeekPointStateDisposable == null || pushSeekPointStateDisposable?.isDisposed == true) { // only want to create listener once
            pushSeekPointStateDisposable = playingStore.playbackStateStream.subscribe(
                {
                    if (it == PlaybackState.BUFFERING) {
                        adjustPushMarkerAttachment()
                    } else if (it == PlaybackState.PLAYING) {
                        adjustPushMarkerAttachment()
                        handlePushMarker()
                    }
                },
                {
                }
            )
        }
    }

    override fun detachFromView() {
        // The push listener lives outside disposables, so it is disposed here on its own.
        pushSeekPointStateDisposable?.dispose()
        pushSeekPointStateDisposable = null
        // Cleared so the surviving marker is shown and tracked again on the next attach.
        pushSeekPoint?.hasBeenShown = false
        disposables.clear()
        view?.removeCallbacks()
        // The detached view no longer holds the live marker, so the next showLiveSeekPoint(true)
        // must add it again.
        didAddLiveSeekPoint = false
        tooltipModule.clearQueue()
        tooltipModule.dismissDisplayTooltip()
        wasPausedLive = false
        view?.stopSleepTimerAnimation()

        super.detachFromView()
    }

    /**
     * Treats view progress as thousandths of the episode duration: 250 on a 3,600,000 ms episode
     * gives 900,000 ms.
     */
    private fun getEpisodeProgress(viewProgress: Int) =
        (currentEpisode.duration * (viewProgress / 1000.0)).toLong()

    /**
     * Tuple emitted by the combined episode/article/timeline stream, destructured in the
     * subscriber.
     */
    private data class CurrentEpisodeWithTimeline(
        val current: PlayingEpisode,
        val liveArticles: List<LiveArticle>,
        val timeline: TimelineState?
    )

    /**
     * Tuple emitted by the live-tooltip stream; the first field is used only by the filter.
     */
    private data class LiveStatePlayBackStateAndAtLiveEdge(
        val liveState: LiveState,
        val state: PlaybackState,
        val atLiveEdge: Boolean
    )

    companion object {
        private val TAG = MacroPlayerPresenter::class.java.simpleName
        // 60,000 ms, the minimum gap between tracked scrubs.
        private const val ONE_MINUTE_IN_MS = 60 * 1_000
    }
}
