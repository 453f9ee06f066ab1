package se.sr.android.repository.player

import java.io.IOException

import se.sr.domain.models.player.Playlist

/**
 * Only one playlist is kept; save replaces the earlier one and may throw IOException.
 */
interface PlaylistPersistenceRepository {
    /**
     * Load the last played playlist into memory.
     */
    fun loadPlaylist(): Playlist

    /**
     * Save the current playlist to memory. Will overwrite any previous playlist.
     *
     * @param playlist
     */
    @Throws(IOException::class)
    fun save(playlist: Playlist)
}
