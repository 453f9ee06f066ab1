package se.sr.domain.repository.player

import io.reactivex.rxjava3.core.Flowable as h_2
import se.sr.domain.models.player.Playlist
import se.sr.domain.models.player.PlaylistItem
import se.sr.domain.models.player.PlaylistLoadingState

/**
 * Adds playlist-level streams on top of player progress and state.
 */
interface ObservablePlaylistPlayer : ObservablePlayer {
    fun currentItem(): h_2<PlaylistItem>
    fun currentPlaylist(): h_2<Playlist>
    fun playlistLoadingState(): h_2<PlaylistLoadingState>
}
