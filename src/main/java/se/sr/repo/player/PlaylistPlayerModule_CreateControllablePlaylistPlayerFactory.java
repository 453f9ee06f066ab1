package se.sr.repo.player;

import sc.b_2;
import sc.d_2;

import se.sr.android.repository.player.ControllablePlaylistPlayer;

import yd.a_2;

/**
 * Exposes the PlaylistPlayer through the ControllablePlaylistPlayer interface via
 * PlaylistPlayerModule.
 */
public final class PlaylistPlayerModule_CreateControllablePlaylistPlayerFactory implements b_2<ControllablePlaylistPlayer> {
  private final a_2<PlaylistPlayer> playerProvider;

  public PlaylistPlayerModule_CreateControllablePlaylistPlayerFactory(
      a_2<PlaylistPlayer> playerProvider) {
    this.playerProvider = playerProvider;
  }

  @Override
  public ControllablePlaylistPlayer get() {
    return createControllablePlaylistPlayer(playerProvider.get());
  }

  public static PlaylistPlayerModule_CreateControllablePlaylistPlayerFactory create(
      a_2<PlaylistPlayer> playerProvider) {
    return new PlaylistPlayerModule_CreateControllablePlaylistPlayerFactory(playerProvider);
  }

  public static ControllablePlaylistPlayer createControllablePlaylistPlayer(
      PlaylistPlayer player) {
    // The same PlaylistPlayer is handed to the module and exposed as ControllablePlaylistPlayer;
    // the result goes through d_2.d.
    return d_2.d(PlaylistPlayerModule.INSTANCE.createControllablePlaylistPlayer(player));
  }
}
