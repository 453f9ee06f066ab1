package se.sr.android.usecases.player.observe;

import P3.a_2;

import i3.b_2;

import se.sr.android.repository.player.ObservablePlaylistPlayer;

/**
 * Builds ObserveCurrentPlaylistItemUseCase around the player that exposes the playlist.
 */
public final class ObserveCurrentPlaylistItemUseCase_Factory implements b_2<ObserveCurrentPlaylistItemUseCase> {
  private final a_2<ObservablePlaylistPlayer> playerProvider;

  public ObserveCurrentPlaylistItemUseCase_Factory(a_2<ObservablePlaylistPlayer> playerProvider) {
    this.playerProvider = playerProvider;
  }

  @Override
  public ObserveCurrentPlaylistItemUseCase get() {
    // The player provider is asked on every call. Whether the same player comes back depends on
    // how that provider was set up.
    return newInstance(playerProvider.get());
  }

  public static ObserveCurrentPlaylistItemUseCase_Factory create(a_2<ObservablePlaylistPlayer> playerProvider) {
    return new ObserveCurrentPlaylistItemUseCase_Factory(playerProvider);
  }

  /**
   * Direct constructor path that other factories and callers can reuse.
   */
  public static ObserveCurrentPlaylistItemUseCase newInstance(ObservablePlaylistPlayer player) {
    return new ObserveCurrentPlaylistItemUseCase(player);
  }
}
