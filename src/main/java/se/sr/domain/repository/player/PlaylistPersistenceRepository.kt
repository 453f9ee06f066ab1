/*
 * Declares saving a Playlist, which may throw IOException, and loading one back as a nullable
 * value.
 */
package se.sr.domain.repository.player

import java.io.IOException
import se.sr.domain.models.player.Playlist

interface PlaylistPersistenceRepository {

    @Throws(IOException::class)
    fun save(playlist: Playlist)
    fun loadPlaylist(): Playlist?
}
