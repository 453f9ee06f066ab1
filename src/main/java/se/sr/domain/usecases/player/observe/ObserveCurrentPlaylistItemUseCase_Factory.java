package se.sr.domain.usecases.player.observe;

import F3.a_2;

import Y2.b_2;

import se.sr.domain.repository.player.ObservablePlaylistPlayer;

/**
 * Factory for ObserveCurrentPlaylistItemUseCase, backed by the observable playlist player.
 */
public final class ObserveCurrentPlaylistItemUseCase_Factory implements b_2<ObserveCurrentPlaylistItemUseCase> {
  private final a_2<ObservablePlaylistPlayer> playerProvider;

  public ObserveCurrentPlaylistItemUseCase_Factory(
      a_2<ObservablePlaylistPlayer> playerProvider) {
    this.playerProvider = playerProvider;
  }

  @Override
  public ObserveCurrentPlaylistItemUseCase get() {
    // Resolves the player on each call; several other factories here depend on this use case
    // through their providers.
    return newInstance(playerProvider.get());
  }

  public static ObserveCurrentPlaylistItemUseCase_Factory create(
      a_2<ObservablePlaylistPlayer> playerProvider) {
    return new ObserveCurrentPlaylistItemUseCase_Factory(playerProvider);
  }

  /**
   * Builds the use case straight from a player instance.
   */
  public static ObserveCurrentPlaylistItemUseCase newInstance(
      ObservablePlaylistPlayer player) {
    return new ObserveCurrentPlaylistItemUseCase(player);
  }
}
