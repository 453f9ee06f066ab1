/*
 * Declares commands that reload the current playlist, or load a Playlist or PlaylistScaffold into
 * the player; playback starts by default, and an optional start position is given in seconds.
 */
package se.sr.domain.repository.player

import se.sr.domain.models.player.Playlist
import se.sr.domain.models.player.PlaylistScaffold

interface ControllablePlaylistPlayer {
    fun reloadPlaylist()
    fun loadAndPreparePlay(
        playlist: Playlist,
        shouldStartPlaying: Boolean = true,
        startPositionSeconds: Long? = null
    )
    fun loadAndPreparePlay(
        playlist: PlaylistScaffold,
        shouldStartPlaying: Boolean = true,
        startPositionSeconds: Long? = null
    )
}
