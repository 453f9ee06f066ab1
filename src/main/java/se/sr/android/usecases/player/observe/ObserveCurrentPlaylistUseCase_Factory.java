package se.sr.android.usecases.player.observe;

import P3.a_2;

import i3.b_2;

import se.sr.android.repository.player.ObservablePlaylistPlayer;

/**
 * Builds ObserveCurrentPlaylistUseCase around the same playlist-aware player type that the
 * current-item factory uses.
 */
public final class ObserveCurrentPlaylistUseCase_Factory implements b_2<ObserveCurrentPlaylistUseCase> {
  private final a_2<ObservablePlaylistPlayer> playerProvider;

  public ObserveCurrentPlaylistUseCase_Factory(a_2<ObservablePlaylistPlayer> playerProvider) {
    this.playerProvider = playerProvider;
  }

  @Override
  public ObserveCurrentPlaylistUseCase get() {
    // A fresh use case is created per call, and the provider is consulted each time.
    return newInstance(playerProvider.get());
  }

  public static ObserveCurrentPlaylistUseCase_Factory create(a_2<ObservablePlaylistPlayer> playerProvider) {
    return new ObserveCurrentPlaylistUseCase_Factory(playerProvider);
  }

  /**
   * Direct path for callers that already hold a player instance.
   */
  public static ObserveCurrentPlaylistUseCase newInstance(ObservablePlaylistPlayer player) {
    return new ObserveCurrentPlaylistUseCase(player);
  }
}
