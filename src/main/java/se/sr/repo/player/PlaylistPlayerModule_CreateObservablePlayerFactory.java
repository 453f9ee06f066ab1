package se.sr.repo.player;

import sc.b_2;
import sc.d_2;

import se.sr.android.repository.player.ObservablePlayer;

import yd.a_2;

/**
 * Exposes the PlaylistPlayer through the ObservablePlayer interface via PlaylistPlayerModule.
 */
public final class PlaylistPlayerModule_CreateObservablePlayerFactory implements b_2<ObservablePlayer> {
  private final a_2<PlaylistPlayer> playerProvider;

  public PlaylistPlayerModule_CreateObservablePlayerFactory(a_2<PlaylistPlayer> playerProvider) {
    this.playerProvider = playerProvider;
  }

  @Override
  public ObservablePlayer get() {
    return createObservablePlayer(playerProvider.get());
  }

  public static PlaylistPlayerModule_CreateObservablePlayerFactory create(
      a_2<PlaylistPlayer> playerProvider) {
    return new PlaylistPlayerModule_CreateObservablePlayerFactory(playerProvider);
  }

  public static ObservablePlayer createObservablePlayer(PlaylistPlayer player) {
    // Delegates to the module; the result passes through d_2.d before it is returned.
    return d_2.d(PlaylistPlayerModule.INSTANCE.createObservablePlayer(player));
  }
}
