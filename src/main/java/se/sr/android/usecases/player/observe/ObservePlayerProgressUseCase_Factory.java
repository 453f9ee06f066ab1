/*
 * Supplies ObservePlayerProgressUseCase to Dagger from a Provider of ObservablePlayer, a different
 * player type from the ObservablePlaylistPlayer the playlist factories take; get fetches the
 * player and passes it to newInstance.
 */
package se.sr.android.usecases.player.observe;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.player.ObservablePlayer;

public final class ObservePlayerProgressUseCase_Factory implements Factory<ObservePlayerProgressUseCase> {
  private final Provider<ObservablePlayer> playerProvider;

  public ObservePlayerProgressUseCase_Factory(Provider<ObservablePlayer> playerProvider) {
    this.playerProvider = playerProvider;
  }

  @Override
  public ObservePlayerProgressUseCase get() {
    // The provider is asked for the player again on each call.
    return newInstance(playerProvider.get());
  }

  public static ObservePlayerProgressUseCase_Factory create(Provider<ObservablePlayer> playerProvider) {
    return new ObservePlayerProgressUseCase_Factory(playerProvider);
  }

  public static ObservePlayerProgressUseCase newInstance(ObservablePlayer player) {
    return new ObservePlayerProgressUseCase(player);
  }
}
