/*
 * Supplies ObserveCurrentPlaylistItemUseCase to Dagger by wrapping a Provider of
 * ObservablePlaylistPlayer; get asks the provider for the player and passes it to newInstance,
 * which calls the constructor.
 */
package se.sr.android.usecases.player.observe;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.player.ObservablePlaylistPlayer;

public final class ObserveCurrentPlaylistItemUseCase_Factory implements Factory<ObserveCurrentPlaylistItemUseCase> {
  private final Provider<ObservablePlaylistPlayer> playerProvider;

  public ObserveCurrentPlaylistItemUseCase_Factory(Provider<ObservablePlaylistPlayer> playerProvider) {
    this.playerProvider = playerProvider;
  }

  @Override
  public ObserveCurrentPlaylistItemUseCase get() {
    // The player is fetched from the provider on every get call and is not cached in this factory.
    return newInstance(playerProvider.get());
  }

  public static ObserveCurrentPlaylistItemUseCase_Factory create(Provider<ObservablePlaylistPlayer> playerProvider) {
    return new ObserveCurrentPlaylistItemUseCase_Factory(playerProvider);
  }

  public static ObserveCurrentPlaylistItemUseCase newInstance(ObservablePlaylistPlayer player) {
    return new ObserveCurrentPlaylistItemUseCase(player);
  }
}
