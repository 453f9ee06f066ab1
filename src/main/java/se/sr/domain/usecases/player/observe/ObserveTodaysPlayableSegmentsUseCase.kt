/*
 * Produces the list of playable segments for whatever playlist is current, restarting through
 * switchMap each time the playlist changes. An on-demand playlist maps its items straight to
 * segments in one emission. A live playlist first emits a single fallback segment, then polls the
 * schedule every 20 minutes, beginning at once, and emits one segment per scheduled episode. A
 * failed schedule lookup emits nothing, so the last list stays in effect, and distinctUntilChanged
 * keeps an unchanged schedule from being emitted again.
 */
package se.sr.domain.usecases.player.observe

import io.reactivex.rxjava3.core.Flowable
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.ranges.LongRange
import kotlin.time.Duration.Companion.hours
import se.sr.android.Outcome
import se.sr.domain.models.ScheduledEpisode
import se.sr.domain.models.player.PlayableSegment
import se.sr.domain.models.player.Playlist
import se.sr.domain.usecases.tableau.TableauUseCase
import io.reactivex.rxjava3.schedulers.Schedulers

class ObserveTodaysPlayableSegmentsUseCase(
    private val tableauUseCase: TableauUseCase,
    private var observeCurrentPlaylistUseCase: ObserveCurrentPlaylistUseCase,
) {
    operator fun invoke(): Flowable<List<PlayableSegment>> {
        return observeCurrentPlaylistUseCase().switchMap { playlist: Playlist ->
            when (playlist) {
                is Playlist.OnDemandPlaylist -> Flowable.just(playlist.items.map { it.toPlayableSegment() })
                is Playlist.LivePlaylist -> {
                    // Read once per live playlist emission, so the fallback range is fixed and
                    // does not move on later refreshes.
                    val now = Calendar.getInstance().timeInMillis
                    // The fallback covers three hours back to one hour ahead: with now at 10:00
                    // the range runs from 07:00 to 11:00, in epoch milliseconds.
                    val currentLiveSegment: PlayableSegment = playlist.item.toPlayableSegment(timeRange = LongRange(
                        (now - 3.hours.inWholeMilliseconds),
                        (now + 1.hours.inWholeMilliseconds)
                    ))

                    // Reload the live schedule every 20 minutes, starting with the current live segment
                    Flowable
                        .interval(0L, 20L, TimeUnit.MINUTES, Schedulers.computation())
                        .onBackpressureLatest()
                        .switchMap {
                            // Date() is read on each tick, so a refresh after midnight asks for
                            // the new day's schedule for the same live item id.
                            tableauUseCase(params = TableauUseCase.RequestParams.Retrieve(playlist.item.toId(), Date()))
                                .toFlowable()
                                .switchMap { result: Outcome<List<ScheduledEpisode>> ->
                                    when (result) {
                                        is Outcome.Error -> Flowable.empty()
                                        is Outcome.Success -> {
                                            // Every scheduled episode becomes a segment of the
                                            // same live item.
                                            Flowable.just(result.result.map { playlist.item.toPlayableSegment(scheduledEpisode = it) })
                                        }
                                    }
                                }
                        }
                        .startWithItem(listOf(currentLiveSegment))
                        .distinctUntilChanged()
                }
            }
        }
    }
}
