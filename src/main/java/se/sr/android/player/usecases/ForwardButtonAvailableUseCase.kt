/*
 * Emits whether the forward button may be used: always for on-demand playlists, and for live ones
 * only when playback is behind the live edge.
 */
package se.sr.android.player.usecases

import io.reactivex.rxjava3.core.Flowable
import se.sr.android.Outcome
import se.sr.domain.models.player.Playlist
import se.sr.domain.usecases.player.observe.ObserveCurrentPlaylistUseCase

class ForwardButtonAvailableUseCase(
    private val observeCurrentPlaylistUseCase: ObserveCurrentPlaylistUseCase,
    private val playerProgressUseCase: PlayerProgressUseCase
) {

    /**
     * Any other playlist type yields an Outcome.Error naming the playlist, and a value is
     * re-emitted whenever playlist or progress changes.
     */
    operator fun invoke(): Flowable<Outcome<Boolean>> =
        Flowable.combineLatest(
            observeCurrentPlaylistUseCase(),
            playerProgressUseCase()
        ) { playlist, progress ->
            when (playlist) {
                is Playlist.OnDemandPlaylist -> Outcome.Success(true)
                is Playlist.LivePlaylist -> Outcome.Success(progress.atLiveEdge.not())
                else -> Outcome.Error("Invalid playlist: $playlist")
            }
        }
}
