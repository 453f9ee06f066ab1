/*
 * Reduces playlist loading states to the player activity's three screen states, and can be passed
 * directly as an RxJava map function.
 */
package se.sr.android.player.view

import io.reactivex.rxjava3.functions.Function
import se.sr.domain.models.player.PlaylistLoadingState

internal object ViewStateMapper : Function<PlaylistLoadingState, PlayerActivity.ViewState> {
  override fun apply(playlistLoadingState: PlaylistLoadingState): PlayerActivity.ViewState {
    return when (playlistLoadingState) {
      // Initial and Loading both map to Loading, so there is no separate idle screen state.
      PlaylistLoadingState.Initial,
      PlaylistLoadingState.Loading -> PlayerActivity.ViewState.Loading
      PlaylistLoadingState.Error -> PlayerActivity.ViewState.Error
      is PlaylistLoadingState.Loaded -> PlayerActivity.ViewState.Loaded
    }
  }
}
