package se.sr.android.usecases.player.observe

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.BiFunction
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
    operator fun invoke(): Flowable<Boolean> =
        Flowable
            .combineLatest(
                observeCurrentPlaylistUseCase(),
                observePlayerProgressUseCase(),
                BiFunction<Playlist, PlayerProgress, Boolean> { playlist, playerProgress ->
                    when (playlist) {
                        is Playlist.LivePlaylist -> playerProgress.isAtLiveEdge()
                        is Playlist.OnDemandPlaylist -> false
                    }
                })
            .distinctUntilChanged() // emit only when the value changes
}
