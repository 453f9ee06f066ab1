package se.sr.android.usecases.player.observe

import org.reactivestreams.Publisher as a_2
import java.util.Date
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.core.Flowable as h_2
import io.reactivex.rxjava3.functions.Function as o_2
import se.sr.android.Outcome
import se.sr.android.di.IModule
import se.sr.domain.models.ScheduledEpisode
import se.sr.domain.models.player.PlayerProgress
import se.sr.domain.models.player.PlaylistItem
import se.sr.android.usecases.tableau.TableauUseCase

/**
 * Maps the current playlist item to a segment id, switching to a new inner stream each time the
 * item changes, so only the latest item's lookup stays active.
 */
class ObserveCurrentSegmentIDUseCase(
    private val observeCurrentPlaylistItemUseCase: ObserveCurrentPlaylistItemUseCase,
    private val observePlayerProgressUseCase: ObservePlayerProgressUseCase,
    private val tableauUseCase: TableauUseCase
) : IModule {

    operator fun invoke(): h_2<Outcome<Int>> =
        observeCurrentPlaylistItemUseCase()
            .switchMap(object: o_2<PlaylistItem, a_2<Outcome<Int>>>  {
                override fun apply(currentPlaylistItem: PlaylistItem): a_2<Outcome<Int>> {
                    // On-demand items carry their own id; live channels need the schedule and
                    // playhead position to find the segment.
                    return when (currentPlaylistItem) {
                        is PlaylistItem.OnDemandPlaylistItem -> h_2.just(Outcome.Success(currentPlaylistItem.toSegmentId()))

                        is PlaylistItem.LivePlaylistItem -> h_2.interval(
                            0,
                            20,
                            TimeUnit.MINUTES
                        ).onBackpressureLatest()
                            .switchMap(object: o_2<Long, a_2<Outcome<Int>>> {
                                // Runs once right away, then every 20 minutes, so the schedule is
                                // fetched again for the current date while a channel keeps
                                // playing.
                                override fun apply(it: Long): a_2<Outcome<Int>> =
                                    tableauUseCase(
                                        TableauUseCase.RequestParams.Retrieve(
                                            currentPlaylistItem.toId(),
                                            Date()
                                        )
                                    ).toFlowable().switchMap(object: o_2<Outcome<List<ScheduledEpisode>>, a_2<Outcome<Int>>> {
                                        override fun apply(tableauOutcome: Outcome<List<ScheduledEpisode>>): a_2<Outcome<Int>> {
                                            // On success the fetched schedule is checked against
                                            // each player progress update; an error is passed on
                                            // as a single value without observing progress.
                                            return when (tableauOutcome) {
                                                is Outcome.Success -> observePlayerProgressUseCase().map(object:
                                                    o_2<PlayerProgress, Outcome<Int>> {
                                                    override fun apply(playerProgress: PlayerProgress): Outcome<Int> {
                                                        // Both ends of the range are inclusive, so a
                                                        // position equal to one entry's end and the next
                                                        // entry's start matches the earlier entry in list
                                                        // order.
                                                        val currentlyPlayingSegment =
                                                            tableauOutcome.result
                                                                .firstOrNull { it.startTime <= playerProgress.positionInMillis && playerProgress.positionInMillis <= it.endTime }
                                                        // The episode id of the scheduled entry serves as the segment id
                                                        return currentlyPlayingSegment?.episodeId?.let {
                                                            // The episode id is converted with toInt, so a value
                                                            // outside the Int range would not survive unchanged.
                                                            Outcome.Success(it.toInt())
                                                        } ?: Outcome.Error("Found no matching segment")
                                                    }

                                                })

                                                is Outcome.Error -> h_2.just(tableauOutcome)
                                            }
                                        }

                                    })

                            })
                    }
                }

            })
            .distinctUntilChanged() // emit only when the segment id changes

}
