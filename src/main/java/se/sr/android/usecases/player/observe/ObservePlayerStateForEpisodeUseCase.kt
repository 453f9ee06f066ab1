package se.sr.android.usecases.player.observe

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.BiFunction
import se.sr.domain.models.player.PlaylistItem
import se.sr.android.repository.player.PlayerState

/**
 * Use case that provides the *local* player state for a specific episode.
 *
 * @param observePlayerStateUseCase Emits player state for the last played item, or during progress
 * @param observeCurrentPlaylistItemUseCase Emits current playlist item, could be different from just-emitted item
 */
class ObservePlayerStateForEpisodeUseCase(
    private val observePlayerStateUseCase: ObservePlayerStateUseCase,
    private val observeCurrentPlaylistItemUseCase: ObserveCurrentPlaylistItemUseCase,
) {

    /**
     * Combines the player state with the current item, emitting on any change to either, and
     * reports the state only when the item is an episode or article with this id.
     */
    operator fun invoke(episodeId: Int): Flowable<PlayerState> {
        return Flowable.combineLatest(observePlayerStateUseCase(), observeCurrentPlaylistItemUseCase(),
            BiFunction<PlayerState, PlaylistItem, PlayerState> { playerState, playlistItem ->
                if ((playlistItem is PlaylistItem.OnDemandPlaylistItem.Episode && playlistItem.id == episodeId)
                    || (playlistItem is PlaylistItem.OnDemandPlaylistItem.Article && playlistItem.id == episodeId))
                    // Episodes and articles are matched on id alone, so an article with the same
                    // id as the episode also gets this state.
                    playerState
                else
                    PlayerState.NONE
            }
        )
    }
}
