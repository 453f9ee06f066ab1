/*
 * Pairs the current playlist with the current playlist item, waits until neither has changed for
 * one second, then saves the playlist so that its stored start position follows the item being
 * played. Each debounced pair leads to at most one save and always emits true. Nothing runs until
 * the returned Flowable is subscribed.
 */
package se.sr.android.usecases.player.persistance

import java.util.concurrent.TimeUnit

import io.reactivex.rxjava3.core.Flowable

import se.sr.domain.models.player.Playlist
import se.sr.domain.models.player.PlaylistItem
import se.sr.android.usecases.player.observe.ObserveCurrentPlaylistItemUseCase
import se.sr.android.usecases.player.observe.ObserveCurrentPlaylistUseCase

class ObserveAndPersistPlaylistUseCase(
    private val observeCurrentPlaylistUseCase: ObserveCurrentPlaylistUseCase,
    private val observeCurrentPlaylistItemUseCase: ObserveCurrentPlaylistItemUseCase,
    private val savePlaylistUseCase: SavePlaylistUseCase,
) {

    operator fun invoke(): Flowable<Boolean> {
        // combineLatest emits nothing until both sources have emitted once. After that it emits on
        // every change of either source, pairing the newest value from each.
        return Flowable.combineLatest(
                observeCurrentPlaylistUseCase(),
                observeCurrentPlaylistItemUseCase()
            ) { playlist, playlistItem ->
                PlaylistAndPlaylistItem(playlist, playlistItem)
            }
                .debounce(1, TimeUnit.SECONDS)
                .map {
                    // Live playlists are saved exactly as received, whichever item is current.
                    when (val playlist = it.playlist) {
                        is Playlist.LivePlaylist -> {
                            savePlaylistUseCase(it.playlist)
                        }

                        is Playlist.OnDemandPlaylist -> {
                            when {
                                playlist.items.isEmpty() -> {
                                    // Empty on-demand playlists are not saved
                                }

                                // The current item already sits at the stored start position, so
                                // the playlist is saved unchanged.
                                playlist.items[playlist.startPosition] == it.playlistItem -> {
                                    savePlaylistUseCase(it.playlist)
                                }

                                else -> {
                                    // For example, with items [A, B, C], startPosition 0 and
                                    // current item C, indexOf gives 2 and the copy is saved with
                                    // startPosition 2. If the item is not in the list, indexOf
                                    // gives -1 and the old startPosition is kept.
                                    val positionOfItem = playlist.items.indexOf(it.playlistItem)
                                    val playlistStartPosition = positionOfItem.takeIf { it != -1 }
                                        ?: playlist.startPosition
                                    val updatedPlaylist =
                                        playlist.copy(startPosition = playlistStartPosition)
                                    savePlaylistUseCase(updatedPlaylist)
                                }
                            }
                        }
                    }
                    // True is emitted even when an empty on-demand playlist was skipped, so the
                    // value does not show whether a save happened.
                    true
                }
    }

    companion object {
        private val TAG = ObserveAndPersistPlaylistUseCase::class.java.simpleName
    }

    private data class PlaylistAndPlaylistItem(
        val playlist: Playlist,
        val playlistItem: PlaylistItem
    )
}
