/*
 * Combines the current playlist item with the currently playable segments and emits the segment
 * that matches. Each pair is debounced for 5 ms on the io scheduler, and switchMap then drops any
 * work still running for an older pair. For a live channel the segment is picked by player
 * progress. For an on-demand article or episode it is the segment tied to that item.
 * distinctUntilChanged stops repeated segments from being emitted.
 */
package se.sr.android.usecases.player.observe

import java.util.concurrent.TimeUnit

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import se.sr.android.di.IModule
import se.sr.domain.models.player.PlayableSegment
import se.sr.domain.models.player.PlaylistItem

/**
 * A use case to observe the segment of what is currently playing.
 */
class ObserveCurrentPlayableSegmentUseCase(
    val observeCurrentPlaylistItemUseCase: ObserveCurrentPlaylistItemUseCase,
    val observeCurrentlyPlayableSegmentsUseCase: ObserveCurrentlyPlayableSegmentsUseCase,
    val observePlayerProgressUseCase: ObservePlayerProgressUseCase,
) : IModule {
    operator fun invoke(): Observable<PlayableSegment> {
        return Observable
            .combineLatest(
                observeCurrentPlaylistItemUseCase().toObservable(),
                observeCurrentlyPlayableSegmentsUseCase().toObservable()
            ) { item, all -> PlaylistItemAndAllSegments(item, all) }
            .debounce(5, TimeUnit.MILLISECONDS, Schedulers.io())
            .switchMap { (playlistItem, allSegments) ->
                when (playlistItem) {
                    is PlaylistItem.LivePlaylistItem.Channel ->

                        observePlayerProgressUseCase()
                            .toObservable()
                            .switchMap { progress ->
                                val current: PlayableSegment? = allSegments
                                    .firstOrNull { progress.positionInMillis in it.timeRangeInMillis }
                                // When the position lies in no segment, nothing is emitted, so
                                // subscribers keep the last segment they saw.
                                if (current != null)
                                    Observable.just(current)
                                else Observable.empty()
                            }

                    is PlaylistItem.OnDemandPlaylistItem.Article,
                    is PlaylistItem.OnDemandPlaylistItem.Episode -> {
                        // Matches by equality with the current item rather than by position, so
                        // progress is not observed here.
                        val current: PlayableSegment? = allSegments.firstOrNull {
                            it.associatedPlaylistItem == playlistItem
                        }
                        if (current != null)
                            Observable.just(current)
                        else Observable.empty()
                    }
                }
            }
            .distinctUntilChanged()
    }

    /**
     * Holds the pair from combineLatest in named fields so switchMap can destructure it.
     */
    private data class PlaylistItemAndAllSegments(
        val playlistItem: PlaylistItem,
        val allSegments: List<PlayableSegment>,
    )
}
