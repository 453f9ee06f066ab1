/*
 * Backs the player screen as a ViewModel. It turns Rx streams from the player use cases (segments,
 * current segment, progress, player state, speed, sleep timer, casting, live flag) into LiveData
 * for the view. It turns user actions into Messaging.send(Play.*) commands, most followed by a
 * tracker call. Carousel cards and the current card index both come from the all-segments flow and
 * the current-segment flow. Seekbar events go into one ScrubbingUseCase, and a completed scrub
 * becomes a seek. Navigation and one-shot view actions are wrapped in Event, and the subscriptions
 * held in fields are released in onCleared.
 */
package se.sr.android.player.view

import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.rxSingle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.toLiveData
import androidx.lifecycle.viewModelScope
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import se.sr.android.Outcome
import se.sr.android.R
import se.sr.android.episodes.model.EpisodeIdentifier
import se.sr.android.episodes.model.asEpisodeIdentifierOrNull
import se.sr.android.event.Event
import se.sr.android.player.usecases.CancelSleepTimerUseCase
import se.sr.android.player.usecases.ForwardButtonAvailableUseCase
import se.sr.android.player.usecases.LiveInformation
import se.sr.android.player.usecases.LiveStateButtonUseCase
import se.sr.android.player.usecases.NextButtonAvailableUseCase
import se.sr.android.player.usecases.PlayerProgressUseCase
import se.sr.android.player.usecases.PlayerTrackerUseCase
import se.sr.android.player.usecases.PreviousButtonAvailableUseCase
import se.sr.android.player.usecases.RewindButtonAvailableUseCase
import se.sr.android.player.usecases.ScrubbingUseCase
import se.sr.android.player.usecases.ShareButtonAvailableUseCase
import se.sr.android.player.usecases.SleepTimerState
import se.sr.android.player.usecases.SleepTimerStateUseCase
import se.sr.android.takeIfSuccess
import se.sr.android.views.ActiveCardIndicator
import se.sr.core.Messaging
import se.sr.core.extensions.filterWithLatestFrom
import se.sr.core.time.DateUtil
import se.sr.core.time.TimeUtilities
import se.sr.domain.models.episode.Episode
import se.sr.domain.models.player.PlayableSegment
import se.sr.domain.models.player.PlaylistItem
import se.sr.domain.models.player.toProgramNameOrNull
import se.sr.domain.repository.ReviewRepository
import se.sr.domain.repository.player.PlayerState
import se.sr.domain.models.player.PlaylistLoadingState
import se.sr.domain.util.isSuccessOrNull
import se.sr.domain.usecases.chromcast.ObserveIsCastingUseCase
import se.sr.domain.usecases.episode.GetEpisodeUseCase
import se.sr.domain.usecases.music.GetSongsForChannelUseCase
import se.sr.domain.usecases.music.GetSongsForEpisodeUseCase
import se.sr.domain.usecases.music.GetSongsLiveForChannelUseCase
import se.sr.domain.usecases.player.control.PlayerReloadPlaylistUseCase
import se.sr.domain.usecases.player.observe.ObserveCurrentPlayableSegmentUseCase
import se.sr.domain.usecases.player.observe.ObserveCurrentlyPlayableSegmentsUseCase
import se.sr.domain.usecases.player.observe.ObserveIsLiveUseCase
import se.sr.domain.usecases.player.observe.ObservePlayerProgressUseCase
import se.sr.domain.usecases.player.observe.ObservePlayerStateUseCase
import se.sr.domain.usecases.player.observe.ObservePlaylistLoadingStateUseCase
import se.sr.domain.usecases.push.RegisterPushUseCase
import se.sr.domain.usecases.review.AddReviewSignificantEventUseCase
import se.sr.repo.api.modules.TimeProvider
import se.sr.repo.messages.Play
import se.sr.repo.player.PlaybackSpeedStateUseCase
import se.sr.repo.player.toContentId
import se.sr.repo.stores.livearticles.LiveArticleUseCase
import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import kotlin.math.roundToLong

class PlayerViewModel(
    private val resources: PlayerViewModelResources,
    @TimeProvider private val currentTimeProvider: () -> Long,
    private val liveArticleUseCase: LiveArticleUseCase,
    private val playerProgressUseCase: PlayerProgressUseCase,
    playerStateUseCase: ObservePlayerStateUseCase,
    liveStateButtonUseCase: LiveStateButtonUseCase,
    nextButtonAvailableUseCase: NextButtonAvailableUseCase,
    previousButtonAvailableUseCase: PreviousButtonAvailableUseCase,
    forwardButtonAvailableUseCase: ForwardButtonAvailableUseCase,
    rewindButtonAvailableUseCase: RewindButtonAvailableUseCase,
    getSongsForEpisodeUseCase: GetSongsForEpisodeUseCase,
    getSongsForChannelUseCase: GetSongsForChannelUseCase,
    getSongsLiveForChannelUseCase: GetSongsLiveForChannelUseCase,
    private val observeIsLiveUseCase: ObserveIsLiveUseCase,
    observeCurrentlyPlayableSegmentsUseCase: ObserveCurrentlyPlayableSegmentsUseCase,
    observeCurrentPlayableSegmentUseCase: ObserveCurrentPlayableSegmentUseCase,
    observePlayerProgressUseCase: ObservePlayerProgressUseCase,
    observePlaylistLoadingStateUseCase: ObservePlaylistLoadingStateUseCase,
    playbackSpeedUseCase: PlaybackSpeedStateUseCase,
    private val playerReloadPlaylistUseCase: PlayerReloadPlaylistUseCase,
    shareButtonAvailableUseCase: ShareButtonAvailableUseCase,
    private val playerTrackerUseCase: PlayerTrackerUseCase,
    private val eventTracker: EventTracker,
    private val cancelSleepTimerUseCase: CancelSleepTimerUseCase,
    private val sleepTimerStateUseCase: SleepTimerStateUseCase,
    internal val registerPushUseCase: RegisterPushUseCase,
    internal val getEpisodeUseCase: GetEpisodeUseCase,
    private val observeIsCastingUseCase: ObserveIsCastingUseCase,
    private val addReviewSignificantEventUseCase: AddReviewSignificantEventUseCase
) : ViewModel() {

    // Created here and shared by isScrubbing, the scrub progress updates, the completion listener
    // and onSeekEvent, so all of them see the same scrub.
    private val scrubbingUseCase = ScrubbingUseCase()

    // The live-state subscription opened by the latest completed scrub. seekFromScrubbing replaces
    // it and onCleared disposes it.
    private var disposable: Disposable? = null

    // Set by the init observer to the loaded episode of the current on-demand episode segment, or
    // to null when the lookup does not succeed. It keeps its last value while a non-episode
    // segment plays.
    internal var episode: Episode? = null

    // One-shot progress read started by onShareClicked; reassigned on each click and disposed in
    // onCleared.
    private var progressDisposable: Disposable? = null

    // Collects the episode lookups started by the init observer, one per episode segment emitted;
    // disposed only in onCleared.
    private val trackingDisposables = CompositeDisposable()

    // The mutable backing field stays private, and the view sees only the read-only LiveData
    // below. It is set with value, which LiveData allows only on the main thread.
    private val _viewActionEvents = MutableLiveData<Event<PlayerAction>>()
    val viewActionEvents: LiveData<Event<PlayerAction>> get() = _viewActionEvents

    // Written with value from the click handlers and with postValue from the live-article and
    // episode callbacks, which may run off the main thread.
    private val _navigateEvents = MutableLiveData<Event<PlayerActivity.NavigationEvent>>()
    val navigationEvent: LiveData<Event<PlayerActivity.NavigationEvent>> get() = _navigateEvents

    // Resource ids, not resolved values; SleepTimerDialogData carries them as Int for the view to
    // apply.
    private val sleepTimerDialogTextStyle = R.style.SuperText2
    private val sleepTimerDialogColor = R.color.light_grey

    // Built once at construction. It must be declared before sleepTimerUnavailableDisposable,
    // because that subscription's callback reads it and property initializers run in textual
    // order.
    private val sleepTimerUnavailableDialog = SleepTimerDialogData(
        text = resources.sleepTimerNotAvailableText,
        actionText = resources.sleepTimerDialogButtonText,
        textStyle = sleepTimerDialogTextStyle,
        textColor = sleepTimerDialogColor
    )

    // Each use case is invoked once here, and these two Flowables are shared by the carousel, the
    // card index, the indicators and showLiveIndicator. Progress, by contrast, is obtained by
    // calling playerProgressUseCase() again at each use.
    private val allPlayableSegmentsFlow = observeCurrentlyPlayableSegmentsUseCase()
    private val currentPlayableSegmentFlow = observeCurrentPlayableSegmentUseCase()
    // Click handlers and the scrubbing code read its value directly. The forever observer in init
    // keeps it active, so its value tracks the segment flow even when no view is observing.
    internal val currentPlayableSegmentLiveData: LiveData<PlayableSegment> =
        currentPlayableSegmentFlow.toLiveData()

    // Collapses loading states for the screen: Initial and Loading both show Loading, Error shows
    // Error, and any Loaded state shows Loaded whatever it carries.
    val viewState: LiveData<PlayerActivity.ViewState> =
        observePlaylistLoadingStateUseCase().map { playlistLoadingState ->
            when (playlistLoadingState) {
                PlaylistLoadingState.Initial, PlaylistLoadingState.Loading -> PlayerActivity.ViewState.Loading
                PlaylistLoadingState.Error -> PlayerActivity.ViewState.Error
                is PlaylistLoadingState.Loaded -> PlayerActivity.ViewState.Loaded
            }
        }.toLiveData()

    // Must stay declared above the init block. Initializers run in order, so a later `= null`
    // would overwrite the observer stored by `also`, and onCleared could then not remove it.
    private var episodeObserver: Observer<PlayableSegment>? = null

    init {
        // Keeps the episode of the current on-demand segment loaded
        currentPlayableSegmentLiveData.observeForever(Observer<PlayableSegment> { segment ->
            val playlistItem = segment.associatedPlaylistItem
            if (playlistItem is PlaylistItem.OnDemandPlaylistItem.Episode) {
                // Each episode segment starts a one-shot suspend lookup through rxSingle. Lookup
                // errors are swallowed, and isSuccessOrNull turns a non-success outcome into null.
                trackingDisposables.add(rxSingle { getEpisodeUseCase(playlistItem.toContentId().id) }
                    .subscribe({ episode = it.isSuccessOrNull() }, { }))
            }
        }.also { episodeObserver = it })
    }

    // Appends the formatted date to the segment subtitle only when publishedDate is non-null and
    // not blank. For example, subtitle "Morning" and date "D" give "Morning " followed by
    // dateAndTimePlaceholderText with D filled in. With null, "" or "   ", the subtitle comes back
    // unchanged.
    private fun createSubtitle(publishedDate: String?, segment: PlayableSegment): String? {
        return if (publishedDate != null && publishedDate.isNotBlank()) "${segment.subTitle} ${
            String.format(
                resources.dateAndTimePlaceholderText,
                publishedDate
            )
        }" else segment.subTitle
    }

    // For each new segment list, it waits for the current segment to settle for 5 ms, takes only
    // that first value and pairs it with the list. switchMap drops a pending pairing when a newer
    // list arrives. The cards are rebuilt only when the list changes. A change of current segment
    // alone reaches the view through currentCarouselIndexFlow. indexOf yields -1 when the current
    // segment is not in the list.
    private val carouselContentFlow: Flowable<CarouselAndIndex> =
        allPlayableSegmentsFlow.switchMap { allSegments ->
            currentPlayableSegmentFlow
                .debounce(5L, TimeUnit.MILLISECONDS, Schedulers.computation())
                .firstOrError()
                .map { currentSegment -> allSegments to currentSegment }
                .toFlowable()
        }.debounce(1L, TimeUnit.MILLISECONDS, Schedulers.computation())
            .onBackpressureLatest()
            .map { (segments, currentSegment) ->
                val currentIndex = segments.indexOf(currentSegment)
                // Live channel cards are keyed by the hash of their start time, so cards from one
                // channel differ by time slot. Article and episode cards use their content id.
                val playerCardViewDataList = segments.mapIndexed { index, it ->
                    val id = when (val playableSegmentItem = it.associatedPlaylistItem) {
                        is PlaylistItem.LivePlaylistItem.Channel -> it.timeRangeInMillis.first.hashCode()
                        is PlaylistItem.OnDemandPlaylistItem.Article -> playableSegmentItem.toContentId().id
                        is PlaylistItem.OnDemandPlaylistItem.Episode -> playableSegmentItem.toContentId().id
                    }
                    // Channel cards keep the segment subtitle as is. Articles parse the publish
                    // time as an RFC 1123 string without timezone, and an unparseable value leaves
                    // the plain subtitle. Episodes convert publishTime with toLong and format it
                    // against the current time.
                    val subTitle = when (it.associatedPlaylistItem) {
                        is PlaylistItem.LivePlaylistItem.Channel -> it.subTitle
                        is PlaylistItem.OnDemandPlaylistItem.Article ->
                            createSubtitle(
                                it.associatedPlaylistItem.publishTime
                                    ?.let(TimeUtilities::rfc1123DateTimeWithoutTimezoneToTimestampOrNull)?.let { publishTime -> TimeUtilities.getFormattedDateForClip(publishTime) },
                                it
                            )
                        is PlaylistItem.OnDemandPlaylistItem.Episode -> {
                            val publishTime = it.associatedPlaylistItem.publishTime
                                ?.let { date -> TimeUtilities.getFormattedDateForClip(date.toLong(), Date().time) }
                            createSubtitle(publishTime, it)
                        }
                    }
                    // The arguments are positional. The raw segment subtitle is third and the
                    // date-augmented subTitle from above is fifth. ::onPlayerCardClick handles a
                    // click on any card and acts on the current segment, not on this card's
                    // segment.
                    PlayerCardViewData(
                        id,
                        it.programId,
                        it.subTitle,
                        it.title,
                        subTitle,
                        resources.followContentDescription,
                        resources.unfollowContentDescription,
                        it.imageURL,
                        ::onPlayerCardClick,
                        {
                            // A channel card seeks to its own start plus
                            // SEGMENT_START_POSITION_BUFFER. An article or episode card jumps by
                            // its index in this list, captured by mapIndexed. For example, the
                            // third card sends Play.JumpTo(2).
                            when (it.associatedPlaylistItem) {
                                is PlaylistItem.LivePlaylistItem.Channel ->
                                    Messaging.send(Play.SeekTo(it.timeRangeInMillis.first + SEGMENT_START_POSITION_BUFFER))
                                is PlaylistItem.OnDemandPlaylistItem.Article,
                                is PlaylistItem.OnDemandPlaylistItem.Episode ->
                                    Messaging.send(Play.JumpTo(index))
                            }
                        }
                    )
                }
                // currentIndex is -1 when the current segment is missing from the list.
                CarouselAndIndex(
                    items = playerCardViewDataList,
                    currentIndex = currentIndex
                )
            }

    val carouselContent: LiveData<CarouselAndIndex> = carouselContentFlow.toLiveData()

    // Recomputes on any change of either flow. The 5 ms debounce merges a list change and a
    // segment change that arrive together into one index. switchMap over Flowable.just acts as a
    // plain map, and a segment not in the list gives -1.
    private val currentCarouselIndexFlow: Flowable<Int> = Flowable.combineLatest(
        allPlayableSegmentsFlow,
        currentPlayableSegmentFlow
    ) { allSegments, currentSegment -> allSegments to currentSegment }
        .debounce(5L, TimeUnit.MILLISECONDS, Schedulers.computation())
        .onBackpressureLatest()
        .switchMap { (allSegments, currentSegment) ->
            Flowable.just(allSegments.indexOf(currentSegment))
        }

    // Read by onNextClick, onPreviousClick and carouselSwipedTo to find the neighbouring card.
    val currentCarouselIndex: LiveData<Int> = currentCarouselIndexFlow.toLiveData()

    // Equal consecutive LiveInformation values are dropped, so the live button is not redrawn on
    // each repeat.
    val liveButtonInformation: LiveData<LiveInformation> =
        liveStateButtonUseCase().toLiveData().distinctUntilChanged()

    // The seekbar states produced by progressBarState, in that property's order of precedence:
    // Scrubbing, then Buffering, then Determinate. Error is declared but never produced in this
    // class.
    sealed class ProgressBarState {
        // Built only by progressBarState, which always sets secondaryProgressPercent to null.
        data class Determinate(
            val progressPercent: Int,
            val secondaryProgressPercent: Int?
        ) : ProgressBarState()

        data object Error : ProgressBarState()
        data object Buffering : ProgressBarState()
        data object Scrubbing : ProgressBarState()
    }

    // Chosen by scrubbingAnimationChoice: live channels get LiveAnimation, and articles and
    // episodes get OnDemandAnimation.
    sealed class AnimationChoice {
        data object LiveAnimation : AnimationChoice()
        data object OnDemandAnimation : AnimationChoice()
    }

    // Pairs a scrub percent with the progress current when it arrived, so scrub positions are
    // computed against that duration.
    data class ScrubbingAndCurrentProgressInfo(
        val scrubbingPercent: Int,
        val currentProgress: PlayerProgressUseCase.CurrentProgress
    )

    // Emitted by _progressAndState. It drives the seekbar percent and maxProgress.
    data class CurrentProgressWithState(
        val currentProgress: PlayerProgressUseCase.CurrentProgress,
        val playerState: PlayerViewState
    )

    data class CarouselAndIndex(
        val items: List<PlayerCardViewData>,
        val currentIndex: Int
    )

    // startWithItem gives the play button a value (Other, so the play icon) before the player
    // reports any state. Only BUFFERING and PLAYING are kept distinct, and every other state
    // becomes Other.
    private val _playerState: LiveData<PlayerViewState> = playerStateUseCase()
        .startWithItem(PlayerState.NONE)
        .map { playerState ->
            when (playerState) {
                PlayerState.BUFFERING -> PlayerViewState.Buffering
                PlayerState.PLAYING -> PlayerViewState.Playing
                else -> PlayerViewState.Other
            }
        }
        .toLiveData().distinctUntilChanged()

    private fun PlayerViewState.toPlayButtonResource(): Int {
        // Buffering counts as playing, so the pause icon shows while the stream loads.
        // toPlayButtonDescription applies the same rule, and the two must stay in sync.
        return if (this is PlayerViewState.Playing || this == PlayerViewState.Buffering)
            R.drawable.pause
        else R.drawable.play
    }

    private fun PlayerViewState.toPlayButtonDescription(): String {
        // Mirrors toPlayButtonResource, so the spoken label matches the icon.
        return if (this is PlayerViewState.Playing || this == PlayerViewState.Buffering) {
            resources.accPauseText
        } else {
            resources.accPlayText
        }
    }

    val playButtonResource: LiveData<Int> =
        _playerState.map { it.toPlayButtonResource() }.distinctUntilChanged()

    val contentDescriptionPlayButton: LiveData<String> =
        _playerState.map { it.toPlayButtonDescription() }.distinctUntilChanged()

    // Enabled only when the outcome equals Outcome.Success(true). A false result, a failure or any
    // other outcome disables the button; the three properties below follow the same rule.
    val canPlayNext: LiveData<Boolean> =
        nextButtonAvailableUseCase().map { Outcome.Success(true) == it }
            .toLiveData()
    val canPlayPrevious: LiveData<Boolean> =
        previousButtonAvailableUseCase().map { Outcome.Success(true) == it }
            .toLiveData()
    val canJumpForward: LiveData<Boolean> =
        forwardButtonAvailableUseCase().map { it == Outcome.Success(true) }
            .toLiveData()
    val canJumpRewind: LiveData<Boolean> =
        rewindButtonAvailableUseCase().map { it == Outcome.Success(true) }
            .toLiveData()

    // Equal consecutive progress values are dropped before conversion, so observers and the
    // switchMaps built on it do not rerun for repeats.
    private val _playbackProgress: LiveData<PlayerProgressUseCase.CurrentProgress> =
        playerProgressUseCase().distinctUntilChanged().toLiveData()

    // Each progress value switches to a fresh mapping of _playerState. The latest state is
    // redelivered right away, so every progress tick yields one pair of that progress and the
    // current state.
    private val _progressAndState: LiveData<CurrentProgressWithState> =
        _playbackProgress.switchMap { progress ->
            _playerState.map { state -> CurrentProgressWithState(progress, state) }
        }.distinctUntilChanged()

    // The " {DURATION}" token is left in the text, and the duration is passed alongside for the
    // view to substitute. A playlist item with no program name gives an empty name.
    val contentDescription: LiveData<PlayerContentDescriptionData> =
        _playbackProgress.switchMap { progress ->
            currentPlayableSegmentLiveData.map { currentSegment ->
                PlayerContentDescriptionData(
                    resources.accEpisodeLength + " {DURATION}",
                    progress.duration,
                    currentSegment.associatedPlaylistItem.toProgramNameOrNull() ?: ""
                )
            }
        }

    // For live channels, progress is an absolute time on the same scale as timeRangeInMillis,
    // which is how progressBarState and onPreviousClick compare it, so it is shown as a clock time
    // with seconds. For articles and episodes it is elapsed time. Each new segment subscribes to a
    // new progress stream.
    val currentProgressText: LiveData<String> =
        currentPlayableSegmentFlow.switchMap { segment ->
            playerProgressUseCase()
                .map { progress ->
                    when (segment.associatedPlaylistItem) {
                        is PlaylistItem.LivePlaylistItem.Channel -> DateUtil.toTimeAndSeconds(progress.progress)
                        is PlaylistItem.OnDemandPlaylistItem.Article,
                        is PlaylistItem.OnDemandPlaylistItem.Episode -> DateUtil.toTimer(progress.progress)
                    }
                }
        }.toLiveData()

    // Live channels show the segment end time. On-demand items show a negative remaining time. For
    // example, progress 60_000 with duration 300_000 passes -240_000 to toTimer.
    val timeLeftText: LiveData<String> =
        currentPlayableSegmentFlow.switchMap { segment ->
            playerProgressUseCase()
                .map { progress ->
                    when (segment.associatedPlaylistItem) {
                        is PlaylistItem.LivePlaylistItem.Channel -> DateUtil.toTime(segment.timeRangeInMillis.last)
                        is PlaylistItem.OnDemandPlaylistItem.Article,
                        is PlaylistItem.OnDemandPlaylistItem.Episode -> DateUtil.toTimer(progress.progress - progress.duration)
                    }
                }
        }.toLiveData()

    // Rebuilt for every progress/state pair and every segment change. An active scrub overrides
    // everything, buffering comes next, and otherwise the percent depends on the item kind. For
    // example, a channel running from 10_000 to 20_000 at progress 15_000 gives 50. On-demand 0/0
    // progress gives 0 through the null fallback.
    val progressBarState: LiveData<ProgressBarState> = _progressAndState.switchMap { progressAndState ->
        currentPlayableSegmentLiveData.switchMap { segment ->
            scrubbingUseCase.isScrubbing()
                .map { isScrubbing ->
                    if (isScrubbing) {
                        ProgressBarState.Scrubbing
                    } else when (progressAndState.playerState) {
                        PlayerViewState.Buffering -> ProgressBarState.Buffering
                        PlayerViewState.Playing, PlayerViewState.Other -> ProgressBarState.Determinate(
                            progressPercent = when (segment.associatedPlaylistItem) {
                                is PlaylistItem.LivePlaylistItem.Channel ->
                                    progressAndState.currentProgress.progress.toProgressPercentLive(
                                        segment.timeRangeInMillis.first, segment.timeRangeInMillis.last
                                    )
                                is PlaylistItem.OnDemandPlaylistItem.Article,
                                is PlaylistItem.OnDemandPlaylistItem.Episode ->
                                    progressAndState.currentProgress.toProgressPercent() ?: 0
                            },
                            secondaryProgressPercent = null
                        )
                    }
                }
                .toLiveData()
                .distinctUntilChanged()
        }
    }

    // For a live channel this caps how far the seekbar may go: the share of the segment already
    // aired. For example, with start 0, end 3_600_000 and now 900_000, it gives 25. If now lies
    // outside the segment, it gives 100, as on-demand items always do. It is recomputed on each
    // progress/state pair because the current time keeps moving.
    val maxProgress: LiveData<Int> = currentPlayableSegmentLiveData.switchMap { segment ->
        _progressAndState.map {
            when (segment.associatedPlaylistItem) {
                is PlaylistItem.LivePlaylistItem.Channel -> {
                    val currentTimeInMillis = currentTimeProvider.invoke()
                    if (currentTimeInMillis in segment.timeRangeInMillis.first..segment.timeRangeInMillis.last) {
                        currentTimeInMillis.toProgressPercentLive(
                            segment.timeRangeInMillis.first, segment.timeRangeInMillis.last
                        )
                    } else {
                        100 // Default to max when the current time is outside the segment
                    }
                }
                is PlaylistItem.OnDemandPlaylistItem.Article,
                is PlaylistItem.OnDemandPlaylistItem.Episode -> {
                    100
                }
            }
        }
    }.distinctUntilChanged()

    private val _playbackSpeedState: LiveData<Outcome<PlaybackSpeedStateUseCase.PlaybackSpeedState>> =
        playbackSpeedUseCase().toLiveData().distinctUntilChanged()

    // Shows the speed's display text or the auto label. A failed or unknown outcome gives "".
    val playbackSpeedText: LiveData<String> =
        _playbackSpeedState.map { outcome ->
            when (val playbackSpeedState = outcome.takeIfSuccess()?.result) {
                is PlaybackSpeedStateUseCase.PlaybackSpeedState.Speed ->
                    (playbackSpeedState.playbackSpeed).displayText
                is PlaybackSpeedStateUseCase.PlaybackSpeedState.Auto ->
                    resources.playbackSpeedAutoText
                else -> null
            } ?: ""
        }

    // Fills resources.playbackSpeedTextResource with the numeric speed; Auto uses the auto label
    // and anything else gives "".
    val playbackSpeedContentDescription: LiveData<String> =
        _playbackSpeedState.map { outcome ->
            when (val playbackSpeedState = outcome.takeIfSuccess()?.result) {
                is PlaybackSpeedStateUseCase.PlaybackSpeedState.Speed ->
                    String.format(
                        resources.playbackSpeedTextResource,
                        playbackSpeedState.playbackSpeed.speed
                    )
                is PlaybackSpeedStateUseCase.PlaybackSpeedState.Auto ->
                    resources.playbackSpeedAutoText
                else -> null
            } ?: ""
        }

    // True only for a successful Auto state; failures leave the control enabled.
    val isPlaybackSpeedGreyedOut: LiveData<Boolean> =
        _playbackSpeedState.map { outcome ->
            outcome.takeIfSuccess()?.result is PlaybackSpeedStateUseCase.PlaybackSpeedState.Auto
        }

    // Null whenever the outcome is not a success, which downstream treats as an inactive timer.
    private val _sleepTimerState: LiveData<SleepTimerState?> =
        sleepTimerStateUseCase().toLiveData()
            .map { outcome -> outcome.takeIfSuccess()?.result }

    val isAnimationActive: LiveData<Boolean> = _sleepTimerState.map {
        it is SleepTimerState.Active
    }.distinctUntilChanged()

    val sleepTimerText: LiveData<String> =
        _sleepTimerState.map {
            // Remaining time while the timer is active; otherwise the default label, including
            // when the state is null.
            when (it) {
                is SleepTimerState.Active -> DateUtil.toTimer(it.time)
                else -> resources.sleepTimerDefaultText
            }
        }.distinctUntilChanged()

    val sleepTimerContentDescription: LiveData<SleepTimerDurationAndText> =
        _sleepTimerState.map {
            // The active text ends with PLACEHOLDER, and the duration travels alongside for the
            // view to substitute. The inactive form has no duration.
            if (it is SleepTimerState.Active) {
                SleepTimerDurationAndText(
                    text = resources.sleepTimerActiveText + " $PLACEHOLDER",
                    duration = it.time
                )
            } else {
                SleepTimerDurationAndText(
                    text = resources.sleepTimerInActiveText
                )
            }
        }.distinctUntilChanged()

    val scrubbingAnimationChoice: LiveData<AnimationChoice> =
        currentPlayableSegmentLiveData.map { playableSegment ->
            when (playableSegment.associatedPlaylistItem) {
                is PlaylistItem.LivePlaylistItem.Channel -> AnimationChoice.LiveAnimation
                is PlaylistItem.OnDemandPlaylistItem.Article,
                is PlaylistItem.OnDemandPlaylistItem.Episode -> AnimationChoice.OnDemandAnimation
            }
        }

    // True while the ScrubbingUseCase reports a scrub in progress, fed by onSeekEvent.
    val isScrubbing: LiveData<Boolean> = scrubbingUseCase.isScrubbing().toLiveData()

    // Each progress value switches to the scrub updates, so a pair appears only when a scrub
    // update arrives. Each update is paired with the latest progress. seekFromScrubbing reads its
    // value, which stays null until a scrub update has been paired.
    private val _currentScrubbingInfo: LiveData<ScrubbingAndCurrentProgressInfo> =
        playerProgressUseCase().switchMap { progress -> scrubbingUseCase.getProgressUpdates().map { ScrubbingAndCurrentProgressInfo(it.toProgressPercent, progress) } }
            .toLiveData()

    val scrubbingTimeLeft: LiveData<String> =
        _currentScrubbingInfo.map { current ->
            val segment = currentPlayableSegmentLiveData.value
            // On-demand shows the negative remaining time at the scrub point. For example,
            // duration 200_000 at 30% maps -70% to -140_000. Channels show the segment end time,
            // and with no segment the text is "".
            when (segment?.associatedPlaylistItem) {
                is PlaylistItem.LivePlaylistItem.Channel -> DateUtil.toTime(segment.timeRangeInMillis.last)
                is PlaylistItem.OnDemandPlaylistItem.Article,
                is PlaylistItem.OnDemandPlaylistItem.Episode ->
                    DateUtil.toTimer(current.currentProgress.toPositionFromPercent(current.scrubbingPercent - 100))
                null -> ""
            }
        }

    val scrubbingProgress: LiveData<String> =
        _currentScrubbingInfo.map { current ->
            val segment = currentPlayableSegmentLiveData.value
            // Channels show the clock time at the scrub point. For example, start 1_000_000, end
            // 2_000_000 at 25% give 1_250_000. On-demand items show duration times percent, and
            // with no segment the text is "0:00".
            when (segment?.associatedPlaylistItem) {
                is PlaylistItem.LivePlaylistItem.Channel -> DateUtil.toTimeAndSeconds(
                    current.scrubbingPercent.toPositionFromPercentChannel(
                        segment.timeRangeInMillis.first,
                        segment.timeRangeInMillis.last
                    )
                )
                is PlaylistItem.OnDemandPlaylistItem.Article,
                is PlaylistItem.OnDemandPlaylistItem.Episode ->
                    DateUtil.toTimer(current.currentProgress.toPositionFromPercent(current.scrubbingPercent))
                null -> "0:00"
            }
        }

    // Pairs the card count with the current index. combineLatest waits until both flows have
    // emitted once, and the index may be -1.
    val activeCardCountAndIndex: LiveData<ActiveCardIndicator.CountAndIndex> = Flowable.combineLatest(
        carouselContentFlow,
        currentCarouselIndexFlow
    ) { carousel, currentIndex ->
        ActiveCardIndicator.CountAndIndex(carousel.items.size, currentIndex)
    }
        .onBackpressureLatest()
        .toLiveData()

    // Shown only when several segments are queued and all of them are articles
    val hideActiveCardIndicator: LiveData<Boolean> = allPlayableSegmentsFlow.toLiveData().map { segmentList ->
        segmentList.size <= 1 ||
            segmentList.any { it.associatedPlaylistItem !is PlaylistItem.OnDemandPlaylistItem.Article }
    }

    // Converts a Determinate percent to a fraction, so 50 becomes 0.5f. Every other state,
    // scrubbing included, gives 0f.
    val activeCardIndicatorProgress: LiveData<Float> = progressBarState.map { progressBarState ->
        when (progressBarState) {
            is ProgressBarState.Determinate -> progressBarState.progressPercent / 100.0f
            else -> 0.0f
        }
    }

    // True while casting, which hides the sleep timer and speed controls;
    // listenForSleepTimerCastingConflict handles a timer that is already running.
    val hideSleepTimerAndPlaybackSpeedButton: LiveData<Boolean> = observeIsCastingUseCase()
        .distinctUntilChanged()
        .toLiveData()

    // The segment flows only add triggers: isLive is re-emitted whenever the segment list or
    // current segment changes, and nothing is emitted until all three sources have emitted.
    val showLiveIndicator: LiveData<Boolean> =
        Flowable.combineLatest(
            allPlayableSegmentsFlow,
            currentPlayableSegmentFlow,
            observeIsLiveUseCase()
        ) { _, _, isLive ->
            isLive
        }.map {
            it
        }
            .toLiveData()

    // Each progress/live pair starts a suspend lookup through rxSingle. switchMap disposes the
    // previous lookup, which cancels its coroutine, so only the newest pair's title is delivered.
    // Repeated equal titles are dropped.
    val musicTitle: LiveData<String> = Flowable.combineLatest(
        playerProgressUseCase().distinctUntilChanged(),
        observeIsLiveUseCase()
    ) { progress, isLive ->
        progress to isLive
    }.switchMap { progressAndIsLive ->
        rxSingle {
            musicTitle(this@PlayerViewModel, progressAndIsLive, getSongsLiveForChannelUseCase, getSongsForChannelUseCase, getSongsForEpisodeUseCase)
        }.toFlowable()
    }
        .distinctUntilChanged()
        .toLiveData()

    // A value that is not exactly true disables sharing.
    val canShare: LiveData<Boolean> = shareButtonAvailableUseCase()
        .map { it == true }
        .toLiveData()

    // Starts listening at construction. It is declared after scrubbingUseCase and
    // _currentScrubbingInfo, which seekFromScrubbing needs.
    private var scrubbingDisposable: Disposable? = listenForScrubbingEvents()

    // Starts at construction, after sleepTimerUnavailableDialog has been built.
    private var sleepTimerUnavailableDisposable: Disposable? = listenForSleepTimerCastingConflict()

    // The forever observer must be removed by hand. Otherwise the LiveData stays active, keeps its
    // upstream subscription and keeps this ViewModel reachable. Every subscription held in a field
    // is then disposed.
    override fun onCleared() {
        super.onCleared()
        episodeObserver?.let { currentPlayableSegmentLiveData.removeObserver(it) }
        disposable?.dispose()
        scrubbingDisposable?.dispose()
        sleepTimerUnavailableDisposable?.dispose()
        progressDisposable?.dispose()
        trackingDisposables.dispose()
    }

    // Only a successful outcome holding Active counts as active.
    private fun Outcome<SleepTimerState>.isSleepTimerActive(): Boolean {
        return takeIfSuccess()?.result is SleepTimerState.Active
    }

    // getContentIfNotHandled lets each completion event trigger one seek. The empty error handler
    // keeps a stream error from reaching RxJava's global error handler.
    private fun listenForScrubbingEvents(): Disposable {
        return scrubbingUseCase.getScrubbingCompletedEvent().subscribe(
            { scrubbingCompleteEvent ->
                scrubbingCompleteEvent.getContentIfNotHandled()?.let { completeEvent ->
                    seekFromScrubbing(completeEvent)
                }
            },
            { }
        )
    }

    private fun listenForSleepTimerCastingConflict(): Disposable {
        // Filters casting emissions through the predicate together with the sleep-timer outcome.
        // When casting is on and a timer is active, it cancels the timer and emits a one-shot
        // action carrying the dialog text.
        return observeIsCastingUseCase()
            .filterWithLatestFrom(sleepTimerStateUseCase()) { isCasting, sleepTimerOutcome ->
                isCasting && sleepTimerOutcome.isSleepTimerActive()
            }
            .subscribe({
                cancelSleepTimerUseCase()
                _viewActionEvents.value =
                    Event(PlayerAction.SleepTimerCancelled(sleepTimerUnavailableDialog))

            }, { })
    }

    // Does nothing unless a scrub update has been paired with progress. Channels map the percent
    // onto the segment's absolute time range, and on-demand items map it onto the duration. With
    // no segment the target is 0L.
    private fun seekFromScrubbing(completeEvent: ScrubbingUseCase.ScrubbingEvent.CompleteEvent) {
        _currentScrubbingInfo.value?.let { currentScrubbingInfo ->
            val segment = currentPlayableSegmentLiveData.value
            val newPositionInMillis = when (segment?.associatedPlaylistItem) {
                is PlaylistItem.LivePlaylistItem.Channel -> {
                    completeEvent.toProgressPercent.toPositionFromPercentChannel(
                        segment.timeRangeInMillis.first,
                        segment.timeRangeInMillis.last
                    )
                }
                is PlaylistItem.OnDemandPlaylistItem.Article, is PlaylistItem.OnDemandPlaylistItem.Episode -> {
                    currentScrubbingInfo.currentProgress.toPositionFromPercent(completeEvent.toProgressPercent)
                }
                null -> 0L
            }

            "Seeking to: ${completeEvent.toProgressPercent}%, [oldPos: ${currentScrubbingInfo.currentProgress.progress}, newPos: $newPositionInMillis, duration: ${currentScrubbingInfo.currentProgress.duration}]"

            Messaging.send(Play.SeekTo(newPositionInMillis))
            // Each scrub disposes and replaces the previous live-state subscription; the
            // tracker fires on every later live-state emission, not only once.
            disposable?.dispose()
            disposable = observeIsLiveUseCase().subscribe(
                { isLive ->
                    when (isLive) {
                        // Passes the segment current at each emission, not the one current when
                        // the scrub finished.
                        true -> playerTrackerUseCase.onScrubToLive(currentPlayableSegmentLiveData.value)
                        false -> playerTrackerUseCase.onScrub(currentPlayableSegmentLiveData.value)
                    }
                },
                { })
        }
    }

    // Linear interpolation across the segment, truncated by toLong. For example, start 1_000, end
    // 3_000 at 50 give 1_000 + 0.5 × 2_000 = 2_000.
    private fun Int.toPositionFromPercentChannel(
        startTime: Long,
        endTime: Long
    ): Long = startTime + ((this / 100F) * (endTime - startTime)).toLong()

    // Rounds to the nearest millisecond. For example, duration 180_000 at 33 gives 59_400.
    private fun PlayerProgressUseCase.CurrentProgress.toPositionFromPercent(
        progressPercent: Int
    ): Long = (duration * (progressPercent / 100F)).roundToLong()

    // For example, 45_000 of 180_000 gives 25. Progress 0 with duration 0 gives NaN, and
    // roundToInt throws on NaN, so that case returns null.
    private fun PlayerProgressUseCase.CurrentProgress.toProgressPercent(): Int? =
        ((progress.toFloat() * 100) / duration).let {
            if (it.isNaN()) null else {
                it.roundToInt()
            }
        }

    // Truncates toward zero, so start 0, end 3 at 2 gives 66. Times before start or after end give
    // values below 0 or above 100.
    private fun Long.toProgressPercentLive(
        startTime: Long,
        endTime: Long
    ): Int = (
            ((this - startTime).toFloat() / (endTime - startTime)) * 100
            ).toInt()

    // For a live channel it triggers the next card's swipe action, or goes to the live edge when
    // there is no next card or it has no swipe action. An index of -1 picks the first card.
    // Nothing happens if the carousel or index has no value yet. Articles and episodes jump to the
    // next playlist item. The tracker is told in every case, even with no segment.
    fun onNextClick() {
        val segment = currentPlayableSegmentLiveData.value
        when (segment?.associatedPlaylistItem) {
            is PlaylistItem.LivePlaylistItem.Channel -> {
                carouselContent.value?.let { carouselAndIndex ->
                    currentCarouselIndex.value?.let { currentIndex ->
                        carouselAndIndex.items.getOrNull(currentIndex + 1)
                            ?.let { it.swipeAction?.invoke() ?: onGoToLiveEdgeClick() }
                            ?: onGoToLiveEdgeClick()
                    }
                }
            }
            is PlaylistItem.OnDemandPlaylistItem.Article,
            is PlaylistItem.OnDemandPlaylistItem.Episode -> {
                Messaging.send(Play.JumpToNext)
            }
            null -> {}
        }
        playerTrackerUseCase.onNext(currentPlayableSegmentLiveData.value)
    }

    // Records the player closing as a significant event for the review prompt logic.
    fun onReviewSignificantEvent() {
        addReviewSignificantEventUseCase(ReviewRepository.EventType.PLAYER_CLOSE)
    }

    fun onRewindClick() {
        Messaging.send(Play.Rewind)
        playerTrackerUseCase.onRewind(currentPlayableSegmentLiveData.value)
    }

    fun onForwardClick() {
        Messaging.send(Play.Forward)
        playerTrackerUseCase.onForward(currentPlayableSegmentLiveData.value)
    }

    // Fetches the messaging token asynchronously. On success it registers for push on the IO
    // dispatcher inside viewModelScope, so registration is cancelled if the ViewModel is cleared.
    // A failed token fetch does nothing here.
    fun setupNotificationChannels() {
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener { token ->
                viewModelScope.launch(Dispatchers.IO) { registerPushUseCase(token) }
            }
    }

    // On a live channel, progress of at least SKIP_TO_PREVIOUS_THRESHOLD past the segment start
    // restarts the segment. For example, start T and progress T+7_000 seek to T+100. Earlier than
    // that, it triggers the previous card's swipe action, and nothing happens when there is none.
    // Missing progress counts as 0L. Articles and episodes jump to the previous item.
    fun onPreviousClick() {
        val segment = currentPlayableSegmentLiveData.value
        when (segment?.associatedPlaylistItem) {
            is PlaylistItem.LivePlaylistItem.Channel -> {
                val progressInMillis = _playbackProgress.value?.progress ?: 0L
                if (progressInMillis >= segment.timeRangeInMillis.first + SKIP_TO_PREVIOUS_THRESHOLD) {
                    Messaging.send(Play.SeekTo(segment.timeRangeInMillis.first + SEGMENT_START_POSITION_BUFFER))
                } else {
                    carouselContent.value?.let { carouselAndIndex ->
                        currentCarouselIndex.value?.let { currentIndex ->
                            carouselAndIndex.items.getOrNull(currentIndex - 1)
                                ?.let { playerCardViewData ->
                                    playerCardViewData.swipeAction?.invoke()
                                }
                        }
                    }
                }
            }
            is PlaylistItem.OnDemandPlaylistItem.Article,
            is PlaylistItem.OnDemandPlaylistItem.Episode -> {
                Messaging.send(Play.JumpToPrevious)
            }
            null -> {}
        }
        playerTrackerUseCase.onPrevious(currentPlayableSegmentLiveData.value)
    }

    fun onPlayPauseClick() = Messaging.send(Play.Toggle())

    fun onGoToLiveEdgeClick() {
        Messaging.send(Play.PlayFromLiveEdge)
        playerTrackerUseCase.onGotoLiveEdge(currentPlayableSegmentLiveData.value)
    }

    fun onMoveToPosition(positionMillis: Long) {
        Messaging.send(Play.SeekTo(positionMillis))
    }

    fun onRetryClicked() = playerReloadPlaylistUseCase()

    // Swiping to a card other than the current one triggers its swipe action. When no index is
    // known yet, the target's action always runs. Landing on the current index is still tracked,
    // as a backward swipe.
    fun carouselSwipedTo(index: Int) {
        val currentIndex = currentCarouselIndex.value
        if (currentIndex == null || currentIndex != index)
            carouselContent.value?.items?.getOrNull(index)?.swipeAction?.invoke()

        // Counts as a backward swipe if no carousel index has been received yet.
        when (currentIndex != null && index > currentIndex) {
            true -> playerTrackerUseCase.onSwipeForward(currentPlayableSegmentLiveData.value)
            else -> playerTrackerUseCase.onSwipeBackward(currentPlayableSegmentLiveData.value)
        }
    }

    // Reads exactly one progress value on an IO thread and opens the share dialog on the main
    // thread at that position, which is safe for setting value.
    fun onShareClicked() {
        progressDisposable = playerProgressUseCase()
            .take(1L)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { progress ->
                    _navigateEvents.value =
                        Event(PlayerActivity.NavigationEvent.OpenShareDialog(progress.progress))
                },
                { }
            )
    }

    fun onPlaySpeedClicked() {
        _navigateEvents.value =
            Event(PlayerActivity.NavigationEvent.OpenPlaybackSpeedDialog)
    }

    // Tracks the sleep-timer settings screen alongside the navigation.
    fun onSleepTimerClicked() {
        _navigateEvents.value = Event(PlayerActivity.NavigationEvent.OpenSleepTimerDialog)
        eventTracker.send(Events.Screen.Show(EventParameters.ScreenName(EventParameters.ScreenName.Type.SleepTimerSettings)))
    }

    // The only input to the ScrubbingUseCase; these events drive isScrubbing, the scrub progress
    // updates and the completion that triggers a seek.
    fun onSeekEvent(event: ScrubbingUseCase.SeekBarEvent) {
        scrubbingUseCase.onSeekEvent(event)
    }

    fun trackScreen() {
        eventTracker.send(Events.Screen.Show(EventParameters.ScreenName(EventParameters.ScreenName.Type.Player)))
    }

    // Acts on the current segment. A live channel with an id asks for a live article and opens it
    // on success; an error outcome or a stream error falls back to the episode. A channel without
    // an id navigates nowhere. Articles and episodes go straight to the episode. Read-more is
    // tracked in every case.
    private fun onPlayerCardClick() {
        currentPlayableSegmentLiveData.value?.let { currentSegment ->
            when (currentSegment.associatedPlaylistItem) {
                is PlaylistItem.LivePlaylistItem.Channel -> {
                    currentSegment.id?.let { id ->
                        liveArticleUseCase.invoke(id.toInt())
                            .subscribe({ outcome ->
                                when (outcome) {
                                    is Outcome.Success -> _navigateEvents.postValue(
                                        Event(
                                            PlayerActivity.NavigationEvent.ToLiveArticleFragment(
                                                outcome.result.liveArticleId
                                            )
                                        )
                                    )
                                    is Outcome.Error -> {
                                        navigateToEpisode(currentSegment.asEpisodeIdentifierOrNull())
                                    }
                                }
                            }, {
                                navigateToEpisode(currentSegment.asEpisodeIdentifierOrNull())
                            })
                    }
                }
                is PlaylistItem.OnDemandPlaylistItem.Article,
                is PlaylistItem.OnDemandPlaylistItem.Episode -> {
                    navigateToEpisode(currentSegment.asEpisodeIdentifierOrNull())
                }
            }
        }
        playerTrackerUseCase.onReadMore(currentPlayableSegmentLiveData.value)
    }

    // A segment with no episode identifier produces no navigation.
    private fun navigateToEpisode(episodeIdentifier: EpisodeIdentifier?) {
        episodeIdentifier?.let {
            _navigateEvents.postValue(Event(PlayerActivity.NavigationEvent.ToEpisodeFragment(it)))
        }
    }

    // Player states reduced to what the controls need: Playing and Buffering both show pause.
    sealed class PlayerViewState {
        data object Other : PlayerViewState()

        data object Buffering : PlayerViewState()

        data object Playing : PlayerViewState()
    }

    // One-shot actions for the view, delivered through viewActionEvents.
    sealed class PlayerAction {
        data class SleepTimerCancelled(val sleepTimerDialogData: SleepTimerDialogData) :
            PlayerAction()
    }

    // textStyle and textColor are resource ids, taken from R.style and R.color.
    data class SleepTimerDialogData(
        val text: String,
        val actionText: String,
        val textStyle: Int,
        val textColor: Int
    )

    // duration is null for an inactive timer. The active text contains PLACEHOLDER, to be replaced
    // with the formatted duration.
    data class SleepTimerDurationAndText(
        val text: String,
        val duration: Long? = null
    )

    companion object {
        private const val SKIP_TO_PREVIOUS_THRESHOLD = 5_000L // 5 seconds
        private const val SEGMENT_START_POSITION_BUFFER = 100L // Offset added to a segment's start when seeking to it
        /**
         * Public so the view can find and replace the token in sleep-timer texts.
         */
        const val PLACEHOLDER = "{PLACEHOLDER}"
        internal val TAG = PlayerViewModel::class.java.simpleName
    }
}
