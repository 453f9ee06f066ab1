package se.sr.android.usecases.player.observe;

import P3.a_2;

import i3.b_2;

import se.sr.android.repository.player.ObservablePlaylistPlayer;

/**
 * Builds ObservePlaylistLoadingStateUseCase from the playlist-aware player.
 */
public final class ObservePlaylistLoadingStateUseCase_Factory implements b_2<ObservePlaylistLoadingStateUseCase> {
  private final a_2<ObservablePlaylistPlayer> playerProvider;

  public ObservePlaylistLoadingStateUseCase_Factory(a_2<ObservablePlaylistPlayer> playerProvider) {
    this.playerProvider = playerProvider;
  }

  @Override
  public ObservePlaylistLoadingStateUseCase get() {
    // The provider is resolved on every call, so nothing is cached here.
    return newInstance(playerProvider.get());
  }

  /**
   * Stores the provider without resolving it.
   */
  public static ObservePlaylistLoadingStateUseCase_Factory create(
      a_2<ObservablePlaylistPlayer> playerProvider) {
    return new ObservePlaylistLoadingStateUseCase_Factory(playerProvider);
  }

  /**
   * Direct constructor path for an existing player.
   */
  public static ObservePlaylistLoadingStateUseCase newInstance(ObservablePlaylistPlayer player) {
    return new ObservePlaylistLoadingStateUseCase(player);
  }
}
