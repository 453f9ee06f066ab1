/*
 * Emits the ID of the segment now playing, wrapped in an Outcome. For a live channel it fetches
 * that channel's schedule at once and again every 20 minutes, then checks each player progress
 * position against the schedule's time ranges. For an on-demand item it emits the item's own ID
 * once. A new playlist item or a reloaded schedule replaces the previous inner stream, and
 * repeated equal outcomes are dropped.
 */
package se.sr.domain.usecases.player.observe

import io.reactivex.rxjava3.core.Flowable
import java.util.Date
import java.util.concurrent.TimeUnit
import se.sr.android.Outcome
import se.sr.android.di.IModule
import se.sr.domain.models.player.PlaylistItem
import se.sr.domain.usecases.tableau.TableauUseCase

class ObserveCurrentSegmentIDUseCase(
    private val observeCurrentPlaylistItemUseCase: ObserveCurrentPlaylistItemUseCase,
    private val observePlayerProgressUseCase: ObservePlayerProgressUseCase,
    private val tableauUseCase: TableauUseCase
) : IModule {
    operator fun invoke(): Flowable<Outcome<Int>> {
        return observeCurrentPlaylistItemUseCase()
            .switchMap { playlistItem ->
                when (playlistItem) {
                    is PlaylistItem.LivePlaylistItem -> {
                        // Reload the channel schedule every 20 minutes
                        Flowable.interval(
                            0L, 20L,
                            TimeUnit.MINUTES
                        ).onBackpressureLatest().switchMap {
                            // Date() is read on every tick, so each reload asks for the schedule
                            // of the date at that moment.
                            tableauUseCase(
                                TableauUseCase.RequestParams.Retrieve(
                                    channelId = playlistItem.toId(),
                                    date = Date()
                                )
                            )
                                .toFlowable().switchMap { result ->
                                    when (result) {
                                        is Outcome.Success -> {
                                            // Each progress update is checked against this fetched
                                            // schedule until the next reload replaces it through
                                            // switchMap; a failed fetch is passed on once instead.
                                            observePlayerProgressUseCase()
                                                .map { progress ->
                                                    result.result
                                                        .firstOrNull {
                                                            // Both bounds are inclusive and the first entry in
                                                            // list order wins, so a position of 5000 ms matches
                                                            // an entry spanning 4000 to 5000 before one starting
                                                            // at 5000.
                                                            progress.positionInMillis >= it.startTime && progress.positionInMillis <= it.endTime
                                                        }
                                                        ?.let {
                                                            // An entry without an episodeId yields null here and
                                                            // falls through to the same error as finding no
                                                            // entry.
                                                            it.episodeId?.let { id ->
                                                                Outcome.Success(id.toInt())
                                                            }
                                                        } ?: Outcome.Error("Found no matching segment")
                                                }
                                        }
                                        is Outcome.Error -> Flowable.just(result)
                                    }
                                }
                        }
                    }
                    is PlaylistItem.OnDemandPlaylistItem -> {
                        Flowable.just(Outcome.Success(playlistItem.toSegmentId()))
                    }
                }
            }.distinctUntilChanged()
    }
}
