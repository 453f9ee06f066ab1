/*
 * Saves the current playlist whenever it or its current item changes, once the pair has stayed
 * unchanged for one second. Saving happens inside the map step of the returned Flowable, so
 * nothing is stored until a caller subscribes.
 */
package se.sr.domain.usecases.player.persistance

import io.reactivex.rxjava3.core.Flowable
import se.sr.domain.models.player.Playlist
import se.sr.domain.models.player.PlaylistItem
import se.sr.domain.usecases.player.observe.ObserveCurrentPlaylistItemUseCase
import se.sr.domain.usecases.player.observe.ObserveCurrentPlaylistUseCase
import java.util.concurrent.TimeUnit

class ObserveAndPersistPlaylistUseCase(
    private val observeCurrentPlaylistUseCase: ObserveCurrentPlaylistUseCase,
    private val observeCurrentPlaylistItemUseCase: ObserveCurrentPlaylistItemUseCase,
    private val savePlaylistUseCase: SavePlaylistUseCase
) {

    operator fun invoke(): Flowable<Boolean> {
        // Emits only after both sources have emitted, then on each change of either, pairing the
        // newest value of each.
        return Flowable.combineLatest(
            observeCurrentPlaylistUseCase(),
            observeCurrentPlaylistItemUseCase(),
            { playlist: Playlist, playlistItem: PlaylistItem -> PlaylistAndPlaylistItem(playlist, playlistItem) }
        )
            .debounce(1, TimeUnit.SECONDS)
            .map { (playlist, playlistItem) ->
                when (playlist) {
                    is Playlist.OnDemandPlaylist -> {
                        if (playlist.items.isEmpty()) {
                            // Nothing to persist for an empty playlist
                        } else if (playlist.items[playlist.startPosition] == playlistItem) {
                            // The current item is already at the stored start position, so the
                            // playlist is saved unchanged.
                            savePlaylistUseCase(playlist)
                        } else {
                            // Example: items [a, b, c], start position 0 and current item c give
                            // index 2, saved as the new start position; an item not in the list
                            // gives -1, turned into null, so the old start position is kept.
                            val index = playlist.items.indexOf(playlistItem).takeIf { it != -1 }
                            savePlaylistUseCase(playlist.copy(startPosition = index ?: playlist.startPosition))
                        }
                    }

                    is Playlist.LivePlaylist -> {
                        savePlaylistUseCase(playlist)
                    }
                }
                true // map needs to return a value.
            }
    }

    private data class PlaylistAndPlaylistItem(val playlist: Playlist, val playlistItem: PlaylistItem)

    companion object {
        private val TAG = ObserveAndPersistPlaylistUseCase::class.java.simpleName
    }
}
