/*
 * Supplies ObserveCurrentPlaylistUseCase objects, each built around an ObservablePlaylistPlayer
 * that is resolved from the stored provider when get() runs.
 */
package se.sr.domain.usecases.player.observe;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.player.ObservablePlaylistPlayer;

public final class ObserveCurrentPlaylistUseCase_Factory implements Factory<ObserveCurrentPlaylistUseCase> {
  private final Provider<ObservablePlaylistPlayer> playerProvider;

  public ObserveCurrentPlaylistUseCase_Factory(
      Provider<ObservablePlaylistPlayer> playerProvider) {
    this.playerProvider = playerProvider;
  }

  @Override
  public ObserveCurrentPlaylistUseCase get() {
    // Other use cases here receive this use case through their own providers, among them the
    // is-live, todays-playable-segments and currently-playable-segments use cases.
    return newInstance(playerProvider.get());
  }

  public static ObserveCurrentPlaylistUseCase_Factory create(
      Provider<ObservablePlaylistPlayer> playerProvider) {
    return new ObserveCurrentPlaylistUseCase_Factory(playerProvider);
  }

  public static ObserveCurrentPlaylistUseCase newInstance(
      ObservablePlaylistPlayer player) {
    return new ObserveCurrentPlaylistUseCase(player);
  }
}
