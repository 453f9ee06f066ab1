/*
 * Supplies ObservePlaylistLoadingStateUseCase to Dagger from a Provider of
 * ObservablePlaylistPlayer; get fetches the player on each call and passes it to newInstance,
 * which calls the constructor.
 */
package se.sr.android.usecases.player.observe;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.player.ObservablePlaylistPlayer;

public final class ObservePlaylistLoadingStateUseCase_Factory implements Factory<ObservePlaylistLoadingStateUseCase> {
  private final Provider<ObservablePlaylistPlayer> playerProvider;

  public ObservePlaylistLoadingStateUseCase_Factory(Provider<ObservablePlaylistPlayer> playerProvider) {
    this.playerProvider = playerProvider;
  }

  @Override
  public ObservePlaylistLoadingStateUseCase get() {
    return newInstance(playerProvider.get());
  }

  /**
   * Dagger calls this to wrap the player provider; the factory keeps only that reference.
   */
  public static ObservePlaylistLoadingStateUseCase_Factory create(
      Provider<ObservablePlaylistPlayer> playerProvider) {
    return new ObservePlaylistLoadingStateUseCase_Factory(playerProvider);
  }

  public static ObservePlaylistLoadingStateUseCase newInstance(ObservablePlaylistPlayer player) {
    return new ObservePlaylistLoadingStateUseCase(player);
  }
}
