package se.sr.android.usecases.player.observe

import io.reactivex.rxjava3.core.Flowable as h_2
import io.reactivex.rxjava3.functions.BiFunction as c
import se.sr.domain.models.player.PlayerProgress
import se.sr.domain.models.player.Playlist

/**
 * Observe whether the current stream is live.
 * @param observeCurrentPlaylistUseCase Observable that provides the [Playlist]
 * corresponding to the stream that is loaded onto the player.
 * @param observePlayerProgressUseCase Observable that provides [PlayerProgress],
 * in order to be able to tell the playhead position (and if it's at the live edge, if the stream is live.)
 */
class ObserveIsLiveUseCase(
    private val observeCurrentPlaylistUseCase: ObserveCurrentPlaylistUseCase,
    private val observePlayerProgressUseCase: ObservePlayerProgressUseCase
) {

    /**
     * Combines the playlist and playhead into one flag: true only for a live playlist whose
     * playhead is at the live edge, and always false for on-demand.
     */
    operator fun invoke(): h_2<Boolean> =
        h_2
            .combineLatest(
                observeCurrentPlaylistUseCase(),
                observePlayerProgressUseCase(),
                c<Playlist, PlayerProgress, Boolean> { playlist, playerProgress ->
                    when (playlist) {
                        is Playlist.LivePlaylist -> playerProgress.isAtLiveEdge()
                        is Playlist.OnDemandPlaylist -> false
                    }
                })
            .distinctUntilChanged() // emit only when the value changes
}
