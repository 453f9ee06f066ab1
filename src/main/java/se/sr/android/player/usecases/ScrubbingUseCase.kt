/*
 * Turns seek bar touch events into one shared stream of scrubbing state, which several derived
 * streams read. onSeekEvent pushes a start, each progress change, and on release a completion
 * followed by a reset into a BehaviorProcessor. A success outcome means scrubbing is underway or
 * just completed, and an error means idle. Readers filter that stream for progress updates or
 * completions, or map it to a scrubbing flag.
 */
package se.sr.android.player.usecases

import io.reactivex.rxjava3.processors.BehaviorProcessor
import io.reactivex.rxjava3.core.Flowable
import se.sr.android.Outcome
import se.sr.android.event.Event
import se.sr.android.takeIfSuccess

/**
 * This use-case is required to implement the back-and-forth dance between the different player UIs in order to show the correct values
 * to the various UI elements (seek bars, timestamps, etc).
 */
class ScrubbingUseCase {

    sealed class SeekBarEvent {
        object StartTouch : SeekBarEvent()
        data class UserProgressChange(val progressPercent: Int) : SeekBarEvent()
        object StopTouch : SeekBarEvent()
    }

    sealed class ScrubbingEvent {
        object StartEvent : ScrubbingEvent()
        data class ProgressUpdate(val toProgressPercent: Int) : ScrubbingEvent()
        data class CompleteEvent(val toProgressPercent: Int) : ScrubbingEvent()
    }

    private fun notScrubbingEvent() = Outcome.Error("Not scrubbing")

    /**
     * Starting from the idle error makes isScrubbing emit false at once, and the processor replays
     * its latest value to each new subscriber.
     */
    private val scrubbingEvents = BehaviorProcessor.createDefault<Outcome<ScrubbingEvent>>(notScrubbingEvent())

    fun onSeekEvent(event: SeekBarEvent) {
        when (event) {
            is SeekBarEvent.StartTouch -> {
                scrubbingEvents.onNext(Outcome.Success(ScrubbingEvent.StartEvent))
            }

            is SeekBarEvent.StopTouch -> {
                // the final progress update
                val outcome = scrubbingEvents.value?.takeIfSuccess()?.result?.let {
                    // Only a preceding ProgressUpdate becomes a completion at that percent. A
                    // release right after StartTouch, or while idle, emits an error instead, so no
                    // completion is published.
                    when (it) {
                        is ScrubbingEvent.ProgressUpdate -> {
                            Outcome.Success(ScrubbingEvent.CompleteEvent(it.toProgressPercent))
                        }

                        else -> Outcome.Error("No scrubbing was performed")
                    }
                } ?: Outcome.Error("No scrubbing was performed")
                // The completion must be emitted before the reset, because the processor keeps
                // only the latest value and would otherwise never deliver it to subscribers.
                scrubbingEvents.onNext(outcome)
                // clear scrubbing state
                scrubbingEvents.onNext(notScrubbingEvent())
            }

            is SeekBarEvent.UserProgressChange -> {
                scrubbingEvents.onNext(Outcome.Success(ScrubbingEvent.ProgressUpdate(event.progressPercent)))
            }
        }
    }

    /**
     * A subscriber that joins mid-drag receives the latest ProgressUpdate at once, because the
     * processor replays it. All other states are dropped.
     */
    fun getProgressUpdates(): Flowable<ScrubbingEvent.ProgressUpdate> {
        return scrubbingEvents.flatMap {
            when (val result = it.takeIfSuccess()?.result) {
                is ScrubbingEvent.ProgressUpdate -> {
                    Flowable.just(result)
                }

                else -> Flowable.empty()
            }
        }
    }

    /**
     * A completion is replaced almost at once by the reset, so only subscribers already attached
     * see it. Each one is wrapped in Event.
     */
    fun getScrubbingCompletedEvent(): Flowable<Event<ScrubbingEvent.CompleteEvent>> {
        return scrubbingEvents
            .flatMap {
                when (val result = it.takeIfSuccess()?.result) {
                    is ScrubbingEvent.CompleteEvent -> {
                        Flowable.just(result)
                    }

                    else -> Flowable.empty()
                }
            }
            .map { Event(it) }
    }

    /**
     * Any success, including StartEvent and CompleteEvent, counts as scrubbing.
     * distinctUntilChanged collapses the run of updates during a drag into a single true.
     */
    fun isScrubbing(): Flowable<Boolean> {
        return scrubbingEvents.map {
            it is Outcome.Success
        }.distinctUntilChanged()
    }

    companion object {
        private val TAG = ScrubbingUseCase::class.java.simpleName
    }
}
