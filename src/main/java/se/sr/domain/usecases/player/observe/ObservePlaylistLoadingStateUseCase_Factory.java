/*
 * Builds ObservePlaylistLoadingStateUseCase around an ObservablePlaylistPlayer. It resolves the
 * player from its provider every time get() runs and leaves construction to newInstance.
 */
package se.sr.domain.usecases.player.observe;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.player.ObservablePlaylistPlayer;

public final class ObservePlaylistLoadingStateUseCase_Factory implements Factory<ObservePlaylistLoadingStateUseCase> {
  private final Provider<ObservablePlaylistPlayer> playerProvider;

  public ObservePlaylistLoadingStateUseCase_Factory(
      Provider<ObservablePlaylistPlayer> playerProvider) {
    this.playerProvider = playerProvider;
  }

  @Override
  public ObservePlaylistLoadingStateUseCase get() {
    return newInstance(playerProvider.get());
  }

  /**
   * Static counterpart to the constructor: it only stores the provider and resolves nothing until
   * get() is called on the returned factory.
   */
  public static ObservePlaylistLoadingStateUseCase_Factory create(
      Provider<ObservablePlaylistPlayer> playerProvider) {
    return new ObservePlaylistLoadingStateUseCase_Factory(playerProvider);
  }

  public static ObservePlaylistLoadingStateUseCase newInstance(
      ObservablePlaylistPlayer player) {
    return new ObservePlaylistLoadingStateUseCase(player);
  }
}
