/*
 * Wires the playlist player and repository into the controllable player implementation, and
 * returns it typed only as the domain interface.
 */
package se.sr.repor2.player.di

import se.sr.domain.repository.PlaylistRepository
import se.sr.domain.repository.player.ControllablePlaylistPlayer
import se.sr.repo.player.PlaylistPlayer
import se.sr.repor2.player.ControllablePlaylistPlayerImp

class ControllablePlaylistPlayerModule {
    fun providesControllablePlaylistPlayer(
        playlistPlayer: PlaylistPlayer,
        playlistRepository: PlaylistRepository
    ): ControllablePlaylistPlayer =
        ControllablePlaylistPlayerImp(
            playlistPlayer = playlistPlayer,
            playlistRepository = playlistRepository
        )
}
