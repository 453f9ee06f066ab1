package se.sr.repo.player;

import sc.b_2;
import sc.d_2;

import se.sr.android.repository.player.ObservablePlaylistPlayer;

import yd.a_2;

/**
 * Exposes the PlaylistPlayer through the ObservablePlaylistPlayer interface via
 * PlaylistPlayerModule.
 */
public final class PlaylistPlayerModule_CreateObservablePlaylistPlayerFactory implements b_2<ObservablePlaylistPlayer> {
  private final a_2<PlaylistPlayer> playerProvider;

  public PlaylistPlayerModule_CreateObservablePlaylistPlayerFactory(
      a_2<PlaylistPlayer> playerProvider) {
    this.playerProvider = playerProvider;
  }

  @Override
  public ObservablePlaylistPlayer get() {
    return createObservablePlaylistPlayer(playerProvider.get());
  }

  public static PlaylistPlayerModule_CreateObservablePlaylistPlayerFactory create(
      a_2<PlaylistPlayer> playerProvider) {
    return new PlaylistPlayerModule_CreateObservablePlaylistPlayerFactory(playerProvider);
  }

  public static ObservablePlaylistPlayer createObservablePlaylistPlayer(PlaylistPlayer player) {
    // Delegates to the module and returns the result through d_2.d, like the sibling factories.
    return d_2.d(PlaylistPlayerModule.INSTANCE.createObservablePlaylistPlayer(player));
  }
}
