package se.sr.android.repository.player

import io.reactivex.rxjava3.core.Flowable as h_2

import se.sr.domain.models.player.Playlist
import se.sr.domain.models.player.PlaylistItem
import se.sr.domain.models.player.PlaylistLoadingState

interface ObservablePlaylistPlayer : ObservablePlayer {
    /**
     * Nullable items, since there may be no current item or playlist.
     */
    fun currentItem(): h_2<PlaylistItem>
    fun currentPlaylist(): h_2<Playlist>
    fun playlistLoadingState(): h_2<PlaylistLoadingState>
}
