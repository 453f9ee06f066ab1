/*
 * Reports the player state only while the current playlist item is an on-demand episode or article
 * whose ID equals episodeId, and PlayerState.NONE otherwise. An article with that ID counts as a
 * match too. Nothing is emitted until both the state and the playlist item sources have emitted.
 */
package se.sr.domain.usecases.player.observe

import io.reactivex.rxjava3.core.Flowable
import se.sr.domain.models.player.PlaylistItem
import se.sr.domain.repository.player.PlayerState

class ObservePlayerStateForEpisodeUseCase(
    private val observePlayerStateUseCase: ObservePlayerStateUseCase,
    private val observeCurrentPlaylistItemUseCase: ObserveCurrentPlaylistItemUseCase
) {
    operator fun invoke(episodeId: Int): Flowable<PlayerState> {
        return Flowable.combineLatest(observePlayerStateUseCase(), observeCurrentPlaylistItemUseCase())
        { state, playlistItem ->
            if (
                (playlistItem is PlaylistItem.OnDemandPlaylistItem.Episode && playlistItem.id == episodeId) ||
                (playlistItem is PlaylistItem.OnDemandPlaylistItem.Article && playlistItem.id == episodeId)
            ) state else PlayerState.NONE
        }
    }
}
