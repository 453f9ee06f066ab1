/*
 * Turns the player's state, progress and current-segment streams into personalization media events
 * (play, pause, stop, end) and emits them through a processor that replays the latest event to new
 * subscribers. startTracker subscribes to all three streams. The segment stream only records the
 * current segment. Progress and state updates run the logic that compares the previous and current
 * segment and the last play/pause state. These fields hold state shared between the callbacks, and
 * stopTracker drops every subscription.
 */
package se.sr.metrics.personalization

import io.reactivex.rxjava3.processors.BehaviorProcessor
import io.reactivex.rxjava3.core.Flowable
import ch.ebu.peachcollector.EventProperties
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import se.sr.domain.models.player.PlayableSegment
import se.sr.domain.models.player.PlaylistItem
import se.sr.domain.repository.player.PlayerState
import se.sr.domain.usecases.player.observe.ObserveCurrentPlayableSegmentUseCase
import se.sr.domain.usecases.player.observe.ObservePlayerProgressUseCase
import se.sr.domain.usecases.player.observe.ObservePlayerStateUseCase
import se.sr.repo.player.toContentId

class PersonalizationPlayerTracker(
        private val observePlayerStateUseCase: ObservePlayerStateUseCase,
        private val observePlayerProgressUseCase: ObservePlayerProgressUseCase,
        private val observeCurrentPlayableSegmentUseCase: ObserveCurrentPlayableSegmentUseCase
) : IPersonalizationPlayerTracker {

    companion object {
        val TAG: String = PersonalizationPlayerTracker::class.java.simpleName
    }

    /**
     * Segment seen at the previous state update. It is compared by id with the current one to
     * detect a change, and the replaced segment then gets its END or STOP.
     */
    private var lastPlaylistItem: PlayableSegment? = null
    private var currentPlaylistItem: PlayableSegment? = null

    /**
     * Set after an END or STOP was sent for a replaced segment. It tells the progress handler that
     * the new segment still needs a PLAY.
     */
    private var didCheckEndOrStop: Boolean = false
    private var playbackProgress: Long = 0
    /**
     * Set when playback resumes right after an END or STOP, so the PLAY goes out on the next
     * progress sample instead.
     */
    private var shouldSendPlayEventAfterProgressUpdate: Boolean = false
    private val _personalizationEventObservable: BehaviorProcessor<PersonalizationMediaEvent> = BehaviorProcessor.create()
    private var disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Starts as PLAYING, so a first PLAYING state sends no PLAY from onStateUpdate, while a first
     * PAUSED state sends a PAUSE.
     */
    private var lastPlayPauseState: PlayerState = PlayerState.PLAYING
    private var lastState: PlayerState = PlayerState.NONE

    /**
     * Live segments are judged by the share of their range left after the progress, other segments
     * by the share played. A segment not at its end gets STOP only if it was last playing, so a
     * paused segment that is replaced gets no event.
     */
    private fun checkEndOrStop(lastPlayableSegment: PlayableSegment) {
        val id = lastPlayableSegment.id
        if (id != null && id == -1) {
            return
        }

        val isEnd = when (lastPlayableSegment.associatedPlaylistItem) {
            is PlaylistItem.LivePlaylistItem -> {
                didPlayToEndInLive(lastPlayableSegment)
            }

            else -> {
                didPlayToEnd(playbackProgress, (lastPlayableSegment.timeRangeInMillis.last - lastPlayableSegment.timeRangeInMillis.first))
            }
        }

        if (isEnd) {
            sendEvent(PersonalizationMediaEvent.EventType.END, lastPlayableSegment, playbackProgress)
        } else if (!isEnd && lastPlayPauseState == PlayerState.PLAYING) {
            sendEvent(PersonalizationMediaEvent.EventType.STOP, lastPlayableSegment, playbackProgress)
        }
    }

    private fun didPlayToEnd(progress: Long, duration: Long): Boolean {
        // Example: 59000 ms of 60000 gives about 0.983, which counts as ended. A zero duration
        // gives Infinity for positive progress, or NaN for zero progress, and NaN compares false.
        val progressPercentage = (progress.toDouble() / duration)
        return progressPercentage >= 0.98
    }

    private fun didPlayToEndInLive(segment: PlayableSegment): Boolean {
        val startTimeInMilliseconds = segment.timeRangeInMillis.first
        val endTimeInMilliseconds = segment.timeRangeInMillis.last

        // Ended when at most 2% of the range remains. For range 0..100000 and progress 98500,
        // 1500/100000 = 0.015, so it counts as ended.
        return ((endTimeInMilliseconds - playbackProgress).toFloat() / (endTimeInMilliseconds - startTimeInMilliseconds)) <= 0.02
    }


    private fun millisecondsToSeconds(milliseconds: Double): Double {
        return milliseconds / 1000
    }

    private fun onStateUpdate() {
        // Only ids are compared, so a new segment object with the same id is no change. The very
        // first segment is just stored, because there is no previous one to check.
        if (lastPlaylistItem?.id != currentPlaylistItem?.id) {
            lastPlaylistItem?.let {
                checkEndOrStop(it)
                didCheckEndOrStop = true
            }
            lastPlaylistItem = currentPlaylistItem
        }

        // Only PLAYING or PAUSED states that differ from the last play/pause state count as
        // transitions. Other states send nothing and leave lastPlayPauseState alone, so PAUSED,
        // then another state, then PAUSED sends a single PAUSE.
        if ((lastState == PlayerState.PLAYING || lastState == PlayerState.PAUSED) && lastState != lastPlayPauseState) {
            if (lastState == PlayerState.PLAYING) {
                // Right after an END or STOP, the PLAY is deferred to progressStateChanged, so it
                // carries a position from a progress sample taken after the switch.
                if (didCheckEndOrStop) {
                    shouldSendPlayEventAfterProgressUpdate = true
                } else {
                    currentPlaylistItem?.let {
                        sendEvent(PersonalizationMediaEvent.EventType.PLAY, it, playbackProgress)
                    }
                }
                didCheckEndOrStop = false
            } else {
                currentPlaylistItem?.let {
                    sendEvent(PersonalizationMediaEvent.EventType.PAUSE, it, playbackProgress)
                }
            }
        }

        when (lastState) {
            PlayerState.PLAYING -> {
                lastPlayPauseState = lastState
            }

            PlayerState.PAUSED -> {
                lastPlayPauseState = lastState
            }

            else -> {
                // Do Nothing
            }
        }
    }

    private fun progressStateChanged() {
        // Both branches only fire while the last play/pause state is PLAYING. When the content ids
        // differ, lastPlaylistItem is also advanced here, so the next state update sees no segment
        // change.
        if (didCheckEndOrStop && (lastPlaylistItem?.associatedPlaylistItem?.toContentId() != currentPlaylistItem?.associatedPlaylistItem?.toContentId()) &&
                lastPlayPauseState == PlayerState.PLAYING) {
            currentPlaylistItem?.let {
                sendEvent(PersonalizationMediaEvent.EventType.PLAY, it, playbackProgress)
            }
            lastPlaylistItem = currentPlaylistItem
            didCheckEndOrStop = false
        } else if (didCheckEndOrStop && lastPlayPauseState == PlayerState.PLAYING) {
            currentPlaylistItem?.let {
                sendEvent(PersonalizationMediaEvent.EventType.PLAY, it, playbackProgress)
            }
            didCheckEndOrStop = false
        }


        if (shouldSendPlayEventAfterProgressUpdate) {
            currentPlaylistItem?.let {
                sendEvent(PersonalizationMediaEvent.EventType.PLAY, it, playbackProgress)
            }
            shouldSendPlayEventAfterProgressUpdate = false
        }
    }

    /**
     * Example: range 0..90000 with progress 45000 gives a duration of 90.0 and a playbackPosition
     * of 45.0, both in seconds.
     */
    private fun sendEvent(eventType: PersonalizationMediaEvent.EventType, segment: PlayableSegment, segmentProgressInMillis: Long) {
        // Don't send 'article' events to personalization
        if (segment.associatedPlaylistItem is PlaylistItem.OnDemandPlaylistItem.Article) {
            return
        }

        // Segments without an id are dropped without an event.
        val id = segment.id ?: return
        val type = if (segment.associatedPlaylistItem is PlaylistItem.LivePlaylistItem) {
            PersonalizationMediaEvent.AudioType.LIVE
        } else {
            PersonalizationMediaEvent.AudioType.ON_DEMAND
        }

        val duration = (segment.timeRangeInMillis.last - segment.timeRangeInMillis.first)
        val metaData: Map<String, Any> = mapOf(
                "type" to "audio",
                "format" to type.value,
                "duration" to millisecondsToSeconds(duration.toDouble())
        )
        val eventProperties = EventProperties()
        eventProperties.playbackPosition = millisecondsToSeconds(segmentProgressInMillis.toDouble())

        val event = PersonalizationMediaEvent(
                eventType = eventType,
                id = id,
                eventProperties = eventProperties,
                metaData = metaData
        )

        _personalizationEventObservable.onNext(event)
    }

    /**
     * Each new subscriber first receives the latest event already emitted, then every later one.
     */
    override val personalizationEventObservable: Flowable<PersonalizationMediaEvent> get() {
        return _personalizationEventObservable
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation())
    }

    override fun startTracker() {
        observeCurrentPlayableSegmentUseCase.invoke()
                .subscribe({ playlistItem ->
                    currentPlaylistItem = playlistItem
                }, { TAG })
                .also {
                    disposables.add(io.reactivex.rxjava3.disposables.Disposable.fromAction(it::dispose))
                }

        // Progress is sampled at most once per second, and only the newest sample is kept under
        // backpressure. END and STOP checks therefore use a position up to about a second old.
        observePlayerProgressUseCase.invoke()
                .sample(1, TimeUnit.SECONDS)
                .onBackpressureLatest()
                .observeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation())
                .subscribe({
                    playbackProgress = it.positionInMillis
                    progressStateChanged()
                }, { TAG })
                .also {
                    disposables.add(it)
                }

        observePlayerStateUseCase.invoke()
                .observeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation())
                .subscribe({
                    // lastState must be set before onStateUpdate runs, because that method reads
                    // it.
                    lastState = it
                    onStateUpdate()
                }, { TAG })
                .also {
                    disposables.add(it)
                }
    }

    override fun stopTracker() {
        // clear disposes the subscriptions but keeps the container usable, so startTracker can
        // subscribe again.
        disposables.clear()
    }
}
