/*
 * Turns the current playlist into a stream of segment lists: on-demand items are mapped once,
 * while a live playlist emits its current item alone and then episodes fetched repeatedly from the
 * tableau use case. switchMap cancels the previous playlist's stream, including its polling,
 * whenever a new playlist arrives.
 */
package se.sr.android.usecases.player.observe

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Flowable

import se.sr.android.Outcome
import se.sr.domain.models.player.PlayableSegment
import se.sr.domain.models.player.Playlist
import se.sr.android.usecases.tableau.TableauUseCase

class ObserveTodaysPlayableSegmentsUseCase(
  private val tableauUseCase: TableauUseCase,
  private var observeCurrentPlaylistUseCase: ObserveCurrentPlaylistUseCase
) {
  operator fun invoke(): Flowable<List<PlayableSegment>> =
    observeCurrentPlaylistUseCase().switchMap { playlist ->
      when(playlist) {
        is Playlist.OnDemandPlaylist -> playlist.items.map { playableSegment ->
          playableSegment.toPlayableSegment()
        }.let { Flowable.just(it) }
        is Playlist.LivePlaylist -> {
          // Holds the current wall-clock time in milliseconds, not a duration.
          val twoHoursInMilliseconds = Calendar.getInstance().timeInMillis
          val threeHoursInMilliseconds = 3.toDuration(DurationUnit.HOURS).inWholeMilliseconds
          val timeSpan = 1.toDuration(DurationUnit.HOURS).inWholeMilliseconds
          // The window runs from three hours before now to one hour after, so at 10:00 it covers
          // 07:00 to 11:00.
          val currentlyPlaying = playlist.item.toPlayableSegment(twoHoursInMilliseconds.minus(threeHoursInMilliseconds)..twoHoursInMilliseconds.plus(timeSpan))
          // Ticks at once and then every 20 minutes; a failed fetch emits nothing, so the last
          // list stays, and distinctUntilChanged drops identical refetched lists.
          Flowable.interval(0, 20, TimeUnit.MINUTES, Schedulers.computation())
            .onBackpressureLatest().switchMap {
              tableauUseCase( //todo retry
                TableauUseCase.RequestParams.Retrieve(
                  playlist.item.toId(),
                  Date()
                ))
                .toFlowable().switchMap { outcome ->
                when (outcome) {
                  is Outcome.Error -> Flowable.empty()
                  is Outcome.Success -> outcome.result.map { episode ->
                    playlist.item.toPlayableSegment(episode)
                  }.let { Flowable.just(it) }
                }
              }
            }.startWithItem(listOf(currentlyPlaying)).distinctUntilChanged()
        }
      }
    }
}
