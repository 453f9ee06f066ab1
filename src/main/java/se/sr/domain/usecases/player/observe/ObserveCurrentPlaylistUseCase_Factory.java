package se.sr.domain.usecases.player.observe;

import F3.a_2;

import Y2.b_2;

import se.sr.domain.repository.player.ObservablePlaylistPlayer;

/**
 * Factory for ObserveCurrentPlaylistUseCase, backed by the observable playlist player.
 */
public final class ObserveCurrentPlaylistUseCase_Factory implements b_2<ObserveCurrentPlaylistUseCase> {
  private final a_2<ObservablePlaylistPlayer> playerProvider;

  public ObserveCurrentPlaylistUseCase_Factory(
      a_2<ObservablePlaylistPlayer> playerProvider) {
    this.playerProvider = playerProvider;
  }

  @Override
  public ObserveCurrentPlaylistUseCase get() {
    // A new instance per call; other observe factories consume this one through providers.
    return newInstance(playerProvider.get());
  }

  public static ObserveCurrentPlaylistUseCase_Factory create(
      a_2<ObservablePlaylistPlayer> playerProvider) {
    return new ObserveCurrentPlaylistUseCase_Factory(playerProvider);
  }

  /**
   * Builds the use case from a given player.
   */
  public static ObserveCurrentPlaylistUseCase newInstance(
      ObservablePlaylistPlayer player) {
    return new ObserveCurrentPlaylistUseCase(player);
  }
}
