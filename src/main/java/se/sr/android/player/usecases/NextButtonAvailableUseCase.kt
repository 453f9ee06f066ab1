/*
 * Emits whether the next button may be used by combining playlist, current item and progress, and
 * recomputes whenever any of them changes.
 */
package se.sr.android.player.usecases

import io.reactivex.rxjava3.core.Flowable
import se.sr.android.Outcome
import se.sr.domain.usecases.player.observe.ObserveCurrentPlaylistItemUseCase
import se.sr.domain.usecases.player.observe.ObserveCurrentPlaylistUseCase
import se.sr.domain.models.player.Playlist
import se.sr.domain.models.player.PlaylistItem

class NextButtonAvailableUseCase(
    private val observeCurrentPlaylistItemUseCase: ObserveCurrentPlaylistItemUseCase,
    private val observeCurrentPlaylistUseCase: ObserveCurrentPlaylistUseCase,
    private val playerProgressUseCase: PlayerProgressUseCase
) {

    /**
     * For a live playlist, next is available only when playback is behind the live edge.
     */
    operator fun invoke(): Flowable<Outcome<Boolean>> = Flowable.combineLatest(
        observeCurrentPlaylistUseCase(),
        observeCurrentPlaylistItemUseCase(),
        playerProgressUseCase()
    ) { playlist: Playlist, playlistItem: PlaylistItem, progress: PlayerProgressUseCase.CurrentProgress ->
        when (playlist) {
            is Playlist.LivePlaylist -> Outcome.Success(progress.atLiveEdge.not())
            is Playlist.OnDemandPlaylist -> {
                // indexOf matches by equals, so if the current item is not in the list the result
                // is -1 and the button is disabled.
                val indexOfCurrent = playlist.items.indexOf(playlistItem)
                // Example: with 3 items and the current one at index 2, isLastItem is true and the
                // result is false; at index 1 the result is true.
                val isLastItem =
                    indexOfCurrent == (playlist.items.size - 1)
                Outcome.Success(indexOfCurrent != -1 && isLastItem.not())
            }
        }
    }
}
