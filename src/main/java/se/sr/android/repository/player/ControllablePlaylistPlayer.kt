package se.sr.android.repository.player

import se.sr.domain.models.player.Playlist
import se.sr.domain.models.player.PlaylistScaffold

/**
 * Methods available on a playlist player
 */
interface ControllablePlaylistPlayer {
    /**
     * startPositionSeconds is in seconds; null leaves the start position to the player.
     */
    fun loadAndPreparePlay(
        playlist: Playlist,
        shouldStartPlaying: Boolean = true,
        startPositionSeconds: Long? = null
    )

    /**
     * Same as the Playlist overload, but takes a PlaylistScaffold.
     */
    fun loadAndPreparePlay(
        playlist: PlaylistScaffold,
        shouldStartPlaying: Boolean = true,
        startPositionSeconds: Long? = null
    )

    /**
     * Will reload the playlist if it exists and try to play again from previous position
     */
    fun reloadPlaylist()
}
