/*
 * Emits the segment that is currently playing. It combines the current playlist item with the full
 * segment list, and then either follows player progress for a live channel or matches the
 * on-demand item directly. The item stream and the segment stream must each emit once before
 * anything comes out.
 */
package se.sr.domain.usecases.player.observe

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.BiFunction
import java.util.concurrent.TimeUnit
import se.sr.android.di.IModule
import se.sr.domain.models.player.PlayableSegment
import se.sr.domain.models.player.PlaylistItem
import se.sr.domain.models.player.PlaylistItem.LivePlaylistItem
import se.sr.domain.models.player.PlaylistItem.OnDemandPlaylistItem.Article
import se.sr.domain.models.player.PlaylistItem.OnDemandPlaylistItem.Episode

class ObserveCurrentPlayableSegmentUseCase(
    val observeCurrentPlaylistItemUseCase: ObserveCurrentPlaylistItemUseCase,
    val observeCurrentlyPlayableSegmentsUseCase: ObserveCurrentlyPlayableSegmentsUseCase,
    val observePlayerProgressUseCase: ObservePlayerProgressUseCase,
) : IModule {

    /**
     * The 5 ms debounce on the main thread merges updates to the item and the list that arrive
     * together into one emission. switchMap then drops the previous inner stream, including any
     * progress subscription, whenever either input changes.
     */
    operator fun invoke(): Flowable<PlayableSegment> =
        Flowable.combineLatest(
            observeCurrentPlaylistItemUseCase(),
            observeCurrentlyPlayableSegmentsUseCase(),
            BiFunction { item: PlaylistItem, byDate: List<PlayableSegment> -> PlaylistItemAndAllSegments(item, byDate) }
        )
            .debounce(5, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .switchMap { (playlistItem, allSegments) ->
                when (playlistItem) {
                    is LivePlaylistItem.Channel -> {
                        // Every progress tick picks the first segment whose inclusive range
                        // contains the position. With segments 0..60000 and 60000..120000, a
                        // position of 60000 picks the first one. If no segment matches, the tick
                        // emits nothing, so downstream keeps the last segment it received.
                        observePlayerProgressUseCase()
                            .switchMap { playerProgress ->
                                allSegments
                                    .firstOrNull { segment ->
                                        // TODO test
                                        segment.timeRangeInMillis.first <= playerProgress.positionInMillis &&
                                                // include only playableSegments that already started playing
                                                // from the current position of the player
                                                segment.timeRangeInMillis.last >= playerProgress.positionInMillis
                                    }
                                    ?.let { currentSegment -> Flowable.just(currentSegment) }
                                    ?: Flowable.empty()
                            }
                    }

                    is Article,
                    is Episode, -> {
                        // Matching uses equality on the associated item and emits one value, or
                        // nothing when there is no match. The outer stream stays open for later
                        // changes. distinctUntilChanged below also removes the repeats caused by
                        // unchanged ticks or recombined inputs.
                        allSegments
                            .firstOrNull { segment ->
                                segment.associatedPlaylistItem == playlistItem
                            }
                            ?.let { Flowable.just(it) }
                            ?: Flowable.empty<PlayableSegment>()
                    }
                }
            }
            .distinctUntilChanged()

    /**
     * Helper class for combining the current playlist item with all segments
     * in one go.
     */
    private data class PlaylistItemAndAllSegments(
        val playlistItem: PlaylistItem,
        val allSegments: List<PlayableSegment>
    )
}
