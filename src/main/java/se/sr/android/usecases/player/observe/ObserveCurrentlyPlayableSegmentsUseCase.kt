package se.sr.android.usecases.player.observe

import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.ranges.LongRange
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Function
import se.sr.domain.models.player.PlayableSegment
import se.sr.domain.models.player.Playlist

/**
 * Use case that provides the stream of all [PlayableSegment] that
 * are currently playable for the *current* Playlist.
 *
 * @param observeCurrentPlaylistUseCase Observable that provides the
 * [Playlist] currently loaded onto the player.
 * @param observeTodaysPlayableSegmentsUseCase Observable that provides
 * all the [PlayableSegment] loaded for the current day.
 */
class ObserveCurrentlyPlayableSegmentsUseCase(
    private val observeCurrentPlaylistUseCase: ObserveCurrentPlaylistUseCase,
    private val observeTodaysPlayableSegmentsUseCase: ObserveTodaysPlayableSegmentsUseCase
) {
    /**
     * Emits the segments playable for the current playlist: all of them when on demand, but only
     * those overlapping the recent live window when live.
     */
    operator fun invoke(): Flowable<List<PlayableSegment>> =
        Flowable
            .combineLatest(
                observeCurrentPlaylistUseCase(),
                observeTodaysPlayableSegmentsUseCase(),
                BiFunction<Playlist, List<PlayableSegment>, Pair<Playlist, List<PlayableSegment>>> { playlist, allSegments ->
                    Pair(playlist, allSegments)
                })
            .debounce(5, TimeUnit.MILLISECONDS, Schedulers.computation())
            .switchMap(
                Function<Pair<Playlist, List<PlayableSegment>>, org.reactivestreams.Publisher<List<PlayableSegment>>> { (playlist, segments) ->
                    when (playlist) {
                        is Playlist.OnDemandPlaylist -> Flowable.just(segments)
                        is Playlist.LivePlaylist -> {
                            // This helps with only showing *playable* segments when playing the LIVE stream.
                            hlsWindow.map(Function<LongRange, List<PlayableSegment>> { hlsWindow ->
                                segments
                                    .filter { it.timeRangeInMillis.intersectsWith(hlsWindow) }
                            })
                        }
                    }
                }
            )

    /**
     * Ticks at once, then every 6 seconds, each time producing the range from three hours ago to
     * now in milliseconds, e.g. now = 10 800 000 gives 0..10 800 000.
     */
    private val hlsWindow = Flowable
        .interval(0L, 6L, TimeUnit.SECONDS, Schedulers.computation())
        .map(Function<Long, LongRange> {
            // The time is read on every tick, so the window slides forward with the clock.
            val now = Calendar.getInstance().timeInMillis
            val threeHoursInMillis = 3.toDuration(DurationUnit.HOURS).inWholeMilliseconds
            val startOfWindow = now - threeHoursInMillis
            startOfWindow..now
        })
        // Drop window updates while the subscriber is not ready for them.
        .onBackpressureDrop()
}
