/*
 * Adapts the domain playlist controls onto the player by wrapping each kind of playlist in a
 * loader. A scaffold gets a loader that fetches its items through the repository, while a complete
 * playlist gets one that is already loaded. Both overloads pass the start flag and optional start
 * position through unchanged, and reload is delegated directly to the player.
 */
package se.sr.repor2.player

import se.sr.domain.models.player.Playlist
import se.sr.domain.models.player.PlaylistScaffold
import se.sr.domain.repository.PlaylistRepository
import se.sr.domain.repository.player.ControllablePlaylistPlayer
import se.sr.repo.player.PlaylistPlayer
import se.sr.repor2.player.loaders.AsyncPlaylistLoader
import se.sr.repor2.player.loaders.PreloadedPlaylistLoader

class ControllablePlaylistPlayerImp(
    private val playlistPlayer: PlaylistPlayer,
    private val playlistRepository: PlaylistRepository
) : ControllablePlaylistPlayer {
    override fun loadAndPreparePlay(
        playlist: PlaylistScaffold,
        shouldStartPlaying: Boolean,
        startPositionSeconds: Long?
    ) {
        playlistPlayer.loadPlaylistLoader(
            AsyncPlaylistLoader(playlist, playlistRepository),
            shouldStartPlaying,
            startPositionSeconds
        )
    }

    override fun loadAndPreparePlay(
        playlist: Playlist,
        shouldStartPlaying: Boolean,
        startPositionSeconds: Long?
    ) {
        playlistPlayer.loadPlaylistLoader(
            PreloadedPlaylistLoader(playlist),
            shouldStartPlaying,
            startPositionSeconds
        )
    }

    override fun reloadPlaylist() {
        playlistPlayer.reloadPlaylist()
    }
}
