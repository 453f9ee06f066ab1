/*
 * Adds Flowables for the current playlist, its current item and the playlist loading state to the
 * plain player streams.
 */
package se.sr.domain.repository.player

import io.reactivex.rxjava3.core.Flowable
import se.sr.domain.models.player.Playlist
import se.sr.domain.models.player.PlaylistItem
import se.sr.domain.models.player.PlaylistLoadingState

interface ObservablePlaylistPlayer : ObservablePlayer {
    fun currentItem(): Flowable<PlaylistItem>
    fun currentPlaylist(): Flowable<Playlist>
    fun playlistLoadingState(): Flowable<PlaylistLoadingState>
}
