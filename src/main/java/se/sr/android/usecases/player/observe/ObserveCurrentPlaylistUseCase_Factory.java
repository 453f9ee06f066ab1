/*
 * Supplies ObserveCurrentPlaylistUseCase to Dagger from a Provider of ObservablePlaylistPlayer,
 * the same player type the current playlist item factory takes; get fetches the player and passes
 * it to newInstance.
 */
package se.sr.android.usecases.player.observe;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.player.ObservablePlaylistPlayer;

public final class ObserveCurrentPlaylistUseCase_Factory implements Factory<ObserveCurrentPlaylistUseCase> {
  private final Provider<ObservablePlaylistPlayer> playerProvider;

  public ObserveCurrentPlaylistUseCase_Factory(Provider<ObservablePlaylistPlayer> playerProvider) {
    this.playerProvider = playerProvider;
  }

  @Override
  public ObserveCurrentPlaylistUseCase get() {
    return newInstance(playerProvider.get());
  }

  public static ObserveCurrentPlaylistUseCase_Factory create(Provider<ObservablePlaylistPlayer> playerProvider) {
    return new ObserveCurrentPlaylistUseCase_Factory(playerProvider);
  }

  /**
   * Lets the use case be built straight from a player instance, with no Dagger involved.
   */
  public static ObserveCurrentPlaylistUseCase newInstance(ObservablePlaylistPlayer player) {
    return new ObserveCurrentPlaylistUseCase(player);
  }
}
