/*
 * Adds Flowable streams of the current item, playlist and loading state to the player's state and
 * progress streams.
 */
package se.sr.android.repository.player

import io.reactivex.rxjava3.core.Flowable

import se.sr.domain.models.player.Playlist
import se.sr.domain.models.player.PlaylistItem
import se.sr.domain.models.player.PlaylistLoadingState

interface ObservablePlaylistPlayer : ObservablePlayer {
    fun currentItem(): Flowable<PlaylistItem>
    fun currentPlaylist(): Flowable<Playlist>
    fun playlistLoadingState(): Flowable<PlaylistLoadingState>
}
