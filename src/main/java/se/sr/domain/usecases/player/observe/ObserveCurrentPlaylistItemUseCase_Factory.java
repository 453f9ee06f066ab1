/*
 * Builds ObserveCurrentPlaylistItemUseCase from an ObservablePlaylistPlayer obtained through a
 * provider, yielding a new use case on each get().
 */
package se.sr.domain.usecases.player.observe;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.player.ObservablePlaylistPlayer;

public final class ObserveCurrentPlaylistItemUseCase_Factory implements Factory<ObserveCurrentPlaylistItemUseCase> {
  private final Provider<ObservablePlaylistPlayer> playerProvider;

  public ObserveCurrentPlaylistItemUseCase_Factory(
      Provider<ObservablePlaylistPlayer> playerProvider) {
    this.playerProvider = playerProvider;
  }

  @Override
  public ObserveCurrentPlaylistItemUseCase get() {
    return newInstance(playerProvider.get());
  }

  public static ObserveCurrentPlaylistItemUseCase_Factory create(
      Provider<ObservablePlaylistPlayer> playerProvider) {
    return new ObserveCurrentPlaylistItemUseCase_Factory(playerProvider);
  }

  /**
   * Several other use cases in this package take the object built here as a dependency, among them
   * the current-playable-segment, segment-ID and player-state-for-episode use cases.
   */
  public static ObserveCurrentPlaylistItemUseCase newInstance(
      ObservablePlaylistPlayer player) {
    return new ObserveCurrentPlaylistItemUseCase(player);
  }
}
