/*
 * Emits the playable segments that apply to the current playlist. The playlist and today's
 * segments are combined and debounced by 5 ms, so near-simultaneous updates from both sources
 * collapse into one. Each new pair replaces the previous inner stream. On-demand playlists get the
 * full list once, and live playlists get it refiltered every six seconds to segments overlapping
 * the last three hours.
 */
package se.sr.domain.usecases.player.observe

import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Flowable
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import se.sr.domain.models.player.PlayableSegment
import se.sr.domain.models.player.Playlist

class ObserveCurrentlyPlayableSegmentsUseCase(
    private val observeCurrentPlaylistUseCase: ObserveCurrentPlaylistUseCase,
    private val observeTodaysPlayableSegmentsUseCase: ObserveTodaysPlayableSegmentsUseCase
) {


    // Time range of the last three hours, refreshed every six seconds
    private val hlsWindow = Flowable
        .interval(0, 6L, TimeUnit.SECONDS, Schedulers.computation())
        .map {
            val calendar = Calendar.getInstance()
            val now = calendar.timeInMillis
            val latencyMs = 3.toDuration(DurationUnit.HOURS).inWholeMilliseconds
            // At now = 10,800,000 ms the window is 0..10,800,000, with both ends included.
            now - latencyMs .. now
        }.onBackpressureDrop()

    operator fun invoke(): Flowable<List<PlayableSegment>> {
        return Flowable
            .combineLatest(
                observeCurrentPlaylistUseCase(),
                observeTodaysPlayableSegmentsUseCase()
            ) { playlist, segments -> playlist to segments }
            .debounce(5L, TimeUnit.MILLISECONDS, Schedulers.computation())
            .switchMap { (playlist, segments) ->
                when (playlist) {
                    is Playlist.OnDemandPlaylist -> {
                        Flowable.just(segments)
                    }
                    is Playlist.LivePlaylist -> {
                        // hlsWindow is a cold interval, so each live subscription starts its own
                        // timer, with the first tick immediate.
                        hlsWindow.map { window ->
                            segments.filter { it.timeRangeInMillis.intersectsWith(window) }
                        }
                    }
                }
            }
    }

}
