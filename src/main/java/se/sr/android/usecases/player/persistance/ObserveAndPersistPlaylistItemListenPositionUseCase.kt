/*
 * Saves listen positions for the current playlist item on an IO thread. Progress updates are
 * grouped into non-overlapping pairs. The pairing restarts on each item change, so a pair never
 * spans two items. The earlier position of a pair is saved only when the two positions are close
 * enough to rule out a seek or jump.
 */
package se.sr.android.usecases.player.persistance

import kotlin.math.abs

import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Flowable

import io.reactivex.rxjava3.disposables.Disposable

import se.sr.domain.models.player.PlaylistItem
import se.sr.android.repository.player.ListenPositionPersistenceRepository
import se.sr.android.usecases.player.observe.ObserveCurrentPlaylistItemUseCase
import se.sr.android.usecases.player.observe.ObservePlayerProgressUseCase

class ObserveAndPersistPlaylistItemListenPositionUseCase(
  private val observeCurrentPlaylistItemUseCase: ObserveCurrentPlaylistItemUseCase,
  private var observePlayerProgressUseCase: ObservePlayerProgressUseCase,
  private val repository: ListenPositionPersistenceRepository
) {
  private var disposable: Disposable? = null

  operator fun invoke() {
    val playlistItemAndPositions: Flowable<Triple<PlaylistItem, Long, Long>> = observeCurrentPlaylistItemUseCase()
      .switchMap { item ->
        observePlayerProgressUseCase().buffer(2).map { playerProgress ->
          Triple(item, playerProgress[0].positionInMillis, playerProgress[1].positionInMillis)
        }
      }
    disposable = playlistItemAndPositions.subscribeOn(Schedulers.io())
      .subscribe { (item, t0Progress, t1Progress) ->
        //If the difference in progress is larger than expected, don't persist the position
        if(abs(t0Progress -t1Progress) < MAXIMUM_PROGRESS_DIFF) repository.saveListenPosition(item, t0Progress)
      }
  }

  companion object {
    private val TAG = ObserveAndPersistPlaylistItemListenPositionUseCase::class.java.simpleName
    /**
     * Positions 10000 and 11000 differ by 1000 ms, so 10000 is saved; positions 10000 and 45000
     * differ by 35000 ms, so nothing is saved.
     */
    private const val MAXIMUM_PROGRESS_DIFF = 3000L
  }
}
