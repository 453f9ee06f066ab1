/*
 * Stores how far the user has listened in the current playlist item, skipping readings taken
 * across a jump in position. Each new item restarts the progress stream through switchMap, and
 * progress updates are grouped into pairs. A pair is saved only when its two positions are less
 * than three seconds apart. Nothing is saved until invoke has been called to start the
 * subscription.
 */
package se.sr.domain.usecases.player.persistance

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.math.abs
import se.sr.domain.models.player.PlaylistItem
import se.sr.domain.repository.player.ListenPositionPersistenceRepository
import se.sr.domain.usecases.player.observe.ObserveCurrentPlaylistItemUseCase
import se.sr.domain.usecases.player.observe.ObservePlayerProgressUseCase

class ObserveAndPersistPlaylistItemListenPositionUseCase(
    private val observeCurrentPlaylistItemUseCase: ObserveCurrentPlaylistItemUseCase,
    private var observePlayerProgressUseCase: ObservePlayerProgressUseCase,
    private val repository: ListenPositionPersistenceRepository
) {

    private var disposable: Disposable? = null

    companion object {
        /**
         * In milliseconds, and compared strictly: a difference of exactly 3000 is not saved.
         */
        private const val MAXIMUM_PROGRESS_DIFF: Long = 3000L
        private val TAG: String? = ObserveAndPersistPlaylistItemListenPositionUseCase::class.java.simpleName
    }

    operator fun invoke() {
        val playlistItemAndPositions: Flowable<Triple<PlaylistItem, Long, Long>> = observeCurrentPlaylistItemUseCase()
            .switchMap { playlistItem ->
                // Progress updates are taken two at a time so that jumps between them can be detected
                observePlayerProgressUseCase()
                    .buffer(2)
                    .map {
                        // buffer(2) makes non-overlapping pairs, covering updates 1–2, then 3–4,
                        // and so on. For example, 10000 and 12000 differ by 2000 and are saved,
                        // while 10000 and 40000, as after a seek, are dropped.
                        Triple(playlistItem, it[0].positionInMillis, it[1].positionInMillis)
                    }
            }
        // subscribeOn moves the subscription onto the io scheduler.
        disposable = playlistItemAndPositions
            .subscribeOn(Schedulers.io())
            .subscribe { (item, posA, posB) ->
                if (abs(posA - posB) < MAXIMUM_PROGRESS_DIFF) {
                    // The earlier position of the pair is the one stored.
                    repository.saveListenPosition(item, posA)
                }
            }
    }
}
