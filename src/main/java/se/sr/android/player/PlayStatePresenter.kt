/*
 * Drives a play-state view from the shared player stores. It merges playback progress, a
 * live-ticker backup position, the live-edge flag and the playback state into one throttled
 * stream, and turns each value into seek bar, time label, play/pause and buffering updates. A
 * second subscription tracks the current episode, which sets the colors and supplies the duration
 * and timestamps used in the progress math. Subscriptions are made in onStart and cleared in
 * onStop, and the last received values are cached so that a newly attached view is redrawn at
 * once. Toggle taps are sent on as a Play.Toggle message.
 */
package se.sr.android.player

import android.graphics.Color

import io.reactivex.rxjava3.processors.BehaviorProcessor

import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

import io.reactivex.rxjava3.core.Flowable

import io.reactivex.rxjava3.disposables.CompositeDisposable

import se.sr.android.structure.presenter.ViewPresenter
import se.sr.android.utils.LiveTicker
import se.sr.core.Messaging
import se.sr.core.Modules
import se.sr.core.extensions.onMain
import se.sr.core.time.DateUtil
import se.sr.player.models.ContentId
import se.sr.player.models.PlaybackProgress
import se.sr.player.models.PlaybackState
import se.sr.player.models.asContentIdOrNull
import se.sr.repo.messages.Play
import se.sr.repo.models.episodes.OnDemandEpisode
import se.sr.repo.models.news.NewsArticleClip
import se.sr.repo.models.playing.PlayingEpisode
import se.sr.repo.stores.playing.IPlayerModule
import se.sr.repo.stores.playing.ISyncedPlayingStore

class PlayStatePresenter : ViewPresenter<IPlayStateView>(), IPlayStateView.Callbacks {

    private val playingStore: IPlayerModule by lazy { Modules.require(IPlayerModule::class.java) }
    private val syncedPlayingStore: ISyncedPlayingStore by lazy { Modules.require(ISyncedPlayingStore::class.java) }

    private var isPlaying: Boolean = false
    private var isBuffering: Boolean = false
    private var shouldAnimateViewPlayingState: Boolean = false
    private var previousPlayerState: PlaybackState? = null

    private var lastProgress: Long = 0L
    private var lastSecondaryProgress: Long = 0L
    private var lastAtLiveEdge: Boolean = false

    private var disposables = CompositeDisposable()

    private val liveTicker = LiveTicker()
    /**
     * Starts at 0 so that combineLatest can emit before the ticker has ticked. handleNewPlayState
     * also seeds it with the last secondary progress when a channel starts playing.
     */
    private val liveSecondaryProgressWhenPaused: BehaviorProcessor<Long> = BehaviorProcessor.createDefault(0L)

    private var currentEpisode: PlayingEpisode = PlayingEpisode.EMPTY

    /**
     * Emits only once each of the four sources has emitted, and after that on every change from
     * any of them.
     */
    private val currentProgressStream: Flowable<CurrentEpisodeAndProgress> = Flowable.combineLatest(
            syncedPlayingStore.currentPlaybackProgress,
            liveSecondaryProgressWhenPaused,
            syncedPlayingStore.playingAtLiveEdgeStream,
            playingStore.playbackStateStream,
            { playbackProgress: PlaybackProgress, secondaryBackup: Long, atLiveEdge: Boolean, state: PlaybackState ->
                CurrentEpisodeAndProgress(
                        playbackProgress.progress,
                        secondaryBackup,
                        atLiveEdge,
                        playbackProgress.contentId.isChannelContentId(),
                        state)
            }
    )

    private data class CurrentEpisodeAndProgress(
            val progress: Long,
            val liveTickerPosition: Long,
            val atLiveEdge: Boolean,
            val isPlayingChannel: Boolean,
            val playbackState: PlaybackState)

    /**
     * True from setupSubscriptions until onStop clears the composite, so the next onStart
     * subscribes again.
     */
    private val didSetupSubscriptions: Boolean
        get() = disposables.size() > 0

    init {
        liveTicker.setCallback(object : LiveTicker.TickerCallback {
            override fun onTick(position: Long) {
                // Secondary progress trails the live ticker by 75 seconds
                liveSecondaryProgressWhenPaused.onNext(position - 75000)
            }
        })
    }

    private fun setupSubscriptions() {
        val progressStream = currentProgressStream
                .throttleLatest(300L, TimeUnit.MILLISECONDS, Schedulers.io())
                .distinctUntilChanged()

        val progressDisposable = progressStream
                .onMain()
                .subscribe({
                    updateViewWithProgress(
                            it.progress,
                            it.liveTickerPosition,
                            it.atLiveEdge,
                            it.isPlayingChannel)
                    updateViewWithProgressTime(it.progress, it.isPlayingChannel)
                    handleNewPlayState(it.playbackState, it.isPlayingChannel)

                    // Cached so that restoreViewState can redraw a newly attached view without
                    // waiting for the next emission.
                    lastProgress = it.progress
                    lastSecondaryProgress = it.liveTickerPosition
                    lastAtLiveEdge = it.atLiveEdge
                },
                        { }
                )

        disposables.add(progressDisposable)

        val episodeDisposable = syncedPlayingStore.currentEpisodeStream
                .onMain()
                .subscribe({
                    currentEpisode = it
                    updateViewBackgroundColor(it)
                    updateViewIconColor(it)
                },
                        { }
                )

        disposables.add(episodeDisposable)
    }

    private fun handleNewPlayState(playerState: PlaybackState, isPlayingChannel: Boolean) {
        // Repeated states are ignored. onStop resets previousPlayerState to null, so the first
        // state after a restart is always applied.
        if (playerState == previousPlayerState) return

        val oldPlayerState = previousPlayerState
        val lastPlayerState = playerState
        // Animates the toggle except when coming out of BUFFERING or CONNECTING. A null previous
        // state counts as animate.
        shouldAnimateViewPlayingState = oldPlayerState != PlaybackState.BUFFERING && oldPlayerState != PlaybackState.CONNECTING

        if (lastPlayerState.isStoppedOrPaused()) {
            view?.showAsPlaying(false, shouldAnimateViewPlayingState)
        } else if (!isPlaying && lastPlayerState == PlaybackState.PLAYING) {
            view?.showAsPlaying(true, shouldAnimateViewPlayingState)
        } else if (lastPlayerState == PlaybackState.STOPPED) {
            view?.showAsPlaying(false, shouldAnimateViewPlayingState)
        } else if (lastPlayerState == PlaybackState.UNKNOWN) {
            view?.showAsPlaying(false, false)
        }

        previousPlayerState = playerState
        isBuffering = playerState == PlaybackState.BUFFERING
        isPlaying = playerState == PlaybackState.PLAYING || playerState == PlaybackState.PLAYING_NEW_ITEM

        view?.showAsBuffering(isBuffering)

        // For a playing channel, the ticker restarts from the last cached secondary position. In
        // every other case a running ticker is stopped, so its backup position stops moving.
        if (playerState.isPlaying() && isPlayingChannel) {
            liveSecondaryProgressWhenPaused.onNext(lastSecondaryProgress)

            liveTicker.start()
        } else {
            if (liveTicker.running())
                liveTicker.stop()
        }
    }

    private fun restoreViewState(view: IPlayStateView) {
        updateViewBackgroundColor(currentEpisode)
        updateViewIconColor(currentEpisode)

        view.showAsPlaying(isPlaying, false)
        view.showAsBuffering(isBuffering)

        // Prefers the last streamed progress. With none yet, an on-demand episode shows the played
        // position stored in its metadata for the selected sound, and any other episode only gets
        // time labels based on its start timestamp.
        if (lastProgress != 0L) {
            updateViewWithProgress(lastProgress, lastSecondaryProgress, lastAtLiveEdge, currentEpisode.isContinuous())
            updateViewWithProgressTime(lastProgress, currentEpisode.isContinuous())
        } else if (currentEpisode.original is OnDemandEpisode) {
            val autoPlay = (currentEpisode.original as OnDemandEpisode).getMetaData(currentEpisode.selectedSoundId)
            updateViewWithProgress(autoPlay.played, 0L, false, currentEpisode.isContinuous())
            updateViewWithProgressTime(autoPlay.played, currentEpisode.isContinuous())
        } else {
            updateViewWithProgressTime(currentEpisode.startTimestamp, currentEpisode.isContinuous())
        }
    }

    private fun updateViewBackgroundColor(episode: PlayingEpisode) {
        // News clips always get white. A channel color of exactly white is replaced by
        // DEFAULT_BG_COLOR.
        val color = when {
            episode.original is NewsArticleClip -> Color.WHITE
            episode.channel.color != Color.WHITE -> episode.channel.color
            else -> DEFAULT_BG_COLOR
        }

        view?.setAccentColor(color)
    }

    private fun updateViewIconColor(episode: PlayingEpisode) {
        view?.showWhitePlayerStyle(episode.original is NewsArticleClip)
    }

    private fun updateViewWithProgress(progress: Long, liveTickerPosition: Long, atLiveEdge: Boolean, isContinuous: Boolean) {
        // While buffering, both bars keep their last values.
        if (isBuffering) {
            return
        }

        val seekbarProgress = getSeekbarProgress(progress)
        val secondarySeekbarProgress = getSeekbarProgress(liveTickerPosition)

        view?.let { if (!it.isScrubbing()) it.setPlaybackProgress(seekbarProgress) }

        // A continuous item at the live edge fills the secondary bar up to the playing position;
        // otherwise the secondary bar shows the ticker-based position.
        if (isContinuous && atLiveEdge) view?.setPlaybackSecondaryProgress(seekbarProgress)
        else view?.setPlaybackSecondaryProgress(secondarySeekbarProgress)
    }

    private fun updateViewWithProgressTime(progress: Long, isContinuous: Boolean) {
        if (view?.isScrubbing() == true) {
            return
        }

        // Continuous items show their start and end clock times. Other items show elapsed time and
        // progress minus duration, which is negative before the end, e.g. 60000 and -240000 one
        // minute into a five-minute clip.
        if (isContinuous) {
            view?.setProgressTime(DateUtil.toTime(currentEpisode.startTimestamp), DateUtil.toTime(currentEpisode.endTimestamp))
        } else {
            val formattedProgress = DateUtil.toTimer(progress)
            val formattedProgressRemaining = DateUtil.toTimer(progress - currentEpisode.duration)
            view?.setProgressTime(formattedProgress, formattedProgressRemaining)
        }
    }

    /**
     * Maps a position onto a 0 to 1000 seek bar scale, measuring continuous items from their start
     * timestamp. Example: start 1000000, duration 3600000 and timestamp 2800000 give 1800000 /
     * 3600000 = 0.5, so 500. A zero duration gives an infinite or NaN ratio, which toInt turns
     * into Int.MAX_VALUE, Int.MIN_VALUE or 0.
     */
    private fun getSeekbarProgress(timestamp: Long): Int {
        val playing = if (currentEpisode.isContinuous())
            timestamp - currentEpisode.startTimestamp
        else
            timestamp

        val relativeProgress = playing.toDouble() / currentEpisode.duration

        return (relativeProgress * 1000).toInt()
    }

    override fun onStart() {
        super.onStart()

        if (!didSetupSubscriptions) {
            setupSubscriptions()
        }

        // Lets later state changes animate the toggle.
        shouldAnimateViewPlayingState = true
    }

    override fun onStop() {
        // Reset so that after the next onStart the first received state is applied and PLAYING
        // redraws the toggle.
        isPlaying = false
        previousPlayerState = null
        shouldAnimateViewPlayingState = false
        disposables.clear()
        super.onStop()
    }

    override fun playbackToggleClicked() {
        Messaging.send(Play.Toggle())
    }

    override fun attachToView(view: IPlayStateView) {
        super.attachToView(view)
        view.setCallbacks(this)
        // Restores only once an episode has arrived from the store; before that, nothing is drawn.
        if (currentEpisode != PlayingEpisode.EMPTY) {
            restoreViewState(view)
        }
    }

    /**
     * NONE is treated the same as paused or stopped when drawing the toggle.
     */
    private fun PlaybackState.isStoppedOrPaused() = this == PlaybackState.PAUSED ||
            this == PlaybackState.STOPPED ||
            this == PlaybackState.NONE

    /**
     * Only continuous content ids count as channel playback. An id that asContentIdOrNull cannot
     * turn into a ContinuousContentId counts as not a channel.
     */
    private fun String.isChannelContentId(): Boolean = asContentIdOrNull() is ContentId.ContinuousContentId

    companion object {
        private val TAG = PlayStatePresenter::class.java.simpleName
        /**
         * Opaque ARGB background used when the channel color is white.
         */
        const val DEFAULT_BG_COLOR = 0xFF151717.toInt()
    }
}
