/*
 * Reports whether playback is at the live edge. It is true only while a live playlist is current
 * and the latest progress says so, and always false for on-demand playlists. Nothing is emitted
 * until both sources have emitted, and repeated values are dropped.
 */
package se.sr.domain.usecases.player.observe

import io.reactivex.rxjava3.core.Flowable
import se.sr.domain.models.player.Playlist

class ObserveIsLiveUseCase(
    private val observeCurrentPlaylistUseCase: ObserveCurrentPlaylistUseCase,
    private val observePlayerProgressUseCase: ObservePlayerProgressUseCase,
) {

    operator fun invoke(): Flowable<Boolean> {
        return Flowable.combineLatest(
            observeCurrentPlaylistUseCase(),
            observePlayerProgressUseCase()
        ) { playlist, progress ->
            when(playlist) {
                is Playlist.LivePlaylist -> {
                    progress.isAtLiveEdge
                }
                is Playlist.OnDemandPlaylist -> {
                    false
                }
            }
        }.distinctUntilChanged()
    }


}
