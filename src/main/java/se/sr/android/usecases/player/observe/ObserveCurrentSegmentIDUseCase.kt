/*
 * Emits the id of the segment now playing, wrapped in Outcome. An on-demand item yields its own id
 * once. A live item triggers a schedule fetch right away and again every 20 minutes, and each
 * player progress update is matched against the fetched entries' time ranges. Each switchMap drops
 * the previous inner stream when a newer item, tick or schedule arrives, and the final
 * distinctUntilChanged stops repeats of an equal Outcome.
 */
package se.sr.android.usecases.player.observe

import org.reactivestreams.Publisher
import java.util.Date
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import se.sr.android.Outcome
import se.sr.android.di.IModule
import se.sr.domain.models.ScheduledEpisode
import se.sr.domain.models.player.PlayerProgress
import se.sr.domain.models.player.PlaylistItem
import se.sr.android.usecases.tableau.TableauUseCase

class ObserveCurrentSegmentIDUseCase(
    private val observeCurrentPlaylistItemUseCase: ObserveCurrentPlaylistItemUseCase,
    private val observePlayerProgressUseCase: ObservePlayerProgressUseCase,
    private val tableauUseCase: TableauUseCase
) : IModule {

    operator fun invoke(): Flowable<Outcome<Int>> =
        observeCurrentPlaylistItemUseCase()
            .switchMap(object: Function<PlaylistItem, Publisher<Outcome<Int>>>  {
                override fun apply(currentPlaylistItem: PlaylistItem): Publisher<Outcome<Int>> {
                    // The on-demand branch completes after one value, while the live branch keeps
                    // running until a new playlist item replaces it.
                    return when (currentPlaylistItem) {
                        is PlaylistItem.OnDemandPlaylistItem -> Flowable.just(Outcome.Success(currentPlaylistItem.toSegmentId()))

                        is PlaylistItem.LivePlaylistItem -> Flowable.interval(
                            0,
                            20,
                            TimeUnit.MINUTES
                        ).onBackpressureLatest()
                            .switchMap(object: Function<Long, Publisher<Outcome<Int>>> {
                                // The tick count is unused; each tick only builds a new request
                                // for this channel with the time of the tick, so the schedule
                                // follows the clock.
                                override fun apply(it: Long): Publisher<Outcome<Int>> =
                                    tableauUseCase(
                                        TableauUseCase.RequestParams.Retrieve(
                                            currentPlaylistItem.toId(),
                                            Date()
                                        )
                                    ).toFlowable().switchMap(object: Function<Outcome<List<ScheduledEpisode>>, Publisher<Outcome<Int>>> {
                                        override fun apply(tableauOutcome: Outcome<List<ScheduledEpisode>>): Publisher<Outcome<Int>> {
                                            // An Error from the schedule fetch is passed on once
                                            // as is, with no progress matching.
                                            return when (tableauOutcome) {
                                                is Outcome.Success -> observePlayerProgressUseCase().map(object:
                                                    Function<PlayerProgress, Outcome<Int>> {
                                                    // Runs on every progress update, reusing the same
                                                    // fetched schedule until the next tick replaces it.
                                                    override fun apply(playerProgress: PlayerProgress): Outcome<Int> {
                                                        // Both bounds are inclusive and the first match in
                                                        // list order wins: with entries 0..1000 and
                                                        // 1000..2000, a position of 1000 picks the first.
                                                        val currentlyPlayingSegment =
                                                            tableauOutcome.result
                                                                .firstOrNull { it.startTime <= playerProgress.positionInMillis && playerProgress.positionInMillis <= it.endTime }
                                                        // The episode id of the scheduled entry serves as the segment id
                                                        return currentlyPlayingSegment?.episodeId?.let {
                                                            // No matching entry and a null episodeId both end as
                                                            // an Error.
                                                            Outcome.Success(it.toInt())
                                                        } ?: Outcome.Error("Found no matching segment")
                                                    }

                                                })

                                                is Outcome.Error -> Flowable.just(tableauOutcome)
                                            }
                                        }

                                    })

                            })
                    }
                }

            })
            .distinctUntilChanged() // emit only when the segment id changes

}
